// A plain stand-in for the ads SDK.
package unnamed;

public final class ClientSingletons {
    public static ClientSingletons getFlags() {
        return new ClientSingletons();
    }

    public Long zzd(AdFlags flag) {
        return 0L;
    }
}
