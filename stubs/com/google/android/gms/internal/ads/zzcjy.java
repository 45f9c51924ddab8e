// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

import unnamed.PipelineStage;

public final class zzcjy {
    public static zzelj<PipelineStage> zzanx() {
        return null;
    }
}
