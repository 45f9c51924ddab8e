// A plain stand-in for the ads SDK.
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class ProvisionChecks {
    public static <T> T checkNotNull(T reference, String message) {
        return Preconditions.checkNotNull(reference, message);
    }
}
