/*
 * Holds an address block as raw bytes plus a prefix length, and turns the bytes back into an
 * InetAddress on request.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;

// A block of addresses: its first address (host bits cleared) and its prefix length.
public final class CidrRange {
    public final byte[] addressBytes;
    public final int prefix;

    public CidrRange(byte[] addressBytes, int prefix) {
        this.addressBytes = addressBytes;
        this.prefix = prefix;
    }

    public InetAddress address() {
        try {
            return InetAddress.getByAddress(addressBytes);
        } catch (UnknownHostException e) {
            // getByAddress fails only for a byte length other than 4 or 16, and that failure is
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
