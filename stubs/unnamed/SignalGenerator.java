// A plain stand-in for the ads SDK.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface SignalGenerator {
    String generateSignal(Context context, String placement);

    String generateViewSignal(Context context, String placement, View view, Activity activity);

    String generateClickSignal(Context context, String placement, String clickData, View view, Activity activity);

    void reportTouchEvent(String placement, MotionEvent event) throws SignalException;
}
