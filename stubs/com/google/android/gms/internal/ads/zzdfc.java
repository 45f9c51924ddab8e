// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

public final class zzdfc implements zzelj<zzdfa> {
    public zzdfc(zzelj<?> a, zzelj<?> b, zzelj<?> c, zzelj<?> d) {
    }

    @Override
    public zzdfa get() {
        return null;
    }
}
