/*
 * Robolectric tests for the random video call screen, which plays a video from the shared
 * VideoPaths list over the front camera preview. Each test starts with a one-item path list and
 * the music stream at volume 5. The screen is then driven by hand: surface callbacks open the
 * camera, a shadow MediaPlayer fires the prepared listener, and main-looper idling advances the
 * eight-second leave timer. Together the tests pin the wait dialog, the end button, the mute and
 * speaker toggles with volume restore, and leaving on timeout or on a player error.
 */
package com.brabenia.videochatlive.random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;

import com.brabenia.videochatlive.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

import unnamed.VideoPaths;
import unnamed.WaitDialog;

@RunWith(RobolectricTestRunner.class)
public class VideoCallActivityTest {

    static final String URL = "http://example.com/call.mp4";
    ActivityController<VideoCallActivity> controller;
    VideoCallActivity activity;

    @Before
    public void startCall() {
        // A single path gives the screen exactly one video to play. A fresh mutable list also
        // replaces whatever earlier tests left in the static field.
        VideoPaths.paths = new ArrayList<>(Collections.singletonList(URL));
        // Volume 5 is the baseline the speaker test expects back after the screen is destroyed.
        RuntimeEnvironment.getApplication().getSystemService(AudioManager.class)
                .setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        controller = Robolectric.buildActivity(VideoCallActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Advances the main looper's clock by the given milliseconds and runs every task due by then.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void playsTheVideoOverTheFrontCameraOnceThePlayerIsPrepared() throws Exception {
        Camera.CameraInfo back = new Camera.CameraInfo(), front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // The back camera is id 0 and the front is id 1, so the screen has to search by facing to
        // end on id 1.
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(activity.surfaceView).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // The size change follows creation, as the platform would send it, before the camera id
        // and preview flag are checked.
        holder.emitSurfaceChanged(PixelFormat.RGBA_8888, 120, 160);
        assertEquals(1, activity.cameraId);
        assertTrue(activity.previewing);

        WaitDialog wait = (WaitDialog) ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        assertEquals("Please Wait / Connecting Call",
                wait.titleText.getText() + " / " + wait.messageText.getText());
        assertEquals(View.GONE, activity.endButton.getVisibility());
        assertEquals(URL, shadowOf(activity.videoView).getVideoURIString());
        // Registers the data source with a 60000 ms duration and a 500 ms preparation delay, so
        // prepareAsync completes during the idle(500) below.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(60000, 500));
        // A separate player carries the video view's prepared listener, because the shadow video
        // view prepares nothing itself.
        MediaPlayer player = new MediaPlayer();
        player.setOnPreparedListener(shadowOf(activity.videoView).getOnPreparedListener());
        player.setDataSource(URL);
        player.prepareAsync();
        idle(500);

        assertFalse(wait.isShowing());
        assertEquals(View.VISIBLE, activity.endButton.getVisibility());
        assertTrue(activity.videoView.isPlaying());
        // Once the video is prepared, the eight-second leave timer no longer ends the call, so the
        // screen is still open after 8000 ms.
        idle(8000);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void muteAndSpeakerToggleTheirImagesAndTheSpeakerTheMusicVolume() {
        ImageView mute = activity.findViewById(R.id.mute_btn), voice = activity.findViewById(R.id.voice_btn);
        AudioManager audio = activity.audioManager;
        mute.performClick();
        // getCreatedFromResId shows which drawable resource the image currently holds.
        assertEquals(R.drawable.ic_mike_off, shadowOf(mute.getDrawable()).getCreatedFromResId());
        mute.performClick();
        assertEquals(R.drawable.ic_mike_on, shadowOf(mute.getDrawable()).getCreatedFromResId());

        voice.performClick();
        assertEquals(R.drawable.speaker_on, shadowOf(voice.getDrawable()).getCreatedFromResId());
        // Speaker on raises the music stream to its maximum; speaker off drops it to 0.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        voice.performClick();
        assertEquals(R.drawable.speaker_off, shadowOf(voice.getDrawable()).getCreatedFromResId());
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // A third click turns the speaker back on. Destroying the screen must then restore the
        // volume of 5 set before the activity was built.
        voice.performClick();
        controller.pause().stop().destroy();
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void withoutAFrontCameraTheCallGoesOnWithoutAPreview() {
        // Only a back-facing camera exists, so no front camera is found. All three callbacks run
        // in order, and the screen must be left with previewing false and camera null.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(activity.surfaceView).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, PixelFormat.RGBA_8888, 120, 160);
            callback.surfaceDestroyed(holder);
        }
        assertFalse(activity.previewing);
        assertNull(activity.camera);
    }

    @Test
    public void leavesAfterEightSecondsWithoutAPreparedVideo() {
        // 7900 ms is just under the limit, and the further 100 ms reaches eight seconds.
        idle(7900);
        assertFalse(activity.isFinishing());
        idle(100);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavesOnAPlayerError() {
        // An error reported by the player finishes the screen at once.
        shadowOf(activity.videoView).getOnErrorListener().onError(new MediaPlayer(), MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertTrue(activity.isFinishing());
    }
}
