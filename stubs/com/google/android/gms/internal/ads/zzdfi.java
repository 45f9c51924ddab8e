// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

public final class zzdfi implements zzelj<zzdfe> {
    public zzdfi(zzelj<?> a, zzelj<?> b, zzelj<?> c, zzelj<?> d, zzelj<?> e, zzelj<?> f) {
    }

    @Override
    public zzdfe get() {
        return null;
    }
}
