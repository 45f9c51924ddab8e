/*
 * Test helper that replaces the three AppStore lists with fresh ones filled with count made-up
 * apps, and reads the class name of the next activity a screen started, or null when there is
 * none.
 */
package com.brabenia.videochatlive.basic;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import unnamed.AppItem;
import unnamed.AppStore;

/** Promo lists for the screens' tests. */
final class PromoApps {

    static void set(int count) {
        AppStore.crossPlatformApps = new ArrayList<>();
        AppStore.allHotlinkApps = new ArrayList<>();
        AppStore.accountwiseApps = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // App 0 goes to crossPlatformApps and every later app to allHotlinkApps, while
            // accountwiseApps stays empty; for example, set(3) gives lists of one and two.
            AppItem app = new AppItem();
            app.setName("App " + i);
            app.setPackageName("com.example.app" + i);
            app.setLogo("http://promo.example/logo/" + i + ".png");
            app.setIcon("http://promo.example/icon/" + i + ".png");
            (i == 0 ? AppStore.crossPlatformApps : AppStore.allHotlinkApps).add(app);
        }
    }

    static String next(Activity activity) {
        Intent intent = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
