/*
 * Reads every stored person once in onCreate, lists each one as a name-over-number row, and on a
 * tap starts ActivityCamera with that person's name, position and video path. Rows are built in
 * the same order as persons, so the tapped position indexes persons directly.
 */
package com.brabenia.videochatlive.livecallmodul;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.brabenia.videochatlive.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DbHelper;
import unnamed.PersonData;

/**
 * Lists the stored people, newest last; tapping one starts their call in ActivityCamera.
 */
public class ActivityInstantCall extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instant_call);

        DbHelper dbHelper = new DbHelper(this);
        final List<PersonData> persons = dbHelper.getAllPersons();
        // The helper is closed at once because the list already holds its own PersonData objects,
        // so later taps need no database.
        dbHelper.close();
        List<String> rows = new ArrayList<>();
        for (PersonData person : persons) {
            // For name Ann and number 555 the row is "Ann\n555"; a null field shows as the text
            // null.
            rows.add(person.getName() + "\n" + person.getNumber());
        }
        ListView personList = findViewById(R.id.personList);
        personList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        personList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ActivityInstantCall.this, ActivityCamera.class);
                intent.putExtra(DbHelper.EXTRA_KEY, persons.get(position).getName());
                intent.putExtra("position", position);
                intent.putExtra("videoPath", persons.get(position).getVideoPath());
                startActivity(intent);
            }
        });
    }
}
