/*
 * Keeps two final references set at construction: a(z72) goes straight to the delegate's a, and t0
 * returns the stored sessionInfo.
 */
package unnamed;

public final class StreamForwarder extends u72 {

  public final so0 delegate;
  public final wa2 sessionInfo;

  public StreamForwarder(so0 lifecycleDelegate, wa2 sessionInfo) {
    this.delegate = lifecycleDelegate;
    this.sessionInfo = sessionInfo;
  }

  @Override
  public final void a(z72 z72) {
    delegate.a(z72);
  }

  @Override
  public final wa2 t0() {
    return sessionInfo;
  }
}
