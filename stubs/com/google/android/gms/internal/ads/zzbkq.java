// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

public final class zzbkq {
    public static Object zzagj() {
        return null;
    }
}
