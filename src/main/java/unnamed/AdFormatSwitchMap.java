/*
 * Builds a table that turns zzegb.zze values into case numbers 1 through 7, so a switch can branch
 * on the table entry. The array has one slot per value returned by zzbfs(), indexed by the value
 * minus one. Slots that are not listed keep 0. Each assignment sits in its own try, so a missing
 * field drops only that one entry.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzegb;

// Maps zzegb.zze values to case numbers
public final class AdFormatSwitchMap {
    public static final int[] formatOrdinals;

    static {
        formatOrdinals = new int[zzegb.zze.zzbfs().length];

        try {
            formatOrdinals[zzegb.zze.zzier - 1] = 1;
        } catch (NoSuchFieldError ignored) { }

        try {
            formatOrdinals[zzegb.zze.zzies - 1] = 2;
        } catch (NoSuchFieldError ignored) { }

        try {
            formatOrdinals[zzegb.zze.zzieq - 1] = 3;
        } catch (NoSuchFieldError ignored) { }

        try {
            formatOrdinals[zzegb.zze.zziet - 1] = 4;
        } catch (NoSuchFieldError ignored) { }

        try {
            formatOrdinals[zzegb.zze.zzieu - 1] = 5;
        } catch (NoSuchFieldError ignored) { }

        try {
            formatOrdinals[zzegb.zze.zzieo - 1] = 6;
        } catch (NoSuchFieldError ignored) { }

        try {
            formatOrdinals[zzegb.zze.zziep - 1] = 7;
        } catch (NoSuchFieldError ignored) { }

    }
}
