package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public final class NetAddressUtils {
    /**
     * The codes (lower case, as rules write them: "ru", "category-ads-all") of a geoip.dat or
     * geosite.dat file. Both are protobuf lists whose entries (field 1) start with their code
     * (field 1, a string).
     */
    public static Set readGeoCodes(byte[] data) {
        LinkedHashSet codes = new LinkedHashSet();
        int[] position = {0};
        while (position[0] < data.length) {
            long key = readVarint(data, position);
            int wireType = (int) (key & 7);
            if (wireType != 2) {
                skip(data, position, wireType);
                continue;
            }
            int length = (int) readVarint(data, position);
            int end = position[0] + length;
            if (length < 0 || end > data.length) {
                throw new IllegalArgumentException("truncated geo file");
            }
            if (key >>> 3 == 1) {
                int[] inner = {position[0]};
                while (inner[0] < end) {
                    long innerKey = readVarint(data, inner);
                    if (innerKey == ((1 << 3) | 2)) {
                        int codeLength = (int) readVarint(data, inner);
                        if (codeLength < 0 || inner[0] + codeLength > end) {
                            throw new IllegalArgumentException("truncated geo file");
                        }
                        codes.add(new String(data, inner[0], codeLength, StandardCharsets.UTF_8).toLowerCase(Locale.ROOT));
                        break;
                    }
                    skip(data, inner, (int) (innerKey & 7));
                }
            }
            position[0] = end;
        }
        return codes;
    }

    private static long readVarint(byte[] data, int[] position) {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (position[0] >= data.length) {
                throw new IllegalArgumentException("truncated geo file");
            }
            byte b = data[position[0]++];
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new IllegalArgumentException("bad varint in geo file");
    }

    private static void skip(byte[] data, int[] position, int wireType) {
        switch (wireType) {
            case 0:
                readVarint(data, position);
                break;
            case 1:
                position[0] += 8;
                break;
            case 2:
                position[0] += (int) readVarint(data, position);
                break;
            case 5:
                position[0] += 4;
                break;
            default:
                throw new IllegalArgumentException("not a geo file");
        }
    }
}
