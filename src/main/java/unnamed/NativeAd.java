package unnamed;

import java.util.List;

/**
 * A loaded native ad.
 */
public abstract class NativeAd {

    /**
     * A callback for receiving {@link NativeAd}s.
     */
    public interface OnNativeAdLoadedListener {
        /**
         * Called with a {@link NativeAd} once it has loaded.
         */
        void onLoaded(NativeAd ad);
    }

    /**
     * Destroy the native ad.
     */
    public abstract void destroy();

    /**
     * Returns the advertiser of the ad.
     */
    public abstract String getAdvertiser();

    /**
     * Returns the body text of the ad.
     */
    public abstract String getBody();

    /**
     * Returns the text that encourages user to take some actions with the ad.
     */
    public abstract String getCallToAction();

    /**
     * Returns extra objects of the ad.
     */
    public abstract Object getExtras();

    /**
     * Returns the headline of the ad.
     */
    public abstract String getHeadline();

    /**
     * Returns the icon of the ad.
     */
    public abstract mo.b getIcon();

    /**
     * Returns images included in the ad.
     */
    public abstract List<mo.b> getImages();

    /**
     * Returns the media content included in the ad.
     */
    public abstract Object getMediaContent();

    /**
     * Returns the price of the advertised application, if applicable.
     */
    public abstract String getPrice();

    /**
     * Returns the star rating of the advertised app, if applicable.
     */
    public abstract Double getStarRating();

    /**
     * Returns the app store that the advertised app can be downloaded from, if applicable.
     */
    public abstract String getStore();

    /**
     * Returns the video controller for the ad.
     */
    @Deprecated
    public abstract eo getVideoController();
}
