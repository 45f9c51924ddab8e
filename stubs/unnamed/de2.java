// A plain stand-in for the ads SDK.
package unnamed;

import android.os.Parcel;

public abstract class de2 {
    public de2(String descriptor) {
    }

    public abstract boolean zza(int code, Parcel data, Parcel reply, int flags);
}
