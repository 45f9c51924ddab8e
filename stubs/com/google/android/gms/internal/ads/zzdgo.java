// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;
import org.json.JSONObject;
import unnamed.SignalExecutor;

public final class zzdgo {
    public static zzdeb<JSONObject> zza(Object clock, Object extraSource, zzdew packageSource, zzdft adUnitSource,
            zzelj<?> collector, zzelj<?> adUnitId, zzelj<?> clientInfo, zzelj<?> buildInfo, zzelj<?> userAgent,
            zzelj<?> networkInfo, zzelj<?> deviceIdentifier, zzelj<?> timestamp, SignalExecutor executor,
            ScheduledExecutorService scheduler) {
        return null;
    }
}
