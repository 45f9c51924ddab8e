// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

import unnamed.TimeSource;

public final class zzbkw {
    public static TimeSource zzagp() {
        return null;
    }
}
