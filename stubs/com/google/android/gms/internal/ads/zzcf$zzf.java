// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

public final class zzcf$zzf extends zzegb {
    private byte[] bytes;

    public static zzcf$zzf zzbm() {
        return new zzcf$zzf();
    }

    public zzcf$zzf zzb(zzcm type) {
        return this;
    }

    public zzcf$zzf zzj(zzeer payload) {
        bytes = payload.bytes;
        return this;
    }

    public zzcf$zzf zzbfq() {
        return this;
    }

    /** The payload's bytes as they are. */
    public byte[] toByteArray() {
        return bytes;
    }
}
