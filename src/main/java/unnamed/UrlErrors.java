/*
 * Holds one shared InvalidLinkError, created once when the class loads.
 */
package unnamed;

public final class UrlErrors {
    public static final InvalidLinkError INVALID = new InvalidLinkError();
}
