/*
 * Shows the other-apps page from AppStore's three lists on the exit layout, and back simply
 * finishes. Unlike the exit screens, it also calls AppUtils.showAds, but only when there is
 * something to list.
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
 * More Apps
 */
public class MoreAppActivity extends AppCompatActivity {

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
            // With all three lists empty, it closes at once without starting another screen, so
            // the caller's screen is shown again.
            if (AppStore.allHotlinkApps.size() == 0 && AppStore.accountwiseApps.size() == 0 && AppStore.crossPlatformApps.size() == 0) {
                Log.e("TAG", "onCreate: ");
                finish();
            } else {
                AppUtils.showAds(MoreAppActivity.this);
                ExitDesignView moreAppView = new ExitDesignView();
                ll_native.addView(moreAppView.createView(this));
            }
        } catch (Exception e) {
            // Errors are logged, and the activity stays open with whatever was added to the layout
            // so far.
            Log.e("skip", "onCreate:error " + e.getMessage());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
