// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

import android.content.pm.ApplicationInfo;
import java.util.concurrent.ScheduledExecutorService;
import org.json.JSONObject;

public final class zzdfy implements zzdec<JSONObject> {
    public zzdfy(Object networkState, ScheduledExecutorService scheduler, boolean debugMode, ApplicationInfo info) {
    }
}
