// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;
import android.content.pm.ApplicationInfo;
import java.util.concurrent.ScheduledExecutorService;

public final class zzdfy implements zzdec<JSONObject> {
    public zzdfy(Object networkState, ScheduledExecutorService scheduler, boolean debugMode, ApplicationInfo info) {
    }
}
