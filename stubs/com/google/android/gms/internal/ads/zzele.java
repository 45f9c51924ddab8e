// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

public final class zzele {
    public zzele zza(Object key, zzelj<?> value) {
        return this;
    }

    public <T> zzelj<T> zzbjg() {
        return null;
    }
}
