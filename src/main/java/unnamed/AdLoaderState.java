/*
 * Copies seven collaborators out of the builder once, in the constructor, into final fields. It
 * then exposes them through getters and two shortcuts: cancelLoad passes null to the loader's
 * zzcc, and notifyAdLoaded calls the listener's onAdLoaded.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzbtf;
import com.google.android.gms.internal.ads.zzbtv;

/**
 * Common state for ad loading, taken from a {@link tp0}.
 */
public class AdLoaderState {

  public final lg1 requestHandler;
  public final rs0 rendererHolder;
  public final xq0 signalBuilder;
  /**
   * This is the only field marked nullable, so callers of getMediaHelper must handle null.
   */
  @Nullable
  public final me1 mediaHelper;
  public final zzbtf loader;
  public final zzbtv listener;
  public final ag1 responseHandler;

  public AdLoaderState(tp0 builder) {
    requestHandler = tp0.a(builder);
    responseHandler = tp0.b(builder);
    loader = tp0.c(builder);
    listener = tp0.d(builder);
    mediaHelper = tp0.e(builder);
    signalBuilder = tp0.f(builder);
    rendererHolder = tp0.g(builder);
  }

  public void cancelLoad() {
    loader.zzcc(null);
  }

  public void notifyAdLoaded() {
    listener.onAdLoaded();
  }

  public final zzbtf getLoader() {
    return loader;
  }

  public final xq0 getSignalBuilder() {
    return signalBuilder;
  }

  @Nullable
  public final me1 getMediaHelper() {
    return mediaHelper;
  }

  /**
   * Asks rendererHolder.b() afresh on every call instead of keeping a copy.
   */
  public final qt0 getRenderer() {
    return rendererHolder.b();
  }
}
