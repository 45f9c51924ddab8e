// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

public final class zzdge implements zzelj<zzdgc> {
    public zzdge(zzelj<?> a, zzelj<?> b, zzelj<?> c) {
    }

    @Override
    public zzdgc get() {
        return null;
    }
}
