/*
 * Runs SignalClient against two plain target objects and a MetricsReporter that keeps failure
 * codes. The tests check the encoded signal, the body map handed to xss, and how a failing or
 * incomplete target is reported.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** android.util.Base64 is an Android class, hence Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class SignalClientTest {

    /** Reached by SignalClient through reflection only. */
    static class Target {
        Map<?, ?> body;

        /**
         * The first test expects initialize() to report true with this target.
         */
        public Boolean init() {
            return true;
        }

        public byte[] xss(Map<?, ?> headers, Map<?, ?> body) {
            // Kept so that the test can inspect the keys that SignalClient puts in the body.
            this.body = body;
            // Standard Base64 of these bytes is "+/8=".
            return new byte[] {(byte) 0xfb, (byte) 0xff};
        }
    }

    /** Has no init, and its xss fails. */
    static class FailingTarget {
        public byte[] xss(Map<?, ?> headers, Map<?, ?> body) {
            throw new IllegalStateException("no signal");
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Codes passed to recordFailure, in order; latencies are ignored.
     */
    private final List<Integer> failures = new ArrayList<>();
    private final MetricsReporter metrics = new MetricsReporter() {
        @Override
        public void recordLatency(int code, long millis) {
        }

        @Override
        public void recordFailure(int code, long millis, Exception cause) {
            failures.add(code);
        }
    };

    private SignalClient client(Object target) {
        return new SignalClient(target, new SignalConfig(), new SignalMapFactory(), metrics);
    }

    @Test
    public void aSignalComesBackAsUrlSafeBase64WithoutPadding() throws Exception {
        Target target = new Target();
        SignalClient client = client(target);

        assertTrue(client.initialize());
        // Standard "+/8=" becomes "-_8": + turns into -, / turns into _, and the padding is
        // dropped.
        assertEquals("-_8", client.generateSignal(context, "placement"));
        // SignalClient must put "q" under "f" and the caller's own Context object under "ctx".
        assertEquals("q", target.body.get("f"));
        assertSame(context, target.body.get("ctx"));
        assertTrue(failures.isEmpty());
    }

    @Test
    public void aFailingTargetGivesNullAndRecordsFailure2007() {
        // The exception from xss must not escape: generateSignal gives null and reports code 2007
        // exactly once.
        assertNull(client(new FailingTarget()).generateSignal(context, "placement"));
        assertEquals(Collections.singletonList(2007), failures);
    }

    @Test(expected = SignalException.class)
    public void aTargetWithoutInitMakesInitializeThrow() throws Exception {
        // FailingTarget has no init method, so initialize() must throw SignalException.
        client(new FailingTarget()).initialize();
    }
}
