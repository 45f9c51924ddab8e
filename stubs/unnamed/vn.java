// A plain stand-in for the ads SDK.
package unnamed;

import android.content.Context;

public class vn extends fp {
    sc2 a;

    public vn(Context context, int type) {
        super(context);
    }
}
