/*
 * Every implementer must define all eight callbacks, since none has a default body.
 */
package unnamed;

/**
 * Callbacks for rewarded video ads.
 */
public interface RewardedVideoListener {

    void onAdFailedToLoad(int error_code);
    void onAdLoaded();
    void onAdOpened();
    void onRewarded(sr rewardItem);
    void onAdLeftApplication();
    void onAdClosed();

    void onRewardedVideoCompleted();
    void onAdImpression();
}
