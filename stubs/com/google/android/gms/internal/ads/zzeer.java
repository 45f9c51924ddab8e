// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

public class zzeer {
    byte[] bytes;

    public static zzeer zzu(byte[] bytes) {
        zzeer string = new zzeer();
        string.bytes = bytes;
        return string;
    }

    public int zzbdg() {
        return 0;
    }

    public boolean zzbdh() {
        return false;
    }
}
