/*
 * Keeps the ad state in two static fields shared by every screen: adsOn, which init reads from
 * AdFlagStore, and interstitial, which prepare loads. showThen is the one place where a screen
 * change waits for an ad, so calls must come in the order init, prepare, showThen. Without
 * prepare, or while the ad is still loading, showThen runs its action at once.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The app's interstitial glue: loads one when ads are on and shows it, if it came, before a screen
 * change; without an ad the change happens at once.
 */
public final class AdController {

    /**
     * Stays false until init has run, so prepare loads nothing before then.
     */
    public static boolean adsOn;
    public static InterstitialAd interstitial;

    private AdController() {
    }

    /** Reads whether ads are on. */
    public static void init(Activity activity) {
        adsOn = new AdFlagStore(activity).isAdsOn();
    }

    /** Loads an interstitial for the next screen change when ads are on. */
    public static void prepare(Activity activity) {
        if (!adsOn) {
            return;
        }
        interstitial = new InterstitialAd(activity);
        interstitial.setAdUnitId(AppUtils.AD_UNIT_ID);
        interstitial.loadAd(new AdRequest.Builder().addKeyword(AppUtils.KEYWORD).build());
    }

    /** Shows the loaded interstitial and runs next when it closes; runs next at once without one. */
    public static void showThen(final Runnable next) {
        if (interstitial != null && interstitial.isLoaded()) {
            final InterstitialAd shown = interstitial;
            // Cleared before showing, so one loaded ad is shown at most once; the next screen
            // change needs another prepare.
            interstitial = null;
            shown.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    next.run();
                }
            });
            shown.show();
        } else {
            next.run();
        }
    }

    /** Ends the screen, after an interstitial if one is loaded. */
    public static void handleBack(Activity activity) {
        showThen(activity::finish);
    }

    /** Ends the screen; with the flag "true" an interstitial, if loaded, comes first. */
    public static void handleBackWithFlag(Activity activity, String flag) {
        if ("true".equalsIgnoreCase(flag)) {
            handleBack(activity);
        } else {
            activity.finish();
        }
    }
}
