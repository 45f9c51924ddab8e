// A plain stand-in for the ads SDK.
package com.google.ads.mediation;

public abstract class MediationServerParameters {
    public @interface Parameter {
        String name();

        boolean required();
    }
}
