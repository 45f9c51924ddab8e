// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

import android.content.Context;
import java.util.concurrent.ScheduledExecutorService;
import org.json.JSONObject;
import unnamed.SignalExecutor;
import unnamed.TimeSource;

public final class zzdfe implements zzdec<JSONObject> {
    public zzdfe(TimeSource clock, int sdkVersionCode, Context context, zzaxh sdkInfo, ScheduledExecutorService scheduler,
            SignalExecutor executor) {
    }
}
