/*
 * Holds the raw JSON text in a public, mutable field; nothing here parses it.
 */
package unnamed;

/**
 * A response whose body is JSON text.
 */
public final class ResponseData {
    public String responseJson;
}
