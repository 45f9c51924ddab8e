// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

public enum zzdor {
    GMS_SIGNALS, BUILD_URL, HTTP, PRE_PROCESS
}
