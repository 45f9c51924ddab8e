// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

public final class zzdpc {
    public static zzelj<?> zzar(zzelj<?> sources) {
        return null;
    }
}
