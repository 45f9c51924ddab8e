// A plain stand-in for the ads SDK.
package unnamed;

import android.os.Parcelable;

public class at {
    public static final Parcelable.Creator<at> CREATOR = null;
}
