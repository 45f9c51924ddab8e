// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

public final class zzbkf {
    public static Object zzb(Object networkStateModule) {
        return null;
    }
}
