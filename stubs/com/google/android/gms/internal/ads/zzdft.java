// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

import java.util.List;
import org.json.JSONObject;
import unnamed.SignalExecutor;
import unnamed.SignalSettings;

public final class zzdft implements zzdec<JSONObject> {
    public zzdft(SignalSettings settings, SignalExecutor executor, List<String> signalKeys) {
    }
}
