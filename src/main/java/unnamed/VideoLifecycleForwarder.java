/*
 * Each nc2 override maps onto a differently named callback: B to b, D to c, N to a, b(boolean) to
 * a(boolean), and g0 to d. Changing any pairing reroutes that event.
 */
package unnamed;

/**
 * Forwards video lifecycle events to an {@link eo.a}.
 */
public final class VideoLifecycleForwarder extends nc2 {
  public final eo.a callback;

  public VideoLifecycleForwarder(eo.a callback) {
    this.callback = callback;
  }

  @Override
  public final void B() {
    this.callback.b();
  }

  @Override
  public final void D() {
    this.callback.c();
  }

  @Override
  public final void N() {
    this.callback.a();
  }

  @Override
  public final void b(boolean z) {
    this.callback.a(z);
  }

  @Override
  public final void g0() {
    this.callback.d();
  }
}
