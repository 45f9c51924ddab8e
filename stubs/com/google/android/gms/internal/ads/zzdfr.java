// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

public final class zzdfr implements zzelj<zzdfp> {
    public zzdfr(zzelj<?> a, zzelj<?> b, zzelj<?> c) {
    }

    @Override
    public zzdfp get() {
        return null;
    }
}
