// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

import java.util.Set;
import org.json.JSONObject;
import unnamed.SignalExecutor;

public final class zzdeg {
    public static zzdeb<JSONObject> zza(SignalExecutor executor, Set<?> sources) {
        return null;
    }
}
