// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

public final class zzbks {
    public static Object zzagl() {
        return null;
    }
}
