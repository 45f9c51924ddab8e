// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

import unnamed.AdRequestInfo;

public final class zzdgh implements zzelj<Integer> {
    public zzdgh(AdRequestInfo requestInfo) {
    }

    @Override
    public Integer get() {
        return null;
    }
}
