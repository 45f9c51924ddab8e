/*
 * Drives the launch path under Robolectric. Each intent the front activity starts is built and set
 * up in turn, and each service started on the application is created, until six seconds pass with
 * no new screen. The last window is then drawn into a bitmap and saved.
 */
package com.brabenia.videochatlive;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import promoserver.PromoServer;

/**
 * The start (README): runs the app as Robolectric hosts it. It starts the promo server's
 * replacement, launches the manifest's launcher activity, lets the looper run in real time through
 * splash and skip, prints each screen that comes to the front, and writes a PNG of the last one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Stopped in the finally block, so a screen that throws does not leave the server running.
        PromoServer server = new PromoServer().useAsProxy();
        try {
            Application app = RuntimeEnvironment.getApplication();
            Activity front = show(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            long quietSince = System.currentTimeMillis();
            while (System.currentTimeMillis() - quietSince < 6000) {
                // idleFor moves the paused main looper's clock by 50 ms and runs whatever falls
                // due, while the sleep gives background threads real time. Together they let
                // delayed posts such as a splash timer fire.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(50);
                Intent service = shadowOf(app).getNextStartedService();
                if (service != null) {
                    // Only create is called, so a service is exercised here only through the work
                    // it starts in onCreate.
                    Robolectric.buildService(Class.forName(service.getComponent().getClassName())
                            .asSubclass(android.app.Service.class), service).create();
                }
                // Only the current front activity is asked, so an intent started by an earlier
                // screen after it left the front is not followed.
                Intent next = shadowOf(front).getNextStartedActivity();
                if (next != null) {
                    front = show(next);
                    quietSince = System.currentTimeMillis();
                }
            }
            View window = front.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            File png = new File("target/start-screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Ends on " + front.getClass().getSimpleName() + ", picture: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static Activity show(Intent intent) throws ClassNotFoundException {
        // setup runs create, start, postCreate, resume and visible, so each screen is fully shown
        // and sized before it is printed.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        return activity;
    }
}
