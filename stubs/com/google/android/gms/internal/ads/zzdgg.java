// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

import unnamed.AdRequestInfo;

public final class zzdgg implements zzelj<String> {
    public zzdgg(AdRequestInfo requestInfo) {
    }

    public static String zzc(AdRequestInfo requestInfo) {
        return null;
    }

    @Override
    public String get() {
        return null;
    }
}
