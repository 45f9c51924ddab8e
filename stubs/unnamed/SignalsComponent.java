// A plain stand-in for the ads SDK.
package unnamed;

import android.content.Context;
import com.google.android.gms.internal.ads.zzelj;

public class SignalsComponent {
    public static zzelj<Context> getContextProvider(SignalsComponent component) {
        return null;
    }

    public static zzelj<?> getExecutorProvider(SignalsComponent component) {
        return () -> null;
    }

    public static zzelj<?> getSdkInfoProvider(SignalsComponent component) {
        return () -> null;
    }

    public static zzelj<?> getNetworkStateProvider(SignalsComponent component) {
        return null;
    }

    public static Object getNetworkStateModule(SignalsComponent component) {
        return null;
    }

    public static Object getContextModule(SignalsComponent component) {
        return null;
    }

    public static zzelj<?> getExtraSignalSourceProvider(SignalsComponent component) {
        return () -> null;
    }
}
