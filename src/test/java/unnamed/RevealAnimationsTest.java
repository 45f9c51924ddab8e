/*
 * Uses a recording proxy as the CircularRevealWidget to check when the reveal listener builds and
 * destroys the cache, and that no animator is made for a widget whose reveal info is null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.animation.Animator;

import com.google.android.material.circularreveal.CircularRevealWidget;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RevealAnimationsTest {

    private final List<String> calls = new ArrayList<>();
    // A widget that records the calls it gets and has no RevealInfo.
    private final CircularRevealWidget widget = (CircularRevealWidget) Proxy.newProxyInstance(
            CircularRevealWidget.class.getClassLoader(), new Class<?>[] {CircularRevealWidget.class},
            (proxy, method, args) -> {
                calls.add(method.getName());
                // Null for every method, so getRevealInfo() gives null; a method with a primitive
                // return type would throw on unboxing.
                return null;
            });

    @Test
    public void listenerBuildsTheCacheAtStartAndDestroysItAtEnd() {
        Animator.AnimatorListener listener = RevealAnimations.createRevealListener(widget);
        listener.onAnimationStart(null);
        // A list of exactly one entry means onAnimationStart makes no other widget call.
        assertEquals(Arrays.asList("buildCircularRevealCache"), calls);
        listener.onAnimationEnd(null);
        assertEquals(Arrays.asList("buildCircularRevealCache", "destroyCircularRevealCache"), calls);
    }

    @Test(expected = IllegalStateException.class)
    public void widgetWithoutRevealInfoIsRefused() {
        RevealAnimations.createCircularRevealAnimator(widget, 10, 10, 20);
    }
}
