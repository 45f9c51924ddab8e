/*
 * A RelativeLayout that lets a GestureHandler see each touch on its way to the children without
 * taking any of them. The handler is built in the constructor with the touches and menus actions.
 * touchesDisabled is false by default; setting it to true stops the handler from seeing touches.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public final class TouchInterceptLayout extends RelativeLayout {
    public GestureHandler touchHandler;
    public boolean touchesDisabled;

    public TouchInterceptLayout(Context context, String touchesAction, String menusAction) {
        super(context);
        this.touchHandler = new GestureHandler(context, touchesAction);
        this.touchHandler.setMenusAction(menusAction);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (!this.touchesDisabled) {
            this.touchHandler.handleTouchEvent(motionEvent);
        }

        // Always returns false, so the layout never claims the gesture and the children still
        // receive each event.
        return false;
    }
}
