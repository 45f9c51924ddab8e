/*
 * Calls methods on an arbitrary target object by name through reflection. Each signal method gets
 * a parameter map from mapFactory, tags it with an "f" code and context entries, and sends it
 * through sendRequest to the target's "xss" method, and encodeToken turns the returned bytes into
 * a Base64 token. Every instance method except getConfig is synchronized on this, so calls into
 * target never overlap. Lifecycle failures become SignalException with a code, but a failing
 * sendRequest only reports to metrics and returns null, so the signal methods then return null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzcf$zzf;
import com.google.android.gms.internal.ads.zzcm;
import com.google.android.gms.internal.ads.zzeer;

import java.util.HashMap;
import java.util.Map;

/**
 * Forwards signal requests to a target object whose methods are invoked reflectively.
 */
public final class SignalClient implements SignalGenerator {

    public final SignalMapFactory mapFactory;

    public final Object target;

    public final SignalConfig config;

    public final MetricsReporter metrics;

    public SignalClient(
            @NonNull Object target,
            @NonNull SignalConfig config,
            @NonNull SignalMapFactory mapFactory,
            @NonNull MetricsReporter metrics) {

        this.target = target;
        this.config = config;
        this.mapFactory = mapFactory;
        this.metrics = metrics;
    }

    @Override
    @Nullable
    public final synchronized String generateSignal(Context context, String placement) {

        // The factory supplies the starting map for each request kind, and "f" ("q", "v" or "c")
        // is the only entry that differs between the three generate methods besides view, act and
        // cs.
        Map<String, Object> params = mapFactory.createQueryParams();
        params.put("f", "q");
        params.put("ctx", context);
        // The key is stored with a null value, so the target sees "aid" present but null.
        params.put("aid", null);

        // A null response here means the reflective call failed, and encodeToken passes that null
        // through.
        byte[] response = sendRequest(null, params);

        return encodeToken(response);
    }

    @Override
    @Nullable
    public final synchronized String generateViewSignal(Context context, String placement, View view, Activity activity) {

        Map<String, Object> params = mapFactory.createViewParams();
        params.put("f", "v");
        params.put("ctx", context);
        params.put("aid", null);
        params.put("view", view);
        params.put("act", activity);

        byte[] response = sendRequest(null, params);

        return encodeToken(response);
    }

    @Override
    @Nullable
    public final synchronized String generateClickSignal(Context context, String placement, String clickData, View view, Activity activity) {

        Map<String, Object> params = mapFactory.createClickParams();
        params.put("f", "c");
        params.put("ctx", context);
        // Raw click data is passed under "cs" alongside the view and activity.
        params.put("cs", clickData);
        params.put("aid", null);
        params.put("view", view);
        params.put("act", activity);

        byte[] response = sendRequest(null, params);

        return encodeToken(response);
    }

    /**
     * getDeclaredMethod finds only methods declared directly on target's class, not inherited
     * ones. Any failure, including a wrong return type or a null that cannot unbox, becomes
     * SignalException 2001.
     */
    public final synchronized boolean initialize() throws SignalException {
        try {
            return (Boolean) target.getClass()
                    .getDeclaredMethod("init")
                    .invoke(target);
        } catch (Exception e) {
            throw new SignalException(2001, e);
        }
    }

    public final synchronized void close() throws SignalException {
        try {
            // Latency is recorded only when close returns normally, because a throw skips
            // recordLatency.
            long start = System.currentTimeMillis();

            target.getClass()
                    .getDeclaredMethod("close")
                    .invoke(target);

            long duration = System.currentTimeMillis() - start;
            metrics.recordLatency(3001, duration);

        } catch (Exception e) {
            throw new SignalException(2003, e);
        }
    }

    public final synchronized int getStatus() throws SignalException {
        try {
            // A non-Integer or null return makes the cast or unboxing throw, which is wrapped as
            // SignalException 2006.
            return (Integer) target.getClass()
                    .getDeclaredMethod("lcs")
                    .invoke(target);
        } catch (Exception e) {
            throw new SignalException(2006, e);
        }
    }

    @Override
    public final synchronized void reportTouchEvent(String placement, MotionEvent event) throws SignalException {
        try {
            long start = System.currentTimeMillis();

            // A fresh HashMap is used here instead of mapFactory, so touch events carry only "aid"
            // and "evt".
            Map<String, Object> params = new HashMap<>();
            params.put("aid", null);
            params.put("evt", event);

            target.getClass()
                    .getDeclaredMethod("he", Map.class)
                    .invoke(target, params);

            long duration = System.currentTimeMillis() - start;
            metrics.recordLatency(3003, duration);

        } catch (Exception e) {
            throw new SignalException(2005, e);
        }
    }

    @Nullable
    public final synchronized byte[] sendRequest(
            Map<String, String> headers,
            Map<String, Object> body) {

        long start = System.currentTimeMillis();

        try {
            // xss always receives null as its first argument, whatever the headers parameter
            // holds.
            return (byte[]) target.getClass()
                    .getDeclaredMethod("xss", Map.class, Map.class)
                    .invoke(target, null, body);
        } catch (Exception e) {
            // Elapsed time is measured only on failure, and the method reports it under code 2007
            // before returning null instead of throwing.
            long duration = System.currentTimeMillis() - start;
            metrics.recordFailure(2007, duration, e);
            return null;
        }
    }

    public final SignalConfig getConfig() {
        return config;
    }

    /**
     * Wraps the response in a zzcf$zzf message and encodes it as URL-safe Base64 without padding
     * or line breaks.
     */
    @Nullable
    public static String encodeToken(byte[] response) {
        // A null response gives a null token, which keeps the failure visible to callers of the
        // generate methods.
        if (response == null) {
            return null;
        }

        return Base64.encodeToString(
                zzcf$zzf.zzbm()
                        .zzb(zzcm.DG)
                        .zzj(zzeer.zzu(response))
                        .zzbfq()
                        .toByteArray(),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING
        );
    }
}
