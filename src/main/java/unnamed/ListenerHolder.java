/*
 * All state is the single listener field; getListener returns the last value stored, or null
 * before any.
 */
package unnamed;

/**
 * Holds a {@link bn2}; the remaining callbacks do nothing.
 */
public final class ListenerHolder {

    public bn2 listener;

    public bn2 getListener() {
        return listener;
    }

    public void onIndexChanged(int index) {
    }

    public void onEnabledChanged(boolean enabled) {
    }

    public void onSizeChanged(int size) {
    }

    public void onModeChanged(int mode) {
    }

    public void setListener(bn2 listener) {
        this.listener = listener;
    }
}
