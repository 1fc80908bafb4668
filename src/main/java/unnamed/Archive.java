/*
 * Checks downloaded geo data before it is used. readGeoCodes parses the data into a set of codes,
 * and every required marker must be in that set. A parse failure or a missing marker is thrown as
 * an IOException that names the reason.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Set;

public final class Archive {
    // Rejects a download that is not a geo base of the expected kind (an error page, the other file).
    public static void verifyGeoFile(byte[] data, List markers) throws IOException {
        Set codes;
        try {
            codes = NetAddressUtils.readGeoCodes(data);
        } catch (IllegalArgumentException e) {
            throw new IOException("файл не похож на базу адресов");
        }
        for (Object marker : markers) {
            if (!codes.contains(marker)) {
                throw new IOException("в базе нет " + marker);
            }
        }
    }
}
