// A plain stand-in for the ads SDK.
package unnamed;

import com.google.android.gms.internal.ads.zzelj;

public final class TimeSourceFactoryHolder {
    public static zzelj<TimeSource> getFactory() {
        return null;
    }
}
