// A plain stand-in for the ads SDK.
package unnamed;

import com.google.android.gms.internal.ads.zzbtf;
import com.google.android.gms.internal.ads.zzbtv;

public class tp0 {
    public static lg1 a(tp0 builder) {
        return null;
    }

    public static ag1 b(tp0 builder) {
        return null;
    }

    public static zzbtf c(tp0 builder) {
        return new zzbtf();
    }

    public static zzbtv d(tp0 builder) {
        return new zzbtv();
    }

    public static me1 e(tp0 builder) {
        return null;
    }

    public static xq0 f(tp0 builder) {
        return null;
    }

    public static rs0 g(tp0 builder) {
        return new rs0();
    }
}
