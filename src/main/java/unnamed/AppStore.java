/*
 * Keeps three public static AppItem lists that outlive any screen, so a service can fill them and
 * screens can read them later; they start empty. openApp tries the market link first.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

/**
 * The promo apps that MoreAppDownloadService fetched, in the server's three lists.
 */
public final class AppStore {

    public static ArrayList<AppItem> crossPlatformApps = new ArrayList<>();
    public static ArrayList<AppItem> allHotlinkApps = new ArrayList<>();
    public static ArrayList<AppItem> accountwiseApps = new ArrayList<>();

    private AppStore() {
    }

    /** Opens the app's page in the store, or on the web where no store app is installed. */
    public static void openApp(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no store app is installed, the same intent, with its flags kept, is pointed at
            // the web page for the same package.
            context.startActivity(intent.setData(
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
