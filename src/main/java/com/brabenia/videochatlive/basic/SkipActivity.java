/*
 * Shows a page before StartActivity. When any AppStore list has entries, it hosts a
 * Skip02DesignView whose skip callback opens StartActivity through AppUtils.openScreen. When all
 * three lists are empty, it starts StartActivity directly and finishes. Back calls finishAffinity,
 * which closes this activity and the ones below it in the task that share its affinity, instead of
 * moving on.
 */
package com.brabenia.videochatlive.basic;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.brabenia.videochatlive.Exit.Skip02DesignView;
import com.brabenia.videochatlive.R;

import unnamed.AppStore;
import unnamed.AppUtils;

public class SkipActivity extends AppCompatActivity {
    @Override
    public void onBackPressed() {
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);
        try {
            LinearLayout ll_native = findViewById(R.id.LL_NativeAds);
            AppUtils.initialize(this);

            if (AppStore.allHotlinkApps.size() == 0 && AppStore.accountwiseApps.size() == 0 && AppStore.crossPlatformApps.size() == 0) {
                Log.e("TAG", "onCreate: ");
                startActivity(new Intent(SkipActivity.this, StartActivity.class));
                finish();

            } else {
                Skip02DesignView skip02Design = new Skip02DesignView();
                ll_native.addView(skip02Design.createView(this));
                // The listener is attached after the view is added. Apart from the empty-list
                // case, onSkip is the only way onward from this page.
                skip02Design.setListener(new Skip02DesignView.SkipListener() {
                    @Override
                    public void onSkip() {
                        AppUtils.openScreen(SkipActivity.this, StartActivity.class, "True");
                    }
                });
            }


        } catch (Exception e) {
            // If anything above throws, the error is logged and the user stays here with back as
            // the only way out.
            Log.e("skip", "onCreate:error " + e.getMessage());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
