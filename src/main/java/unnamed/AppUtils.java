/*
 * A thin front over AdController plus navigation between screens. openScreen and showAds both go
 * through AdController.showThen, so the interstitial that initialize loads is shown at most once.
 * loadConfig only reads the flag and loads no ad, and exitApp always moves to MoreExitActivity
 * without an ad and finishes the caller.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.brabenia.videochatlive.basic.MoreExitActivity;

/**
 * Ad settings and the way between screens.
 */
public final class AppUtils {

    public static final String AD_UNIT_ID = "interstitial-main";
    public static final String KEYWORD = "video chat";

    private AppUtils() {
    }

    /** Reads the stored ad settings. */
    public static void loadConfig(Activity activity) {
        AdController.init(activity);
    }

    /** Reads the ad settings and loads an interstitial for the next screen change. */
    public static void initialize(Activity activity) {
        AdController.init(activity);
        AdController.prepare(activity);
    }

    /** Shows the loaded interstitial, if any. */
    public static void showAds(Activity activity) {
        AdController.showThen(() -> {
        });
    }

    /** Starts the screen, after an interstitial if one is loaded; a flag of "true" finishes the caller. */
    public static void openScreen(final Activity activity, final Class<? extends Activity> screen, final String flag) {
        AdController.showThen(() -> {
            // Starting the new screen and finishing the caller both happen in the callback, so
            // while an ad is shown the caller stays open until the ad closes.
            activity.startActivity(new Intent(activity, screen));
            if ("true".equalsIgnoreCase(flag)) {
                activity.finish();
            }
        });
    }

    /** Leaves a section through the more-apps exit screen. */
    public static void exitApp(Activity activity) {
        activity.startActivity(new Intent(activity, MoreExitActivity.class));
        activity.finish();
    }
}
