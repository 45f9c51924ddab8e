// A plain stand-in for the ads SDK.
package unnamed;

public class SignalException extends Exception {
    public SignalException(int code, Throwable cause) {
        super(cause);
    }
}
