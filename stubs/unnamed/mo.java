// A plain stand-in for the ads SDK.
package unnamed;

public class mo {
    public abstract static class b {
    }
}
