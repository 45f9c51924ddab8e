// A plain stand-in for the ads SDK.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ee2 {
    public static <T> T a(Parcel parcel, Parcelable.Creator<T> creator) {
        return null;
    }
}
