// A plain stand-in for the ads SDK.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public enum zzdum implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
