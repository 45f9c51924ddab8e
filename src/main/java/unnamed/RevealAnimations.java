package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.annotation.NonNull;

import com.google.android.material.circularreveal.CircularRevealWidget;

/** Static Methods for Reveal Transitions */
public final class RevealAnimations {

  /**
   * Creates an AnimatorListener that notifies the CircularRevealWidget when the animation starts
   * and when it ends.
   */
  @NonNull
  public static Animator.AnimatorListener createRevealListener(@NonNull final CircularRevealWidget view) {
    // buildCircularRevealCache() runs when the animation starts and destroyCircularRevealCache()
    // when it ends. Animators also call onAnimationEnd after a cancel.
    return new AnimatorListenerAdapter() {
      @Override
      public void onAnimationStart(Animator animation) {
        view.buildCircularRevealCache();
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        view.destroyCircularRevealCache();
      }
    };
  }

  /**
   * Creates a Animator which - when used with a CircularRevealWidget - reveals a given circular
   * portion of the view, adding a native circular reveal on API 21 and above.
   */
  @NonNull
  public static Animator createCircularRevealAnimator(
      @NonNull CircularRevealWidget view, float cx, float cy, float endRadius) {
    ObjectAnimator objectAnimator =
        ObjectAnimator.ofObject(
            view,
            CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL,
            CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL,
            new CircularRevealWidget.RevealInfo[] {new CircularRevealWidget.RevealInfo(cx, cy, endRadius)});

    // Below API 21 the reveal info is never read, so a missing RevealInfo does not throw here.
    if (Build.VERSION.SDK_INT < 21) {
      // Reveal functionality is not available before L
      return objectAnimator;
    }

    CircularRevealWidget.RevealInfo revealInfo = view.getRevealInfo();
    if (revealInfo == null) {
      throw new IllegalStateException(
          "Caller must set a non-null RevealInfo before calling this.");
    }

    // Native circular reveal from the current radius to endRadius, played together with the
    // property animator.
    float startRadius = revealInfo.radius;
    // The native reveal truncates the centre to whole pixels (10.7 becomes 10), while the property
    // animator keeps the float values.
    Animator revealAnimator =
        ViewAnimationUtils.createCircularReveal((View) view, (int) cx, (int) cy, startRadius, endRadius);
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.playTogether(objectAnimator, revealAnimator);

    return animatorSet;
  }
}
