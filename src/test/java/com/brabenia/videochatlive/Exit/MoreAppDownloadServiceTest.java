/*
 * Runs MoreAppDownloadService against a local PromoServer under Robolectric and checks the static
 * results it leaves in AppStore, VideoPaths and AdFlagStore. The main looper is paused, so each
 * test waits in runUntil, which idles the looper between short sleeps until a condition holds or
 * 20 seconds pass.
 */
package com.brabenia.videochatlive.Exit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.RequestQueue;
import com.sun.net.httpserver.HttpExchange;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import promoserver.PromoServer;
import unnamed.AdFlagStore;
import unnamed.AppStore;
import unnamed.VideoPaths;

@RunWith(RobolectricTestRunner.class)
public class MoreAppDownloadServiceTest {

    @Before
    public void clear() {
        VideoPaths.paths.clear();
    }

    /** Runs the main looper until the condition holds; background work goes on meanwhile. */
    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            // The condition is checked before each idle, so one that is already true returns at
            // once, and a stuck one fails with "timed out" after about 20 seconds.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // idle runs only tasks already due on the main looper; the sleep gives the service's
            // background work time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void fillsTheThreeListsAndTheVideosFromThePromoServer() throws Exception {
        PromoServer server = new PromoServer().useAsProxy();
        try {
            MoreAppDownloadService service = Robolectric.buildService(MoreAppDownloadService.class).create().get();
            // The assertions after server.stop read only static state, so the service must have
            // stored everything before it calls stopSelf.
            runUntil(() -> shadowOf(service).isStoppedBySelf());
            assertTrue(service.request.getUrl().startsWith("https://"));
        } finally {
            server.stop();
        }
        assertEquals("Photo Frames", AppStore.crossPlatformApps.get(0).getName());
        assertEquals("com.example.callrecorder", AppStore.allHotlinkApps.get(0).getPackageName());
        assertEquals(2, AppStore.accountwiseApps.size());
        assertEquals("http://promo.example/logo/faceswap.png", AppStore.accountwiseApps.get(0).getLogo());
        assertEquals("[http://videos.example/fake/01/01.mp4, http://videos.example/fake/02/02.mp4, "
                + "http://videos.example/fake/03/03.mp4]", VideoPaths.paths.toString());
        // Passes for any stored flag other than "1" or "true", and also when no flag was stored,
        // because isAdsOn falls back to "0".
        assertFalse(new AdFlagStore(RuntimeEnvironment.getApplication()).isAdsOn());
    }

    @Test
    public void aServerErrorOrBadJsonLeavesTheListsEmpty() throws Exception {
        // Each row is a status code and a body: first a 500 with an empty object, then a 200 whose
        // body is not JSON.
        String[][] answers = {{"500", "{}"}, {"200", "not json"}};
        for (String[] answer : answers) {
            PromoServer server = new PromoServer() {
                @Override
                protected void handle(HttpExchange exchange) throws IOException {
                    // Overrides PromoServer's answer, so every request in this case gets the fixed
                    // status and body.
                    byte[] body = answer[1].getBytes("UTF-8");
                    exchange.sendResponseHeaders(Integer.parseInt(answer[0]), body.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(body);
                    }
                }
            }.useAsProxy();
            try {
                MoreAppDownloadService service = Robolectric.buildService(MoreAppDownloadService.class).create().get();
                AtomicBoolean finished = new AtomicBoolean();
                service.requestQueue.addRequestEventListener((request, event) -> {
                    // REQUEST_FINISHED fires for a failed request as well as a successful one, so
                    // the wait ends on either path.
                    if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                        finished.set(true);
                    }
                });
                runUntil(finished::get);
            } finally {
                server.stop();
            }
            // Both answers must leave all four lists empty, so a failing fetch may not fill them
            // partly.
            assertTrue(AppStore.crossPlatformApps.isEmpty() && AppStore.allHotlinkApps.isEmpty()
                    && AppStore.accountwiseApps.isEmpty() && VideoPaths.paths.isEmpty());
        }
    }
}
