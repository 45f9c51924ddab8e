/*
 * Robolectric test that a person stored through DbHelper reads back with all four fields
 * unchanged. The name contains an apostrophe, so a value holding a quote character must survive
 * being stored.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DbHelperTest {

    @Test
    public void aStoredPersonComesBack() {
        DbHelper dbHelper = new DbHelper(RuntimeEnvironment.getApplication());
        dbHelper.insertPerson(new PersonData("O'Neil", "555-01", "/sdcard/oneil.png", "/sdcard/oneil.mp4"));
        PersonData person = dbHelper.getAllPersons().get(0);
        assertEquals("O'Neil", person.getName());
        assertEquals("555-01", person.getNumber());
        assertEquals("/sdcard/oneil.png", person.getImagePath());
        assertEquals("/sdcard/oneil.mp4", person.getVideoPath());
        dbHelper.close();
    }
}
