// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

import unnamed.SignalExecutor;

public final class zzdnu {
    public static zzelj<SignalExecutor> zzaug() {
        return null;
    }

    public static SignalExecutor zzauh() {
        return null;
    }
}
