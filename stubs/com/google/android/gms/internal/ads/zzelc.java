// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

public final class zzelc {
    public static zzele zzib(int size) {
        return new zzele();
    }
}
