// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

public final class zzdfm implements zzelj<zzdfk> {
    public zzdfm(zzelj<?> a, zzelj<?> b, zzelj<?> c) {
    }

    @Override
    public zzdfk get() {
        return null;
    }
}
