// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;
import android.content.Context;
import java.util.concurrent.ScheduledExecutorService;

public final class zzdgc implements zzdec<JSONObject> {
    public zzdgc(Object identifiers, ScheduledExecutorService scheduler, Context context) {
    }
}
