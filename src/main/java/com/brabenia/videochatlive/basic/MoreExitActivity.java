/*
 * Shows the same other-apps page as MoreAppActivity on the same layout, but never calls showAds.
 * Back finishes. When all three AppStore lists are empty, onCreate finishes at once and the
 * caller's screen is shown again.
 */
package com.brabenia.videochatlive.basic;

import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.brabenia.videochatlive.Exit.ExitDesignView;
import com.brabenia.videochatlive.R;

import unnamed.AppStore;
import unnamed.AppUtils;

/**
 * More exit Apps
 */
public class MoreExitActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_before_exit);
        try {
            LinearLayout ll_native = findViewById(R.id.LL_NativeAds);
            AppUtils.initialize(this);
            if (AppStore.allHotlinkApps.size() == 0 && AppStore.accountwiseApps.size() == 0 && AppStore.crossPlatformApps.size() == 0) {
                Log.e("TAG", "onCreate: ");
                finish();
            } else {
                ExitDesignView moreAppView = new ExitDesignView();
                ll_native.addView(moreAppView.createView(this));
            }
        } catch (Exception e) {
            // A failure during initialize or view creation is only logged, and the screen stays on
            // the bare layout.
            Log.e("skip", "onCreate:error " + e.getMessage());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
