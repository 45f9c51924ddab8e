// A plain stand-in for the ads SDK.
package unnamed;

public class ae0 {
    public void c(boolean contentUrlOptedOut) {
    }
}
