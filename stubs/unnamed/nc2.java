// A plain stand-in for the ads SDK.
package unnamed;

public abstract class nc2 {
    public abstract void B();

    public abstract void D();

    public abstract void N();

    public abstract void b(boolean muted);

    public abstract void g0();
}
