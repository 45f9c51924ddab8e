// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbih {
    public static Context zza(Object contextModule) {
        return null;
    }
}
