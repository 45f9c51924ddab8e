package unnamed;

/**
 * The listener that ListenerHolder holds.
 */
public interface bn2 {
}
