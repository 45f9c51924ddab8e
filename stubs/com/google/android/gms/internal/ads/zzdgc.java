// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

import android.content.Context;
import java.util.concurrent.ScheduledExecutorService;
import org.json.JSONObject;

public final class zzdgc implements zzdec<JSONObject> {
    public zzdgc(Object identifiers, ScheduledExecutorService scheduler, Context context) {
    }
}
