/*
 * Builds a lookup table from zzegb.zze values to case numbers 1 through 7 for use in a switch. It
 * uses the same seven fields and numbers as AdFormatSwitchMap. Slots are indexed by the value
 * minus one, and unlisted slots stay 0. A NoSuchFieldError on one field drops only that entry.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzegb;

// Maps zzegb.zze values to case numbers
public final class ErrorTypeSwitchMap {

    public static final int[] errorTypeOrdinals = new int[zzegb.zze.zzbfs().length];

    static {
        try {
            errorTypeOrdinals[zzegb.zze.zzier - 1] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            errorTypeOrdinals[zzegb.zze.zzies - 1] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            errorTypeOrdinals[zzegb.zze.zzieq - 1] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            errorTypeOrdinals[zzegb.zze.zziet - 1] = 4;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            errorTypeOrdinals[zzegb.zze.zzieu - 1] = 5;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            errorTypeOrdinals[zzegb.zze.zzieo - 1] = 6;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            errorTypeOrdinals[zzegb.zze.zziep - 1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
