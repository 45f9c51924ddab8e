package unnamed;

/**
 * Base of NullSafeEquals; nothing calls it.
 */
public abstract class AbstractEquivalence {
}
