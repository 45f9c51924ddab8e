// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

public final class zzdoz {
    public static zzelj<zzdou> zzv(zzelj<?> executor, zzelj<?> scheduler, zzelj<?> sources) {
        return () -> null;
    }
}
