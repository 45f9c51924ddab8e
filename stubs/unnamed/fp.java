// A plain stand-in for the ads SDK.
package unnamed;

import android.content.Context;

public class fp {
    public fp(Context context) {
    }
}
