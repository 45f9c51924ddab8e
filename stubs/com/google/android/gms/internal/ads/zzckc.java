// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

import unnamed.PipelineStage;

public final class zzckc {
    public static zzelj<PipelineStage> zzaob() {
        return null;
    }
}
