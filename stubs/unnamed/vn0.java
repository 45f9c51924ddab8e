// A plain stand-in for the ads SDK.
package unnamed;

import java.util.Map;

public interface vn0 {
    void a(Map<String, String> map);
}
