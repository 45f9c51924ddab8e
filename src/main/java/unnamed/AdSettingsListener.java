package unnamed;

import java.util.Map;

/**
 * Passes the "content_url_opted_out" flag to an {@link ae0}.
 */
public final class AdSettingsListener implements vn0 {

  public ae0 adSettings;

  public AdSettingsListener(ae0 adSettings) {
    this.adSettings = adSettings;
  }

  @Override
  public final void a(Map<String, String> map) {
    // A missing key gives null, and parseBoolean(null) returns false.
    adSettings.c(Boolean.parseBoolean(map.get("content_url_opted_out")));
  }
}
