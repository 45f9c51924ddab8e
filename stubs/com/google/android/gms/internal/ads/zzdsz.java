// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class zzdsz {
    @SafeVarargs
    public static <E> Set<E> zza(E e1, E e2, E e3, E e4, E e5, E e6, E... others) {
        return null;
    }
}
