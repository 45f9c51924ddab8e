/*
 * Shows a page of other apps built from AppStore's three lists before the app closes. When all
 * three lists are empty, onCreate opens Thankyou and finishes itself, so back never lands here.
 * While the page is shown, back opens a bottom sheet asking whether to leave. Yes opens Thankyou
 * and no returns to StartActivity, both through AppUtils.openScreen.
 */
package com.brabenia.videochatlive.basic;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brabenia.videochatlive.Exit.ExitDesignView;
import com.brabenia.videochatlive.R;
import com.brabenia.videochatlive.Thankyou;

import unnamed.AppStore;
import unnamed.AppUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Exit Screen
 */
public class BeforeExitActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {

        // Each back press inflates a new dialog and view, so repeated presses build fresh sheets
        // instead of reusing one.
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = View.inflate(this, R.layout.bottom_dialog, null);

        TextView no = view.findViewById(R.id.tv_beforeNO);
        TextView yes = view.findViewById(R.id.tv_beforeYES);

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.openScreen(BeforeExitActivity.this, Thankyou.class, "true");
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.openScreen(BeforeExitActivity.this, StartActivity.class, "True");
            }
        });
        dialog.setContentView(view);
        // This must come after setContentView. That call places the view inside the sheet
        // container, and BottomSheetBehavior.from reads that parent; before it, getParent() would
        // return null.
        BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) view.getParent());
        // Peek height is in pixels, so the collapsed sheet is 1000 px tall whatever the screen
        // density.
        mBehavior.setPeekHeight(1000);

        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_before_exit);
        try {
            LinearLayout ll_native = findViewById(R.id.LL_NativeAds);
            AppUtils.initialize(this);
            // The page is skipped only when all three lists are empty; one non-empty list is
            // enough to build the more-apps view.
            if (AppStore.allHotlinkApps.size() == 0 && AppStore.accountwiseApps.size() == 0 && AppStore.crossPlatformApps.size() == 0) {
                Log.e("TAG", "onCreate: " );
                startActivity(new Intent(BeforeExitActivity.this, Thankyou.class));
                finish();
            } else {
                ExitDesignView moreAppView = new ExitDesignView();
                ll_native.addView(moreAppView.createView(this));
            }
        } catch (Exception e) {
            // A failure in initialize or in building the view is only logged, and the activity
            // stays open on the bare layout.
            Log.e("skip", "onCreate:error " + e.getMessage());
        }
    }
    @Override
    public void onResume() {
        super.onResume();
    }
}
