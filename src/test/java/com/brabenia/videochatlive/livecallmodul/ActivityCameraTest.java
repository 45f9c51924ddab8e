/*
 * Robolectric tests for the call screen that plays a saved video over the front camera preview.
 * The first test registers a front camera and fires the surface callbacks by hand, so the camera
 * opens and previews. It then starts playback through the prepared listener and checks that back
 * only stops the video, the end button finishes the screen, and surface teardown releases the
 * camera. The second test shows that a failed open returns false and leaves no camera.
 */
package com.brabenia.videochatlive.livecallmodul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.brabenia.videochatlive.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowVideoView;

import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ActivityCameraTest {

    @Test
    public void playsTheVideoOverTheFrontCameraBackStopsItEndFinishes() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // ShadowCamera knows only the cameras registered here; id and facing both name the front
        // camera, so that is the one expected to open.
        ShadowCamera.addCameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT, front);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityCamera.class)
                .putExtra("videoPath", "/sdcard/ann.mp4");
        ActivityCamera activity = Robolectric.buildActivity(ActivityCamera.class, intent).setup().get();

        // Robolectric creates no surfaces on its own, so the test calls each registered callback
        // itself to drive creation and, later, destruction.
        Set<SurfaceHolder.Callback> callbacks = shadowOf(activity.surfaceView).getFakeSurfaceHolder().getCallbacks();
        for (SurfaceHolder.Callback callback : callbacks) {
            callback.surfaceCreated(activity.surfaceHolder);
        }
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());
        Camera camera = activity.camera;
        assertTrue(shadowOf(camera).isPreviewing());

        ShadowVideoView video = shadowOf(activity.videoView);
        assertEquals("/sdcard/ann.mp4", video.getVideoURIString());
        // The test passes null for the player, so playback has to start from the listener call
        // alone.
        video.getOnPreparedListener().onPrepared(null);
        assertTrue(activity.videoView.isPlaying());

        // Back stops the video but keeps the screen; only the end button finishes it.
        activity.onBackPressed();
        assertFalse(activity.videoView.isPlaying());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.end).performClick();
        assertTrue(activity.isFinishing());
        for (SurfaceHolder.Callback callback : callbacks) {
            callback.surfaceDestroyed(activity.surfaceHolder);
        }
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void aCameraThatFailsWhileConfiguredIsReleasedWithoutACrash() {
        // No camera info is registered, so reading it for the opened camera throws.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityCamera.class)
                .putExtra("videoPath", "/sdcard/ann.mp4");
        ActivityCamera activity = Robolectric.buildActivity(ActivityCamera.class, intent).setup().get();
        // openCamera is called directly; with no camera info registered it reports false and
        // leaves camera null instead of throwing.
        assertFalse(activity.openCamera(Camera.CameraInfo.CAMERA_FACING_FRONT));
        assertNull(activity.camera);
    }
}
