/*
 * Wires the two buttons of activity_main2 to plain startActivity calls, with no ad step and
 * without finishing this screen, so Back from either target comes back here.
 */
package com.brabenia.videochatlive.livecallmodul;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brabenia.videochatlive.R;

/**
 * The live-call home: Add Person opens ActivityAdd_Person, Calls opens ActivityInstantCall.
 */
public class ActivityMain2 extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        // The anonymous listeners use ActivityMain2.this, so each Intent gets this activity as its
        // context and not the listener.
        findViewById(R.id.addPerson).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActivityMain2.this, ActivityAdd_Person.class));
            }
        });
        findViewById(R.id.calls).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActivityMain2.this, ActivityInstantCall.class));
            }
        });
    }
}
