/*
 * Sets a native-ad container, and its image when one is given, to VISIBLE or GONE from
 * AdController.adsOn at call time. Before AdController.init has run, adsOn is false, so both stay
 * hidden.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Native-ad containers. The ads SDK stand-in serves no native ad, so a container stays empty:
 * with ads on, its placeholder image shows; with ads off, both are hidden.
 */
public final class AdViews {

    private AdViews() {
    }

    public static void showInContainer(Activity activity, FrameLayout container) {
        showInContainerWithImage(activity, container, null);
    }

    public static void showInContainerWithImage(Activity activity, FrameLayout container, ImageView image) {
        int visibility = AdController.adsOn ? View.VISIBLE : View.GONE;
        container.setVisibility(visibility);
        // showInContainer passes null here, so in that case only the container changes.
        if (image != null) {
            image.setVisibility(visibility);
        }
    }
}
