// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

import android.content.Context;
import org.json.JSONObject;
import unnamed.SignalExecutor;

public final class zzdfa implements zzdec<JSONObject> {
    public zzdfa(Object settings, Context context, String packageName, SignalExecutor executor) {
    }
}
