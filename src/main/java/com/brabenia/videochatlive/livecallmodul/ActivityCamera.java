/*
 * Plays a stored video full screen while the camera preview is drawn in a surface on top of it.
 * The window can appear over the lock screen with the display on. onCreate reads the videoPath
 * extra and registers this activity as the surface callback. surfaceCreated opens the camera and
 * starts the preview, and surfaceDestroyed releases it, all through the shared camera field. The
 * end button finishes the screen.
 */
package com.brabenia.videochatlive.livecallmodul;

import android.app.Activity;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.brabenia.videochatlive.R;

import java.io.IOException;
import java.util.List;

import unnamed.DbHelper;

public class ActivityCamera extends Activity implements SurfaceHolder.Callback {

    public VideoView videoView;
    public MediaController mediaController;
    public String videoPath;
    public SurfaceHolder surfaceHolder;
    public SurfaceView surfaceView;
    /**
     * Index passed to Camera.open; onCreate starts it at the value of CAMERA_FACING_FRONT.
     */
    public int cameraId;
    /**
     * Holds the surface rotation constant briefly, then the preview orientation in degrees, 0 to
     * 359.
     */
    public int displayRotation;
    public Camera camera;

    /**
     * Does nothing when no camera is open. The callbacks are detached before the preview is
     * stopped and the camera released.
     */
    public final void releaseCamera() {
        try {
            if (camera != null) {
                camera.setPreviewCallback(null);
                camera.setErrorCallback(null);
                camera.stopPreview();
                camera.release();
                camera = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("error", e.toString());
            // camera is set to null even when release fails, so openCamera starts from a null
            // field either way.
            camera = null;
        }
    }

    public final void configureCameraOrientation(Camera camera) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);

        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        displayRotation = rotation;

        int degrees = 0;
        switch (displayRotation) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        // Front cameras are mirrored, so their sum is taken from 360. For example, sensor 270 with
        // display at 90 gives (270+90)%360 = 0, then 360-0 = 360.
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            displayRotation = (360 - (cameraInfo.orientation + degrees) % 360);
        } else {
            // Back camera example: sensor 90 with display at 0 gives 90-0+360 = 450.
            displayRotation = (cameraInfo.orientation - degrees + 360);
        }

        // Brings both cases into 0..359: 360 becomes 0 and 450 becomes 90.
        displayRotation %= 360;

        camera.setDisplayOrientation(displayRotation);

        Camera.Parameters parameters = camera.getParameters();
        List<String> focusModes = parameters.getSupportedFocusModes();
        // Continuous picture focus is set only when the camera lists it; otherwise the default
        // focus mode stays.
        if (focusModes != null &&
                focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(
                    Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        parameters.setRotation(displayRotation);
        camera.setParameters(parameters);
    }

    public final boolean openCamera(int id) {
        boolean result = false;
        cameraId = id;
        // Any camera still held is released first, since Camera.open throws while the device is
        // held.
        releaseCamera();

        try {
            camera = Camera.open(cameraId);
        } catch (Exception e) {
            // A failed open is only logged; camera stays null and the method returns false.
            e.printStackTrace();
        }

        if (camera == null) {
            return false;
        }

        try {
            configureCameraOrientation(camera);
            camera.setErrorCallback(new Camera.ErrorCallback() {
                @Override
                public void onError(int error, Camera mCamera) {
                }
            });
            // This runs from surfaceCreated, and surfaceHolder was set in onCreate, so the surface
            // exists when the preview is attached.
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
            result = true;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            // If configuring or starting the preview fails, the camera is released so the device
            // is not left held.
            releaseCamera();
            result = false;
        }

        return result;
    }

    @Override
    public void onBackPressed() {
        // Back only stops playback. super is not called, so the activity stays until end is
        // tapped.
        if (videoView.isPlaying()) {
            videoView.pause();
            videoView.stopPlayback();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camera_activity);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        getIntent().getStringExtra(DbHelper.EXTRA_KEY);
        getIntent().getIntExtra("position", 0);

        // This is null when the extra is missing; Uri.parse then throws, and the catch below logs
        // it with no video set.
        videoPath = getIntent().getStringExtra("videoPath");

        cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
        surfaceView = (SurfaceView) findViewById(R.id.surfaceView1);

        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // Puts the camera surface above the window, so the preview draws over the video view.
        surfaceView.setZOrderOnTop(true);

        videoView = (VideoView) findViewById(R.id.video);
        final ImageView end = findViewById(R.id.end);
        // With a null controller, the video shows no playback controls.
        mediaController = null;

        try {
            videoView.setMediaController(mediaController);
            videoView.setVideoURI(Uri.parse(this.videoPath));
        } catch (Exception ex) {
            Log.e("Error", ex.getMessage());
            ex.printStackTrace();
        }
        videoView.requestFocus();
        // Playback starts as soon as the player is prepared, with no user action.
        videoView.setOnPreparedListener(
                new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        videoView.start();
                    }
                });

        end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openCamera(cameraId);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // surfaceCreated opens the camera again when the surface comes back.
        releaseCamera();
    }

}
