/*
 * Stores one string under ads_show_flag in the private ad_settings preferences. saveAdFlag writes
 * it asynchronously through apply, and isAdsOn turns it into a boolean.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the promo server's ads_show_flag, which the ad glue reads.
 */
public class AdFlagStore {

    public static final String PREFS_NAME = "ad_settings";
    public static final String KEY_AD_FLAG = "ads_show_flag";

    public final SharedPreferences preferences;

    public AdFlagStore(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void saveAdFlag(String flag) {
        preferences.edit().putString(KEY_AD_FLAG, flag).apply();
    }

    /** Ads are on when the stored flag is "1" or "true"; off before the server has answered. */
    public boolean isAdsOn() {
        String flag = preferences.getString(KEY_AD_FLAG, "0");
        // For example, "TRUE" counts as on, while "yes", "2" or the default "0" count as off.
        return "1".equals(flag) || "true".equalsIgnoreCase(flag);
    }
}
