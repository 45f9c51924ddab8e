// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

public final class zzekx {
    public static <T> zzelj<T> zzas(zzelj<T> provider) {
        return provider;
    }

    public static <T> zzelj<T> zzat(zzelj<T> provider) {
        return provider;
    }
}
