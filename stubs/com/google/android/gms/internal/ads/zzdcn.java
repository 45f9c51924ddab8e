// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;

public final class zzdcn<T> implements zzdec<T> {
    public zzdcn(zzdec<T> source, long timeoutMillis, ScheduledExecutorService scheduler) {
    }
}
