/*
 * Abstract base class whose constructor takes a FacebookCallback but does not store it.
 */
package unnamed;

import com.facebook.FacebookCallback;

public abstract class CallbackWrapper {

  public CallbackWrapper(FacebookCallback callback) {
  }
}
