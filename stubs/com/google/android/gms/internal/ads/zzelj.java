// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

public interface zzelj<T> {
    T get();
}
