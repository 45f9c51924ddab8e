/*
 * Builds a table, sized by zzegb.zze.zzbfs().length, that assigns the case numbers 1 to 7 to seven
 * zzegb.zze int constants. Slots for any other constant stay 0.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzegb;

public final class ProtoEnumIndexMap {
    public static final int[] switchMap = new int[zzegb.zze.zzbfs().length];

    static {
        try {
            // The constants are 1-based, hence the minus one. For example, if zzier were 1,
            // switchMap[0] would become 1. A constant absent at runtime raises NoSuchFieldError,
            // which is caught, and its slot stays 0.
            switchMap[zzegb.zze.zzier - 1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            switchMap[zzegb.zze.zzies - 1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            switchMap[zzegb.zze.zzieq - 1] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            switchMap[zzegb.zze.zziet - 1] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            switchMap[zzegb.zze.zzieu - 1] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            switchMap[zzegb.zze.zzieo - 1] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            switchMap[zzegb.zze.zziep - 1] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
