/*
 * Returns true when both arguments are the same reference, which includes both being null;
 * otherwise it returns a.equals(b) when a is non-null.
 */
package unnamed;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Null-safe equality check.
 */
public final class NullSafeEquals extends AbstractEquivalence {

    public static boolean equal(@NullableDecl Object a, @NullableDecl Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
