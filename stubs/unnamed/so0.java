// A plain stand-in for the ads SDK.
package unnamed;

public interface so0 {
    void a(z72 event);
}
