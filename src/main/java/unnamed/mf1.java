package unnamed;

// The log's masking of secrets, as writeLog calls it.
public class mf1 {
    public static String a(String text) {
        return LogBuilder.format(text);
    }
}
