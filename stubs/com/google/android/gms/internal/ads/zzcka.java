// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

import unnamed.PipelineStage;

public final class zzcka {
    public static zzelj<PipelineStage> zzanz() {
        return null;
    }
}
