// A plain stand-in for the ads SDK.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class SignalMapFactory {
    public Map<String, Object> createQueryParams() {
        return new HashMap<>();
    }

    public Map<String, Object> createViewParams() {
        return new HashMap<>();
    }

    public Map<String, Object> createClickParams() {
        return new HashMap<>();
    }
}
