package unnamed;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

public final class PublisherAdView extends vn {
  /**
   * Creates a new {@link PublisherAdView} with the specified context.
   *
   * @param context the context of this view
   */
  public PublisherAdView(Context context) {
    // Java requires super first, so the null check runs after fp's constructor has the context.
    super(context, 0);
    Preconditions.checkNotNull(context, "Context cannot be null");
  }

  /**
   * Returns the video controller of the current ad, or null if there is none.
   */
  public final eo getVideoController() {
    // this.a is read once, so the check and the call see the same reference.
    sc2 delegate = this.a;
    return null != delegate ? delegate.j() : null;
  }
}
