// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

import android.content.pm.PackageInfo;
import org.json.JSONObject;
import unnamed.SignalExecutor;
import unnamed.TimeSource;

public final class zzdew implements zzdec<JSONObject> {
    public zzdew(TimeSource clock, SignalExecutor executor, String packageName, PackageInfo packageInfo) {
    }
}
