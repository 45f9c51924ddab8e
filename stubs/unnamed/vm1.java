// A plain stand-in for the ads SDK.
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

public interface vm1 extends ListeningExecutorService {
}
