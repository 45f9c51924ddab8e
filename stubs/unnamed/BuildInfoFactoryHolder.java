// A plain stand-in for the ads SDK.
package unnamed;

import com.google.android.gms.internal.ads.zzelj;

public final class BuildInfoFactoryHolder {
    public static zzelj<?> getFactory() {
        return null;
    }
}
