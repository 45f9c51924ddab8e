// A plain stand-in for the ads SDK.
package unnamed;

public final class AdFlags {
    public static final AdFlags NETWORK_SIGNAL_TIMEOUT = new AdFlags();
    public static final AdFlags DEVICE_ID_SIGNAL_TIMEOUT = new AdFlags();
}
