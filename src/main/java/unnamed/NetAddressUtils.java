/*
 * Parses IPv4 and IPv6 literals and CIDR blocks into big-endian byte arrays, and computes the
 * blocks that cover an address space minus excluded ranges. parseCidr builds on the two literal
 * parsers and yields the CidrRange values that splitCidrs takes as exclusions. groups calls
 * parseIPv4OrNull for an embedded IPv4 tail. readGeoCodes walks the protobuf wire format with
 * readVarint and skip, which advance one shared position array. Nothing keeps state between calls.
 */
package unnamed;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public final class NetAddressUtils {
    // The 4 bytes of a dotted IPv4 literal ("192.0.2.1"), or null for anything else.
    public static byte[] parseIPv4OrNull(String text) {
        // The -1 limit keeps empty trailing parts, so "1.2.3." splits into four parts with an
        // empty last one and is rejected.
        String[] parts = text.split("\\.", -1);
        if (parts.length != 4) {
            return null;
        }
        byte[] bytes = new byte[4];
        for (int i = 0; i < 4; i++) {
            String part = parts[i];
            // At most three ASCII digits, so signs and spaces fail and parseInt cannot overflow;
            // leading zeros pass, with "010" read as decimal 10.
            if (part.isEmpty() || part.length() > 3 || !part.chars().allMatch(c -> c >= '0' && c <= '9')) {
                return null;
            }
            int value = Integer.parseInt(part);
            if (value > 255) {
                return null;
            }
            // Values 128 to 255 become negative bytes but keep their bits: 200 is stored as -56.
            bytes[i] = (byte) value;
        }
        return bytes;
    }

    // The 16 bytes of an IPv6 literal ("2001:db8::1", "::ffff:192.0.2.1"), or null for anything else.
    public static byte[] parseIPv6OrNull(String text) {
        if (text.indexOf(':') < 0) {
            return null;
        }
        int gap = text.indexOf("::");
        // More than one "::" is ambiguous, so it gives null.
        if (gap >= 0 && text.indexOf("::", gap + 1) >= 0) {
            return null;
        }
        String head = gap >= 0 ? text.substring(0, gap) : text;
        String tail = gap >= 0 ? text.substring(gap + 2) : "";
        // The head may end in an IPv4 literal only when there is no "::"; otherwise only the tail
        // may.
        java.util.List<Integer> headGroups = groups(head, gap < 0);
        java.util.List<Integer> tailGroups = gap >= 0 ? groups(tail, true) : new java.util.ArrayList<>();
        if (headGroups == null || tailGroups == null) {
            return null;
        }
        int count = headGroups.size() + tailGroups.size();
        // "::" stands for at least one zero group, so with it at most 7 groups may be written, and
        // without it exactly 8.
        if (gap >= 0 ? count > 7 : count != 8) {
            return null;
        }
        byte[] bytes = new byte[16];
        for (int i = 0; i < headGroups.size(); i++) {
            bytes[2 * i] = (byte) (headGroups.get(i) >> 8);
            bytes[2 * i + 1] = (byte) (int) headGroups.get(i);
        }
        // Tail groups are right-aligned. For "2001:db8::1" the head fills bytes 0-3, the 1 lands
        // in group 7 (bytes 14-15), and the gap stays zero. "::" alone gives all zeros.
        for (int i = 0; i < tailGroups.size(); i++) {
            int at = 8 - tailGroups.size() + i;
            bytes[2 * at] = (byte) (tailGroups.get(i) >> 8);
            bytes[2 * at + 1] = (byte) (int) tailGroups.get(i);
        }
        return bytes;
    }

    // "10.0.0.0/8" or "fc00::/7" with the host bits cleared; null when it is not such a block.
    public static CidrRange parseCidr(String text) {
        int slash = text.indexOf('/');
        if (slash < 0) {
            return null;
        }
        String host = text.substring(0, slash);
        // IPv4 is tried first, so the host part decides the family and with it the bit count of 32
        // or 128.
        byte[] bytes = parseIPv4OrNull(host);
        if (bytes == null) {
            bytes = parseIPv6OrNull(host);
        }
        Integer prefix = Kt.toIntOrNull(text.substring(slash + 1));
        // A prefix that is missing, unreadable, or outside 0 to the bit count gives null.
        if (bytes == null || prefix == null || prefix < 0 || prefix > bytes.length * 8) {
            return null;
        }
        BigInteger mask = BigInteger.ONE.shiftLeft(bytes.length * 8 - prefix).subtract(BigInteger.ONE).not();
        return new CidrRange(toBytes(new BigInteger(1, bytes).and(mask), bytes.length), prefix);
    }

    /**
     * Adds to out the blocks that cover the block base/prefix of a bits-long address space less the
     * excluded ranges, splitting in halves where an exclusion cuts a block: the routes of "all but
     * these". Start it with base 0 and prefix 0.
     */
    public static void splitCidrs(int bits, List exclusions, List out, int bytes, BigInteger base, int prefix) {
        BigInteger size = BigInteger.ONE.shiftLeft(bits - prefix);
        BigInteger last = base.add(size).subtract(BigInteger.ONE);
        boolean cut = false;
        for (Object element : exclusions) {
            CidrRange range = (CidrRange) element;
            BigInteger start = new BigInteger(1, range.addressBytes);
            // end is the exclusion's last address only when its host bits are clear, as parseCidr
            // leaves them; exclusions must be of the family that bits describes.
            BigInteger end = start.add(BigInteger.ONE.shiftLeft(bits - range.prefix)).subtract(BigInteger.ONE);
            // An exclusion that covers the whole block drops it at once, even after an earlier
            // exclusion only cut it.
            if (start.compareTo(base) <= 0 && last.compareTo(end) <= 0) {
                return;
            }
            if (end.compareTo(base) >= 0 && start.compareTo(last) <= 0) {
                cut = true;
            }
        }
        // A block that no exclusion touches goes out whole.
        if (!cut) {
            out.add(new CidrRange(toBytes(base, bytes), prefix));
            return;
        }
        splitCidrs(bits, exclusions, out, bytes, base, prefix + 1);
        splitCidrs(bits, exclusions, out, bytes, base.add(size.shiftRight(1)), prefix + 1);
    }

    private static byte[] toBytes(BigInteger value, int length) {
        byte[] raw = value.toByteArray();
        byte[] bytes = new byte[length];
        int copy = Math.min(raw.length, length);
        System.arraycopy(raw, raw.length - copy, bytes, length - copy, copy);
        return bytes;
    }

    // 16-bit groups of one side of "::"; the last group may be an IPv4 literal (two groups).
    private static java.util.List<Integer> groups(String text, boolean last) {
        java.util.List<Integer> result = new java.util.ArrayList<>();
        // An empty side of "::" has no groups.
        if (text.isEmpty()) {
            return result;
        }
        String[] parts = text.split(":", -1);
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i];
            if (last && i == parts.length - 1 && part.indexOf('.') >= 0) {
                byte[] v4 = parseIPv4OrNull(part);
                if (v4 == null) {
                    return null;
                }
                result.add(((v4[0] & 0xFF) << 8) | (v4[1] & 0xFF));
                result.add(((v4[2] & 0xFF) << 8) | (v4[3] & 0xFF));
                continue;
            }
            // A group is one to four hex digits; an empty part from a stray colon, as in ":1",
            // gives null.
            if (part.isEmpty() || part.length() > 4 || !part.chars().allMatch(c -> Character.digit(c, 16) >= 0)) {
                return null;
            }
            result.add(Integer.parseInt(part, 16));
        }
        return result;
    }

    /**
     * The codes (lower case, as rules write them: "ru", "category-ads-all") of a geoip.dat or
     * geosite.dat file. Both are protobuf lists whose entries (field 1) start with their code
     * (field 1, a string).
     */
    public static Set readGeoCodes(byte[] data) {
        LinkedHashSet codes = new LinkedHashSet();
        int[] position = {0};
        // position is a one-element array so that readVarint and skip move the same cursor.
        while (position[0] < data.length) {
            long key = readVarint(data, position);
            int wireType = (int) (key & 7);
            // Only length-delimited fields can be entries; fields of other wire types are stepped
            // over.
            if (wireType != 2) {
                skip(data, position, wireType);
                continue;
            }
            int length = (int) readVarint(data, position);
            int end = position[0] + length;
            // A negative length, as a varint too large for int can give, or a length running past
            // the data, ends the read with an exception.
            if (length < 0 || end > data.length) {
                throw new IllegalArgumentException("truncated geo file");
            }
            // Field 1 is an entry; any other length-delimited field is passed over by the jump to
            // end.
            if (key >>> 3 == 1) {
                int[] inner = {position[0]};
                while (inner[0] < end) {
                    long innerKey = readVarint(data, inner);
                    // Key 10 is field 1 with wire type 2: the bytes 0x0A 0x04 0x0A 0x02 followed
                    // by "RU" yield "ru".
                    if (innerKey == ((1 << 3) | 2)) {
                        int codeLength = (int) readVarint(data, inner);
                        if (codeLength < 0 || inner[0] + codeLength > end) {
                            throw new IllegalArgumentException("truncated geo file");
                        }
                        // The code is lower-cased with the root locale, and the set drops repeats
                        // while keeping file order.
                        codes.add(new String(data, inner[0], codeLength, StandardCharsets.UTF_8).toLowerCase(Locale.ROOT));
                        // Only an entry's first code is read; the rest of the entry is passed
                        // over.
                        break;
                    }
                    skip(data, inner, (int) (innerKey & 7));
                }
            }
            // Jumping to end, not to where the inner scan stopped, keeps the cursor on entry
            // boundaries.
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
            // Seven bits per byte, lowest group first: the bytes 0x96 0x01 give 22 + 128 = 150.
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        // An eleventh byte that still has its high bit set is rejected.
        throw new IllegalArgumentException("bad varint in geo file");
    }

    private static void skip(byte[] data, int[] position, int wireType) {
        // Protobuf wire types: 0 is a varint, 1 is eight bytes, 2 is length-prefixed, and 5 is
        // four bytes. The group types 3 and 4 and the unused types 6 and 7 throw.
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
