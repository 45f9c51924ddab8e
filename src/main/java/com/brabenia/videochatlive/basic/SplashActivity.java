package com.brabenia.videochatlive.basic;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.brabenia.videochatlive.Exit.MoreAppDownloadService;
import com.brabenia.videochatlive.R;

import unnamed.AppUtils;

public class SplashActivity extends AppCompatActivity {

    /**
     * This field is static, so it holds the instance from the latest loadInterstitialAd call
     * across all SplashActivity instances.
     */
    static public InterstitialAd interstitialAd;

    /** The load that onResume schedules; onPause takes it back. */
    public final Handler loadHandler = new Handler();
    public final Runnable loadAdTask = this::loadInterstitialAd;

    public void showAdThenProceed() {
        // This waits 4000 ms before checking. If there is no instance or isLoaded() returns false,
        // it moves on to SkipActivity.
        new Handler().postDelayed(() -> {
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                goToSkipScreen();//Go to next screen if we don't have new ad
            }
        }, 4000);
    }

    /**
     * AppUtils.initialize runs before SkipActivity starts. Finishing removes the splash from the
     * back stack, so Back cannot return here.
     */
    public void goToSkipScreen() {
        AppUtils.initialize(SplashActivity.this);
        startActivity(new Intent(SplashActivity.this, SkipActivity.class));
        finish();
    }

    public final void loadInterstitialAd() {
        try {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(AppUtils.AD_UNIT_ID);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdRequest.Builder adRequest = new AdRequest.Builder();
        adRequest.addKeyword(AppUtils.KEYWORD);
        AdRequest request = adRequest.build();
        try {
            interstitialAd.loadAd(request);
            // A close and a failed load both lead to the skip screen. A loaded ad starts the
            // delayed show step.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    goToSkipScreen();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    Log.e("TAG", "CALL-> 10");
                    goToSkipScreen();
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    showAdThenProceed();
                    Log.e("TAG", "CALL-> 9");
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AppUtils.loadConfig(SplashActivity.this);
        startService(new Intent(this, MoreAppDownloadService.class));
    }

    @Override
    public void onResume() {
        // Each resume schedules a load 4000 ms later, and onPause cancels one still pending.
        // Together with the 4000 ms wait in showAdThenProceed, show() is reached no sooner than
        // 8000 ms after resume.
        super.onResume();
        // NEXT LINE ENABLES ADS
        loadHandler.postDelayed(loadAdTask, 4000);
    }

    @Override
    public void onPause() {
        super.onPause();
        loadHandler.removeCallbacks(loadAdTask);
    }
}
