// A plain stand-in for the ads SDK.
package unnamed;

public class sc2 {
    public eo j() {
        return null;
    }
}
