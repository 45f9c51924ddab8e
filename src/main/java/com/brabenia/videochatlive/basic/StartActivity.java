/*
 * Start screen where both buttons open their screens at once, with no interstitial, while Back is
 * overridden to go through AppUtils.openScreen instead of closing the screen.
 */
package com.brabenia.videochatlive.basic;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brabenia.videochatlive.R;

import unnamed.AppUtils;

/**
 * Start screen: Start opens the main menu, More Apps the promo apps; Back goes to the exit screen.
 */
public class StartActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        // With flag "true", the exit screen starts after any loaded interstitial and this screen
        // then finishes, so it is not left on the back stack.
        AppUtils.openScreen(this, BeforeExitActivity.class, "true");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        findViewById(R.id.btnStart).setOnClickListener(view -> startActivity(new Intent(this, MainMenuActivity.class)));
        findViewById(R.id.btnMoreApps).setOnClickListener(view -> startActivity(new Intent(this, MoreAppActivity.class)));
    }
}
