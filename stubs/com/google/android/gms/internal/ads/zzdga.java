// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

public final class zzdga implements zzelj<zzdfy> {
    public zzdga(zzelj<?> a, zzelj<?> b, zzelj<?> c, zzelj<?> d) {
    }

    @Override
    public zzdfy get() {
        return null;
    }
}
