/*
 * Main menu offering random rooms, a chat menu and a live-call screen, each opened by its own
 * button. onCreate initializes AppUtils, shows ads and sets up the banner before wiring the
 * buttons. Back hands leaving to AppUtils.exitApp instead of finishing.
 */
package com.brabenia.videochatlive.basic;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brabenia.videochatlive.R;
import com.brabenia.videochatlive.advice.MenuActivity;
import com.brabenia.videochatlive.livecallmodul.ActivityMain2;
import com.brabenia.videochatlive.random.SelectRoomActivity;

import unnamed.AppUtils;
import unnamed.BannerHelper;
import unnamed.VideoPaths;

/**
 * Choose Live Buttons
 */
public class MainMenuActivity extends AppCompatActivity {
    public void openMenu() {
        startActivity(new Intent(MainMenuActivity.this, MenuActivity.class));
    }

    public void openLiveCall() {
        startActivity(new Intent(MainMenuActivity.this, ActivityMain2.class));
    }

    public void openRandomRoom() {
        // Random rooms need the shared VideoPaths list to be filled earlier. When it is empty, the
        // user only gets a toast and stays on the menu.
        if (VideoPaths.paths.size() == 0) {
            Toast.makeText(this, "No Data Found,Please Relaunch Your Application", Toast.LENGTH_SHORT).show();
        } else {
            startActivity(new Intent(MainMenuActivity.this, SelectRoomActivity.class));
        }
    }


    @Override
    public void onBackPressed() {
        AppUtils.exitApp(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_menu);

        AppUtils.initialize(this);
        AppUtils.showAds(this);
        // The banner gets the main container and the square image view from this layout, after
        // initialize and showAds and before any button is wired.
        BannerHelper.setupBanner(
                this,
                findViewById(R.id.MainContainer),
                findViewById(R.id.image_sqaure)
        );

        findViewById(R.id.btnlive).setOnClickListener(view -> openRandomRoom());
        findViewById(R.id.btnchat).setOnClickListener(view -> openMenu());
        findViewById(R.id.call_Live).setOnClickListener(view -> openLiveCall());
    }
}
