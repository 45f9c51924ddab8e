// A plain stand-in for the ads SDK.
package unnamed;

public interface sr {
}
