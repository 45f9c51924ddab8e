/*
 * Lets the user create a contact to be called: they enter a name and number and pick a picture and
 * a video. Done stores these through DbHelper.insertPerson as a PersonData, then opens
 * ActivityInstantCall. Picks come back through onActivityResult, which fills imagePath and
 * videoFile for Done to check. imagePickEnabled is set by whichever picker was tapped last and
 * gates the image branch of the result handler. The helper is opened in onCreate and closed in
 * onDestroy.
 */
package com.brabenia.videochatlive.livecallmodul;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.brabenia.videochatlive.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.AppUtils;
import unnamed.BannerHelper;
import unnamed.DbHelper;
import unnamed.PersonData;
import unnamed.PersonInitializer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;

public class ActivityAdd_Person extends Activity {

    public Context context;
    public Activity activity;
    public ImageView backButton;
    public TextView doneButton;
    public CircleImageView userPic;
    public TextView imageLabel;
    public EditText nameEdit;
    public EditText phoneEdit;
    public TextView videoLabel;
    /**
     * File path of the chosen picture. It is null when no picture was picked or its Uri could not
     * be resolved, and Done refuses to save while it is null.
     */
    public String imagePath;
    public SQLiteDatabase dataBase;
    public DbHelper dbHelper;
    public Bitmap selectedBitmap;//Selected image by user to display
    public Uri imageUri;//Selected image by user to display

    public CircleImageView videoImageView;

    /**
     * Absolute file of the picked video. It stays null until a video path resolves, and Done
     * checks it before the image.
     */
    public File videoFile;

    public boolean imagePickEnabled = true;//This variable will be false when video picking is started;

    /**
     * Provide method to retrive real path/actual path of selected image/file by user
     *
     * @param contentUri the Uri of content chosen by user
     * @return Actual path/real path of selected
     */
    @SuppressLint("NewApi")
    public final String getPathFromUri(Uri contentUri) {
        // A null Uri returns null before any query runs.
        if (contentUri == null) {
            return null;
        }
        // Only the DATA column is requested, since it holds the file path of media store rows.
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        // A null cursor, or a null DATA value whose toString() fails, raises NullPointerException.
        // The catch closes the cursor if there is one, and the method returns null below.
        try {
            int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            String path = cursor.getString(column_index).toString();
            cursor.close();
            return path;
        } catch (NullPointerException npe) {
            // no cursor or no path: fall through to null
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;

    }

    /**
     * Triggers a pick intent to use chosen image to display.
     */
    public final void pickImage() {
        // Opens the picker over external images; the result comes back to onActivityResult with
        // code 77.
        Intent photoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(photoIntent, PICK_PHOTO_REQUEST);

    }

    @SuppressLint("WrongConstant")
    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // The image branch needs both the photo code and imagePickEnabled set to true. The userPic
        // and imageLabel clicks set it just before calling pickImage.
        if (requestCode == PICK_PHOTO_REQUEST && imagePickEnabled) {
            try {
                // A cancelled pick can deliver a null Intent. This line then throws, the outer
                // catch swallows it, and the previous image is kept.
                imageUri = data.getData();
                if (imageUri != null) {
                    try {
                        // If the stream cannot be opened, getBitmap throws IOException, and
                        // neither the toast nor the preview changes.
                        selectedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                        Bitmap.createScaledBitmap(selectedBitmap, 200, 200, false);
                        Toast.makeText(activity, "Image Uploaded Successfully", Toast.LENGTH_SHORT).show();
                        Log.e("TAG", "onActivityResult: "+getPathFromUri(imageUri));
                        // This can be null even though the preview below works, because
                        // setImageURI reads the Uri itself. Done then reports a missing image.
                        imagePath = getPathFromUri(imageUri);
                        userPic.setImageURI(imageUri);
                        userPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        userPic.setPadding(10, 10, 10, 10);
                        // A later pick replaces the preview, imagePath and this label together.
                        imageLabel.setText("Change Image");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else Toast.makeText(getApplicationContext(), "Please Choose Image", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The video branch needs a non-null Intent and Uri. A cancelled video pick, or a video
        // whose path cannot be resolved, leaves videoFile unchanged.
        if (requestCode == VIDEO_PICK_REQUEST_CODE && data != null && data.getData() != null) {
            // The video path is resolved through the same DATA query.
            String pickedPath = getPathFromUri(data.getData());
            if (pickedPath == null) {
                return;
            }
            final File videoFileTemp = new File(pickedPath);
            String path = Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + "/Fake Video Call/";
            new StringBuilder(String.valueOf(path)).append(File.separator)
                    .append("VID_")
                    .append(new SimpleDateFormat("yyyyMMdd_HHmmss").format(Long.valueOf(new Date().getTime())))
                    .append(".mp4");
            // videoFile is set before the thumbnail loads, so Done accepts the video even if the
            // thumbnail later fails.
            videoFile = videoFileTemp.getAbsoluteFile();
            try {
                Toast.makeText(ActivityAdd_Person.this, "New Video Added..",
                        Toast.LENGTH_SHORT).show();
                videoImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                videoImageView.setPadding(10, 10, 10, 10);
                // Glide decodes a bitmap frame from the video file as a thumbnail, and shows the
                // error drawable if decoding fails.
                Glide.with(this)
                        .asBitmap()
                        .load(videoFileTemp.getAbsoluteFile())
                        .apply(new RequestOptions())
                        .error(R.drawable.add_person_video_ic)
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                // On failure, 30 px padding replaces the 10 px set above.
                                videoImageView.setPadding(30, 30, 30, 30);
                                videoImageView.setImageResource(R.drawable.add_person_video_ic);
                                // Returning false lets Glide go on with its usual failure handling
                                // on the target.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                // Returning false lets Glide put the decoded frame into
                                // videoImageView itself.
                                return false;
                            }
                        }).into(videoImageView);
                // This runs as soon as the load is queued, not when it finishes, so the label
                // changes even if the thumbnail fails.
                videoLabel.setText("Change Video");
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back leaves through AppUtils.exitApp, while the on-screen back arrow only finishes this
        // form.
        AppUtils.exitApp(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_person_activity);
        AppUtils.initialize(this);
        AppUtils.showAds(this);
        // The PersonInitializer instance is not kept; only its construction with this activity
        // runs.
        new PersonInitializer(ActivityAdd_Person.this);
        activity = ActivityAdd_Person.this;
        context = ActivityAdd_Person.this;
        // Keeps the keyboard hidden when the form opens. Together with the clearFocus calls below,
        // no field takes input until tapped.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        BannerHelper.setupBanner(
                this,
                findViewById(R.id.MainContainer),
                findViewById(R.id.img_square)
        );

        userPic = findViewById(R.id.userPic);
        imageLabel = findViewById(R.id.txtImage);
        videoLabel = findViewById(R.id.txtVideo);
        videoImageView = findViewById(R.id.videoImageView);
        backButton = findViewById(R.id.img_back);
        doneButton = findViewById(R.id.done);
        nameEdit = findViewById(R.id.nameEdit);
        phoneEdit = findViewById(R.id.phoneEdit);

        dbHelper = new DbHelper(this);
        // A writable database is opened once here and closed in onDestroy. Inserts go through
        // dbHelper.
        dataBase = dbHelper.getWritableDatabase();

        nameEdit.clearFocus();
        phoneEdit.clearFocus();

        videoLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Because this is cleared first, a result carrying the photo code is ignored while
                // a video pick is pending.
                imagePickEnabled = false;
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("video/*");
                startActivityForResult(intent, VIDEO_PICK_REQUEST_CODE);
            }
        });

        videoImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Starts the same video pick as the label, so either view starts it.
                imagePickEnabled = false;
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("video/*");
                startActivityForResult(intent, VIDEO_PICK_REQUEST_CODE);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order name, number, video, image, and the first one missing
                // stops with its toast. For example, an all-empty form reports only the name.
                String name = nameEdit.getText().toString();
                String number = phoneEdit.getText().toString();
                // Only a truly empty string fails here; a name made only of spaces passes.
                if (name.equalsIgnoreCase("")) {
                    Toast.makeText(ActivityAdd_Person.this, "Please Add Name!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (number.equalsIgnoreCase("")) {
                    Toast.makeText(ActivityAdd_Person.this, "Please Add Number!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (videoFile == null) {
                    Toast.makeText(ActivityAdd_Person.this, "Please Add Video!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (imagePath != null) {

                    // The fields are read again here, and videoFile.toString() stores its absolute
                    // path.
                    dbHelper.insertPerson(new PersonData(nameEdit.getText().toString(), phoneEdit.getText().toString()
                            , imagePath, videoFile.toString()));

                    // The form is not finished, so it stays in the back stack under the call
                    // screen.
                    startActivity(new Intent(ActivityAdd_Person.this, ActivityInstantCall.class));
                } else {
                    Toast.makeText(ActivityAdd_Person.this, "Please Add Image!", Toast.LENGTH_SHORT).show();
                }


            }
        });

        userPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagePickEnabled = true;
                pickImage();
            }
        });
        imageLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagePickEnabled = true;
                pickImage();
            }
        });
    }

    /**
     * These codes keep the two picks apart in onActivityResult: 77 for images and 7 for videos.
     */
    private static final int PICK_PHOTO_REQUEST = 77;
    private static final int VIDEO_PICK_REQUEST_CODE = 7;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Closes the helper that produced dataBase, so that handle must not be used after this.
        dbHelper.close();
        super.onDestroy();
    }
}
