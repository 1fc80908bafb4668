package unnamed;

// NetAddressUtils' literal parsers under the shrinker's name that NetworkUtils uses.
public class c70 {
    public static byte[] A(String text) {
        return NetAddressUtils.parseIPv4OrNull(text);
    }

    public static byte[] B(String text) {
        return NetAddressUtils.parseIPv6OrNull(text);
    }
}
