/*
 * Covers each null case of NullSafeEquals.equal and requires value equality, not identity, for two
 * distinct equal strings.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NullSafeEqualsTest {

    @Test
    public void equalHandlesNulls() {
        assertTrue(NullSafeEquals.equal(null, null));
        assertFalse(NullSafeEquals.equal(null, "a"));
        assertFalse(NullSafeEquals.equal("a", null));
        assertTrue(NullSafeEquals.equal("a", new String("a")));
        assertFalse(NullSafeEquals.equal("a", "b"));
    }
}
