// A plain stand-in for the ads SDK.
package unnamed;

public abstract class u72 {
    public abstract void a(z72 event);

    public abstract wa2 t0();
}
