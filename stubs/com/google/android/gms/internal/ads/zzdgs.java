// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

public final class zzdgs implements zzelj<zzdgq> {
    public zzdgs(zzelj<?> executor) {
    }

    @Override
    public zzdgq get() {
        return null;
    }
}
