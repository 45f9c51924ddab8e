package com.brabenia.videochatlive.basic;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.brabenia.videochatlive.Exit.MoreAppDownloadService;
import com.brabenia.videochatlive.R;

import unnamed.AppUtils;
import unnamed.rn;
import unnamed.xn;

public class SplashActivity extends AppCompatActivity {

    /**
     * This field is static, so it holds the instance from the latest loadInterstitialAd call
     * across all SplashActivity instances.
     */
    static public xn interstitialAd;

    /** The load that onResume schedules; onPause takes it back. */
    public final Handler loadHandler = new Handler();
    public final Runnable loadAdTask = this::loadInterstitialAd;

    public void showAdThenProceed() {
        // This waits 4000 ms before checking. If there is no instance or b() returns false, it
        // moves on to SkipActivity.
        new Handler().postDelayed(() -> {
            if (interstitialAd != null && interstitialAd.b()) {
                interstitialAd.c();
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
            interstitialAd = new xn(this);
            interstitialAd.a(AppUtils.AD_UNIT_ID);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdRequest.Builder adRequest = new AdRequest.Builder();
        adRequest.b(AppUtils.KEYWORD);
        AdRequest request = adRequest.build();
        try {
            interstitialAd.a(request);
            // Both a() and a(int) lead to the skip screen. d() starts the delayed show step.
            interstitialAd.a(new rn() {
                @Override
                public void a() {
                    super.a();
                    goToSkipScreen();
                }

                @Override
                public void a(int i) {
                    super.a(i);
                    Log.e("TAG", "CALL-> 10");
                    goToSkipScreen();
                }

                @Override
                public void c() {
                    super.c();
                }

                @Override
                public void d() {
                    super.d();
                    showAdThenProceed();
                    Log.e("TAG", "CALL-> 9");
                }

                @Override
                public void e() {
                    super.e();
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
        // Together with the 4000 ms wait in showAdThenProceed, c() is reached no sooner than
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
