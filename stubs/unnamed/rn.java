// Plain stand-in for the ads SDK's ad listener (the Google Mobile Ads SDK is not served here):
// every callback is a no-op that subclasses call through super.
package unnamed;

public class rn {

    /** The ad was closed. */
    public void a() {
    }

    /** The ad failed to load with the given error code. */
    public void a(int errorCode) {
    }

    /** The user left the app from the ad. */
    public void c() {
    }

    /** The ad loaded. */
    public void d() {
    }

    /** The ad opened. */
    public void e() {
    }
}
