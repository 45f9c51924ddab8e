// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

public abstract class zzegb {
    public static final class zze {
        public static final int zzieo = 1, zziep = 2, zzieq = 3, zzier = 4, zzies = 5, zziet = 6, zzieu = 7;

        public static int[] zzbfs() {
            return new int[] {zzieo, zziep, zzieq, zzier, zzies, zziet, zzieu};
        }
    }
}
