// A plain stand-in for the ads SDK.
package unnamed;

import com.google.android.gms.internal.ads.zzdeb;
import com.google.android.gms.internal.ads.zzdou;
import org.json.JSONObject;

public abstract class BaseSignalsModule {
    public abstract zzdeb<JSONObject> collectSignals();

    public abstract zzdeb<JSONObject> collectRealtimeSignals();

    public abstract zzdou getSignalsSource();
}
