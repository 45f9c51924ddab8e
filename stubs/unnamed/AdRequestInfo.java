// A plain stand-in for the ads SDK.
package unnamed;

import android.content.pm.PackageInfo;
import java.util.Collections;
import java.util.List;

public class AdRequestInfo {
    public boolean isDebugMode() {
        return false;
    }

    public int getSdkVersionCode() {
        return 0;
    }

    public List<String> getSignalKeys() {
        return Collections.emptyList();
    }

    public String getPackageName() {
        return "";
    }

    public PackageInfo getPackageInfo() {
        return null;
    }
}
