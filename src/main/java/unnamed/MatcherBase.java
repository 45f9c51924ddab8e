/*
 * Fixes two zzeer overrides to constant results, 0 and true, and leaves matches over an offset and
 * length to subclasses.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzeer;

public abstract class MatcherBase extends zzeer {
    @Override
    public final int zzbdg() {
        return 0;
    }

    @Override
    public final boolean zzbdh() {
        return true;
    }

    public abstract boolean matches(zzeer other, int offset, int length);
}
