/*
 * Adds a static tryDecode that forwards its argument unchanged to kv.z.
 */
package unnamed;

public class TextDecoding extends Kt {
    // A base64 payload (a list of share links) decoded to text, or null when it is not base64.
    public static String tryDecode(String text) {
        return kv.z(text);
    }
}
