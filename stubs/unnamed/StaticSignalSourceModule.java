// A plain stand-in for the ads SDK.
package unnamed;

import com.google.android.gms.internal.ads.zzdec;
import org.json.JSONObject;

public final class StaticSignalSourceModule {
    public static zzdec<JSONObject> provideSignalSource() {
        return new zzdec<JSONObject>() {
        };
    }
}
