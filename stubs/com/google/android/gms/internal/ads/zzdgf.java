// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

import android.content.pm.ApplicationInfo;
import unnamed.AdRequestInfo;

public final class zzdgf implements zzelj<ApplicationInfo> {
    public zzdgf(AdRequestInfo requestInfo) {
    }

    public static ApplicationInfo zzb(AdRequestInfo requestInfo) {
        return null;
    }

    @Override
    public ApplicationInfo get() {
        return null;
    }
}
