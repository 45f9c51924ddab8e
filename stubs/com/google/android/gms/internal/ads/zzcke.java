// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

import java.util.Set;
import unnamed.PipelineEventListener;

public final class zzcke implements zzelj<Set<zzbyg<PipelineEventListener>>> {
    public zzcke(zzelj<?> a, zzelj<?> b, zzelj<?> c, zzelj<?> d) {
    }

    @Override
    public Set<zzbyg<PipelineEventListener>> get() {
        return null;
    }
}
