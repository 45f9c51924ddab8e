package unnamed;

/**
 * An entry of a StringKeyStore.
 */
public interface StoredEntry {
}
