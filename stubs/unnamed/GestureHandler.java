// A plain stand-in for the ads SDK.
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

public class GestureHandler {
    public GestureHandler(Context context, String touchesAction) {
    }

    public void setMenusAction(String menusAction) {
    }

    public void handleTouchEvent(MotionEvent event) {
    }
}
