/*
 * Builds its message by prefixing the scheme, so "ftp" gives "unsupported scheme: ftp".
 */
package unnamed;

public final class UnsupportedSchemeException extends LinkFormatException {
    public UnsupportedSchemeException(String scheme) {
        super("unsupported scheme: " + scheme);
    }
}
