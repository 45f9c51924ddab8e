// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

import unnamed.AdRequestInfo;

public final class zzdgk implements zzelj<String> {
    public zzdgk(AdRequestInfo requestInfo) {
    }

    @Override
    public String get() {
        return null;
    }
}
