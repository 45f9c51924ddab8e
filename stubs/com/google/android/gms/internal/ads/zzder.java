// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

public final class zzder implements zzelj<zzdeq> {
    public zzder(zzelj<?> a, zzelj<?> b, zzelj<?> c, zzelj<?> d) {
    }

    @Override
    public zzdeq get() {
        return null;
    }
}
