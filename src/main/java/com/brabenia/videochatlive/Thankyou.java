/*
 * Shows the thank-you layout and, two seconds later, closes this activity together with every
 * activity beneath it in the task through finishAffinity.
 */
package com.brabenia.videochatlive;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Thanks the user, then closes every screen of the app.
 */
public class Thankyou extends AppCompatActivity {

    public static final long CLOSE_DELAY_MS = 2000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thankyou);
        new Handler().postDelayed(this::finishAffinity, CLOSE_DELAY_MS);
    }
}
