package com.brabenia.videochatlive.Exit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.RequestQueue;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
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

    @After
    public void noProxy() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Runs the main looper until the condition holds; background work goes on meanwhile. */
    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void fillsTheThreeListsAndTheVideosFromThePromoServer() throws Exception {
        PromoServer server = new PromoServer().useAsProxy();
        try {
            MoreAppDownloadService service = Robolectric.buildService(MoreAppDownloadService.class).create().get();
            runUntil(() -> shadowOf(service).isStoppedBySelf());
        } finally {
            server.stop();
        }
        assertEquals("Photo Frames", AppStore.crossPlatformApps.get(0).getName());
        assertEquals("com.example.callrecorder", AppStore.allHotlinkApps.get(0).getPackageName());
        assertEquals(2, AppStore.accountwiseApps.size());
        assertEquals("http://promo.example/logo/faceswap.png", AppStore.accountwiseApps.get(0).getLogo());
        assertEquals("[http://videos.example/fake/01/01.mp4, http://videos.example/fake/02/02.mp4, "
                + "http://videos.example/fake/03/03.mp4]", VideoPaths.paths.toString());
        assertFalse(new AdFlagStore(RuntimeEnvironment.getApplication()).isAdsOn());
    }

    @Test
    public void aServerErrorOrBadJsonLeavesTheListsEmpty() throws Exception {
        String[][] answers = {{"500", "{}"}, {"200", "not json"}};
        for (String[] answer : answers) {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", exchange -> {
                byte[] body = answer[1].getBytes("UTF-8");
                exchange.sendResponseHeaders(Integer.parseInt(answer[0]), body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
            server.start();
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
            try {
                MoreAppDownloadService service = Robolectric.buildService(MoreAppDownloadService.class).create().get();
                AtomicBoolean finished = new AtomicBoolean();
                service.requestQueue.addRequestEventListener((request, event) -> {
                    if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                        finished.set(true);
                    }
                });
                runUntil(finished::get);
            } finally {
                server.stop(0);
            }
            assertTrue(AppStore.crossPlatformApps.isEmpty() && AppStore.allHotlinkApps.isEmpty()
                    && AppStore.accountwiseApps.isEmpty() && VideoPaths.paths.isEmpty());
        }
    }
}
