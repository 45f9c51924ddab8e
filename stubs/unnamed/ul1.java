// A plain stand-in for the ads SDK.
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class ul1 {
    public static <T> T a(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
