/*
 * Fills the tips list with the chat_tips string array, one row per entry, using the platform's
 * single-line list item layout. No click listener is set, so tapping a row does nothing.
 */
package com.brabenia.videochatlive.advice;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.brabenia.videochatlive.R;

/**
 * Chat advice: a short list of video-chat tips.
 */
public class MenuActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advice);
        ListView tips = findViewById(R.id.tipsList);
        tips.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.chat_tips)));
    }
}
