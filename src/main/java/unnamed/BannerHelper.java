/*
 * Passes straight to AdViews.showInContainerWithImage, so the container and placeholder become
 * VISIBLE or GONE from AdController.adsOn at the moment of the call.
 */
package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Puts a screen's ad container and its placeholder image in place, by the ad settings that
 * AppUtils.initialize has read.
 */
public final class BannerHelper {

    private BannerHelper() {
    }

    public static void setupBanner(Activity activity, FrameLayout container, ImageView placeholder) {
        AdViews.showInContainerWithImage(activity, container, placeholder);
    }
}
