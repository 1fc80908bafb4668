package unnamed;

import java.util.regex.Pattern;

// Server names as the tiles show them.
public final class ServerNames {
    // Flags (regional indicator pairs) and other pictographs, which the tiles' short labels leave out.
    private static final Pattern SYMBOLS = Pattern.compile("[\\x{1F1E6}-\\x{1F1FF}\\x{1F300}-\\x{1FAFF}\\x{2600}-\\x{27BF}\\x{FE0F}\\x{200D}]");
    private static final Pattern SPACES = Pattern.compile("\\s+");

    public static String normalize(String name) {
        return SPACES.matcher(SYMBOLS.matcher(name).replaceAll("")).replaceAll(" ").trim();
    }
}
