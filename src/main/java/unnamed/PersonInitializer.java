/*
 * Does all its work in the constructor. If either the camera or the storage-read permission is
 * missing, it requests both together with request code 1, so the answer arrives in the activity's
 * onRequestPermissionsResult. When both are granted it does nothing.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Asks for the camera and storage-read permissions of the live-call screens when they are not granted.
 */
public class PersonInitializer {

    public PersonInitializer(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
    }
}
