// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;
import unnamed.SignalExecutor;

public final class zzdgq implements zzdec<JSONObject> {
    public zzdgq(SignalExecutor executor) {
    }
}
