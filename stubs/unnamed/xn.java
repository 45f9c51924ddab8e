// Plain stand-in for the ads SDK's interstitial ad (the Google Mobile Ads SDK is not served
// here): no ad ever fills. A load reports a(int) with "no fill" on the main looper after the call
// returns, so a listener set after the load call still hears it; b() stays false.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class xn {

    public static final int ERROR_CODE_NO_FILL = 3;

    public final Context context;
    public String adUnitId;
    public rn listener;

    public xn(Context context) {
        this.context = context;
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad: the stand-in never has one. */
    public void a(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.a(ERROR_CODE_NO_FILL);
            }
        });
    }

    /** Sets the listener. */
    public void a(rn listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded. */
    public boolean b() {
        return false;
    }

    /** Shows the loaded ad; there never is one. */
    public void c() {
    }
}
