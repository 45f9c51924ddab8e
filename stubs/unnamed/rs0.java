// A plain stand-in for the ads SDK.
package unnamed;

public class rs0 {
    public qt0 b() {
        return null;
    }
}
