// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

public final class zzelf {
    public static zzelf zzar(int individualProviders, int collectionProviders) {
        return new zzelf();
    }

    public zzelf zzav(zzelj<?> provider) {
        return this;
    }

    public <T> zzelj<T> zzbjh() {
        return null;
    }
}
