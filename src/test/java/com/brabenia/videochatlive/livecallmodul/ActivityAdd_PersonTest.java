/*
 * Robolectric tests for the add-person form. The flow is to pick an image and a video, fill in
 * name and number, and press done; the person is then stored through DbHelper and the call list
 * opens. Picks go through startActivityForResult, and the test answers them with a content Uri
 * that the registered stub media provider resolves to a file path. The second test walks the
 * validation order one missing field at a time and checks that nothing was stored.
 */
package com.brabenia.videochatlive.livecallmodul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.DbHelper;
import unnamed.PersonData;

@RunWith(RobolectricTestRunner.class)
public class ActivityAdd_PersonTest {

    /** The media store: answers DATA with /sdcard plus the picked Uri's path. */
    public static class MediaStoreProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"/sdcard" + uri.getPath()});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    ActivityAdd_Person activity;

    @Before
    public void setUp() {
        // Registered before the activity is built, so it is in place whenever a pick is resolved.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        activity = Robolectric.buildActivity(ActivityAdd_Person.class).setup().get();
    }

    /**
     * Clicks a picker and checks the request code the activity used. It then feeds back RESULT_OK
     * with the given Uri as data, as a picker app would.
     */
    void pick(View picker, int requestCode, String uri) {
        picker.performClick();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult pickIntent = shadow.getNextStartedActivityForResult();
        assertEquals(requestCode, pickIntent.requestCode);
        shadow.receiveResult(pickIntent.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(uri)));
    }

    @Test
    public void storesThePersonAndOpensTheCalls() {
        // Request code 77 is expected for the image pick and 7 for the video pick.
        pick(activity.userPic, 77, "content://media/external/images/media/11");
        pick(activity.videoLabel, 7, "content://media/external/video/media/12");
        // Idling lets any work posted while handling the results finish before the form is
        // submitted.
        shadowOf(Looper.getMainLooper()).idle();
        activity.nameEdit.setText("Ann");
        activity.phoneEdit.setText("555-01");
        activity.doneButton.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityInstantCall.class.getName(), next.getComponent().getClassName());
        PersonData person = new DbHelper(activity).getAllPersons().get(0);
        assertEquals("Ann", person.getName());
        assertEquals("555-01", person.getNumber());
        assertEquals("/sdcard/external/images/media/11", person.getImagePath());
        assertEquals("/sdcard/external/video/media/12", person.getVideoPath());
    }

    @Test
    public void refusesNoNameNoNumberNoVideoNoImageInThatOrder() {
        activity.doneButton.performClick();
        assertEquals("Please Add Name!", ShadowToast.getTextOfLatestToast());
        activity.nameEdit.setText("Ann");
        activity.doneButton.performClick();
        assertEquals("Please Add Number!", ShadowToast.getTextOfLatestToast());
        activity.phoneEdit.setText("555-01");
        // The downloads authority has no provider here, so the video path stays unresolved and
        // done must still report the video as missing.
        pick(activity.videoLabel, 7, "content://downloads/public/12"); // no provider gives its path
        activity.doneButton.performClick();
        assertEquals("Please Add Video!", ShadowToast.getTextOfLatestToast());
        // A second video pick, made through the video image view, resolves, so only the image is
        // left missing.
        pick(activity.videoImageView, 7, "content://media/external/video/media/12");
        activity.doneButton.performClick();
        assertEquals("Please Add Image!", ShadowToast.getTextOfLatestToast());
        assertTrue(new DbHelper(activity).getAllPersons().isEmpty());
    }
}
