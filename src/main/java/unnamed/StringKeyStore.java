/*
 * Lookup by string key: hasKey tests whether a key is present, and getEntry returns the matching
 * StoredEntry.
 */
package unnamed;

public interface StringKeyStore {

    boolean hasKey(String key);
    StoredEntry getEntry(String key);
}
