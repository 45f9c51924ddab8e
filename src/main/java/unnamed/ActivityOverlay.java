/*
 * Adds no behavior of its own; the constructor only hands the Activity to the superclass.
 */
package unnamed;

import android.app.Activity;

public final class ActivityOverlay extends fp {

  public ActivityOverlay(Activity activity) {
    super(activity);
  }
}
