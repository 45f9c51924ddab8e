/*
 * Simulates a video call. A clip chosen at random from VideoPaths.paths plays in a VideoView,
 * while the front camera preview shows in a SurfaceView drawn above it. onCreate mutes the music
 * stream, shows a wait dialog and starts an 8-second timer. If the clip gets ready first, the
 * dialog closes, the timer is cancelled and the end button appears; otherwise the timer or a
 * playback error leaves through onBackPressed. SurfaceCallback opens the camera when the surface
 * appears and releases it when the surface is destroyed, and onDestroy restores the music volume
 * saved at start.
 */
package com.brabenia.videochatlive.random;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.brabenia.videochatlive.R;

import java.util.Collections;
import java.util.Random;

import unnamed.AdController;
import unnamed.VideoPaths;
import unnamed.WaitDialog;

public class VideoCallActivity extends AppCompatActivity {

    public SurfaceView surfaceView;
    public SurfaceHolder surfaceHolder;
    public Camera camera;
    /**
     * True only between a successful startPreview and the next stop; surfaceChanged reads it to
     * decide whether to stop first.
     */
    public boolean previewing;
    public CountDownTimer countDownTimer;
    public MediaController mediaController;
    public VideoView videoView;
    public ImageView endButton;
    /**
     * Index of the camera last opened by openFrontCamera, or 0 until then; the orientation
     * calculation queries this index.
     */
    public int cameraId = 0;
    public String videoUrl;
    /**
     * Ties the camera to the surface lifecycle: created opens it, changed starts or restarts the
     * preview, and destroyed stops and releases it.
     */
    public final class SurfaceCallback implements SurfaceHolder.Callback {
        public SurfaceCallback() {
        }

        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
            // A size or format change can arrive while the preview is running, so the preview is
            // stopped before the display is attached again.
            if (VideoCallActivity.this.previewing) {
                VideoCallActivity.this.camera.stopPreview();
                VideoCallActivity.this.previewing = false;
            }
            // When camera is null, the call throws and the catch only logs it, which leaves
            // previewing false.
            try {
                VideoCallActivity.this.camera.setPreviewDisplay(surfaceHolder);
                VideoCallActivity.this.camera.startPreview();
                VideoCallActivity.this.previewing = true;
                VideoCallActivity.setCameraDisplayOrientation(VideoCallActivity.this, VideoCallActivity.this.cameraId, VideoCallActivity.this.camera);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
            VideoCallActivity.this.camera = VideoCallActivity.this.openFrontCamera();
            // No front camera, or one that fails to open, leaves the call without a preview.
            if (VideoCallActivity.this.camera != null) {
                VideoCallActivity.this.camera.getParameters().getSupportedFocusModes()
                        .contains(Camera.Parameters.FOCUS_MODE_AUTO);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            if (VideoCallActivity.this.camera != null) {
                VideoCallActivity.this.camera.stopPreview();
                VideoCallActivity.this.camera.release();
            }
            // Clearing the field and the flag lets a later surfaceCreated start over with a newly
            // opened camera.
            VideoCallActivity.this.camera = null;
            VideoCallActivity.this.previewing = false;
        }
    }

    // Aligns the camera preview with the display rotation; front cameras are mirrored.
    public static void setCameraDisplayOrientation(Activity activity, int cameraId, Camera camera) {
        // Example: ROTATION_90 gives degrees 90. A front camera with orientation 270 yields
        // (270+90)%360 = 0, then (360-0)%360 = 0. A back camera with orientation 90 yields
        // (90-90+360)%360 = 0.
        int degrees;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        if (rotation == Surface.ROTATION_90) {
            degrees = 90;
        } else if (rotation != Surface.ROTATION_180) {
            // ROTATION_0, and any value not matched above, falls through to 0.
            degrees = rotation != Surface.ROTATION_270 ? 0 : 270;
        } else {
            degrees = 180;
        }
        int result;
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // The outer %360 turns a result of 360 back into 0, keeping the value within 0 to 359.
            result = (360 - ((cameraInfo.orientation + degrees) % 360)) % 360;
        } else {
            result = ((cameraInfo.orientation - degrees) + 360) % 360;
        }
        camera.setDisplayOrientation(result);
    }

    public int micMuted = 0;
    public int speakerOn = 0;

    public AudioManager audioManager;
    public int musicVolume;
    /**
     * Checks every camera index and tries to open each front-facing one. cameraId ends at the last
     * index whose open succeeded. Null is returned when no camera faces front or every open
     * throws.
     */
    public Camera openFrontCamera() {
        Camera camera = null;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                try {
                    camera = Camera.open(i);
                    this.cameraId = i;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
        return camera;
    }

    @Override
    public void onBackPressed() {
        try {
            // Each teardown step has its own try, so a failure in one does not skip the ones after
            // it.
            countDownTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (videoView.isPlaying()) {
                videoView.pause();
                videoView.stopPlayback();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdController.handleBackWithFlag(this, "true");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_camera);
        AdController.init(this);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The volume is saved before muting. A flags value of 0 changes the level without showing
        // the system volume UI.
        musicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);

        // Shuffling the shared list in place and taking index 0 picks a random clip, and the list
        // stays shuffled for everyone who reads it. An empty list makes get(0) throw.
        Collections.shuffle(VideoPaths.paths);
        videoUrl = VideoPaths.paths.get(0);
        this.surfaceView = findViewById(R.id.surfaceView1);
        this.surfaceHolder = this.surfaceView.getHolder();
        this.surfaceHolder.addCallback(new SurfaceCallback());
        this.surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // Putting the preview surface on top keeps the camera view above the VideoView, which
        // draws through a surface as well.
        surfaceView.setZOrderOnTop(true);
        videoView = (VideoView) findViewById(R.id.video);
        endButton = (ImageView) findViewById(R.id.end);
        WaitDialog.Builder builder = new WaitDialog.Builder(this);
        builder.setProgressColor(R.color.yellow);
        builder.setBackgroundColor(R.color.white);
        builder.setTextColor(R.color.white);
        builder.setTitle("Please Wait");
        builder.setMessage("Connecting Call");
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.setSize(120);
        builder.setGravity(Gravity.END);
        // The dialog stays until onPrepared dismisses it, because it is built to ignore touches
        // and back.
        final WaitDialog dialog = builder.build();
        dialog.show();
        // A null controller leaves the VideoView without on-screen playback controls.
        mediaController = null;
        endButton.setVisibility(View.GONE);

        Random random = new Random();
        random.nextInt(5001);
        videoView.setVideoURI(Uri.parse(videoUrl));
        videoView.setMediaController(mediaController);
        videoView.requestFocus();
        // Preparation finishes after onCreate has created the timer, so the cancel here stops the
        // 8-second timeout only when the clip is ready in time.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                dialog.dismiss();
                countDownTimer.cancel();
                endButton.setVisibility(View.VISIBLE);
                videoView.start();
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // A playback error leaves through the same teardown as the back button.
                countDownTimer.cancel();
                onBackPressed();
                return false;
            }
        });
        endButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        ImageView mute = findViewById(R.id.mute_btn);
        mute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // micMuted alternates between 0 and 1 on each tap, and the icon follows it.
                if (micMuted == 0) {
                    micMuted = 1;
                    mute.setImageResource(R.drawable.ic_mike_off);
                } else {
                    micMuted = 0;
                    mute.setImageResource(R.drawable.ic_mike_on);
                }
            }
        });

        ImageView voice = findViewById(R.id.voice_btn);
        voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On sets the music stream to 100 and off sets it to 0, not to the saved
                // musicVolume, which only onDestroy restores.
                if (speakerOn == 0) {
                    speakerOn = 1;
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 100, 0);
                    voice.setImageResource(R.drawable.speaker_on);
                } else {
                    speakerOn = 0;
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                    voice.setImageResource(R.drawable.speaker_off);
                }
            }
        });
        // 8000 ms in total with 1000 ms ticks. The ticks do nothing, and onFinish leaves the
        // screen unless onPrepared cancelled the timer first.
        countDownTimer = new CountDownTimer(8000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                onBackPressed();
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        // The call muted or raised the music volume; leaving gives the user's volume back.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, musicVolume, 0);
        super.onDestroy();
    }
}
