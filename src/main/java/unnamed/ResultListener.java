package unnamed;

import com.google.android.gms.internal.ads.zzbhr;

/**
 * Callback that receives a {@link zzbhr} result.
 */
public interface ResultListener {
  /**
   * A single-method interface, so a lambda can implement it.
   */
  void onResult(zzbhr result);
}
