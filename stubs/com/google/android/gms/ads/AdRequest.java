// Plain stand-in for the ads SDK's AdRequest (the Google Mobile Ads SDK is not served here):
// it only carries the keywords that the app's ad calls set.
package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

public final class AdRequest {

    /**
     * Public field here; the SDK's AdRequest gives keywords through getKeywords().
     */
    public final Set<String> keywords;

    private AdRequest(Set<String> keywords) {
        this.keywords = keywords;
    }

    public static final class Builder {
        private final Set<String> keywords = new HashSet<>();

        public Builder addKeyword(String keyword) {
            keywords.add(keyword);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(keywords);
        }
    }
}
