// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

import unnamed.AdRequestInfo;

public final class zzdgi implements zzelj<Boolean> {
    public zzdgi(AdRequestInfo requestInfo) {
    }

    @Override
    public Boolean get() {
        return null;
    }
}
