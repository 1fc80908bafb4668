/*
 * Forwards the link text to kv.z and returns its result unchanged.
 */
package unnamed;

// The base64 user info of an ss:// link, or null when it is not base64.
public final class Base64Decoder {
    public static String decode(String text) {
        return kv.z(text);
    }
}
