/*
 * Shows a full-screen waiting screen with a ripple animation and an ad container, and briefly
 * blocks input with a progress dialog. onCreate wires the views, starts the ripple and shows the
 * dialog. Tapping the call button swaps the button text and the centre image. Two seconds later a
 * delayed task puts them back and starts VideoCallActivity. onResume shows the camera image again
 * whenever the screen returns.
 */
package com.brabenia.videochatlive.random;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.skyfishjy.library.RippleBackground;
import com.brabenia.videochatlive.R;

import unnamed.AdController;
import unnamed.AdViews;

public class Chat1Activity extends AppCompatActivity {

    public ImageView centerImage;
    public TextView TitleTextView;
    public TextView connectTextView, callButton;
    public ProgressDialog progressDialog;

    /**
     * Builds a dialog that neither back nor an outside touch can close, and posts a Handler task
     * that dismisses it after 3000 ms. The isShowing check skips dialogs already gone, and any
     * exception from the dismissal is only logged.
     */
    public final void showLoadingDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Chat setup....");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        getSharedPreferences("permissionStatus", MODE_PRIVATE);
        progressDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }, 3000);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back neither finishes this screen nor goes back on its own;
        // AdController decides what happens.
        AdController.handleBack(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The no-title feature has to be requested before setContentView, which otherwise throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_chat1);
        AdController.init(this);
        AdController.prepare(this);
        AdViews.showInContainer(this, (FrameLayout) findViewById(R.id.cotainer));
        centerImage = (ImageView) findViewById(R.id.centerImage);
        TitleTextView = (TextView) findViewById(R.id.TitleTv);
        connectTextView = (TextView) findViewById(R.id.connect);
        callButton = (TextView) findViewById(R.id.callbtn);
        ((RippleBackground) findViewById(R.id.content1)).startRippleAnimation();
        showLoadingDialog();
        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Label and image change at once. After 2000 ms they revert just before the next
                // activity starts, so each tap launches one VideoCallActivity.
                callButton.setText("Dissconnect");
                centerImage.setImageResource(R.drawable.diss_call);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        callButton.setText("Make Call");
                        centerImage.setImageResource(R.drawable.cam);
                        Intent intent = new Intent(Chat1Activity.this, VideoCallActivity.class);
                        startActivity(intent);

                    }
                }, 2000);
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();

        // Runs on first show and after every return, making the image visible with the idle camera
        // drawable.
        centerImage.setVisibility(View.VISIBLE);
        centerImage.setImageResource(R.drawable.cam);

    }
}
