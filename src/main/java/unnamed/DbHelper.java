/*
 * SQLite helper for people.db, version 1, with one table of four text columns. insertPerson writes
 * a row through the writable database, and getAllPersons reads every row back in rowid order,
 * which keeps insertion order. Callers open and close the helper themselves.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The live-call module's people, one table.
 */
public class DbHelper extends SQLiteOpenHelper {

    /** The intent key for a person's name. */
    public static final String EXTRA_KEY = "name";

    public DbHelper(Context context) {
        super(context, "people.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The table has no key and no uniqueness, so inserting the same person twice gives two
        // rows.
        db.execSQL("CREATE TABLE people (name TEXT, number TEXT, image TEXT, video TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insertPerson(PersonData person) {
        ContentValues values = new ContentValues();
        values.put("name", person.getName());
        values.put("number", person.getNumber());
        values.put("image", person.getImagePath());
        values.put("video", person.getVideoPath());
        getWritableDatabase().insert("people", null, values);
    }

    /** All people, newest last. */
    public List<PersonData> getAllPersons() {
        List<PersonData> persons = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query("people", null, null, null, null, null, "rowid");
        while (cursor.moveToNext()) {
            // The index access relies on the CREATE TABLE column order name, number, image, video,
            // which matches the PersonData constructor.
            persons.add(new PersonData(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
        }
        cursor.close();
        return persons;
    }
}
