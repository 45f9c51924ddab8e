// A plain stand-in for the ads SDK.
package unnamed;

public interface MetricsReporter {
    void recordLatency(int code, long millis);

    void recordFailure(int code, long millis, Exception cause);
}
