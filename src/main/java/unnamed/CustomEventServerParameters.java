/*
 * Holds the server-side settings for a custom mediation event. Class name and label are required,
 * while the parameter is optional and defaults to null.
 */
package unnamed;

import com.google.ads.mediation.MediationServerParameters;

public final class CustomEventServerParameters extends MediationServerParameters {

    @Parameter(name = "class_name", required = true)
    public String customEventClassName;

    @Parameter(name = "parameter", required = false)
    public String customEventParameter = null;

    @Parameter(name = "label", required = true)
    public String customEventLabel;
}
