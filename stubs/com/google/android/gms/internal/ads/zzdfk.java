// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

import android.content.Context;
import org.json.JSONObject;
import unnamed.SignalExecutor;

public final class zzdfk implements zzdec<JSONObject> {
    public zzdfk(Object buildInfo, SignalExecutor executor, Context context) {
    }
}
