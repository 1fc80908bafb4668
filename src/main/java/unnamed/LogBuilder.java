/*
 * format runs the rules in list order, each over the previous rule's result, so a later rule sees
 * text that earlier ones have already masked. build is only another name for format. Each rule is
 * a pair of a pattern and its replacement, in which $1 keeps the first group.
 */
package unnamed;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Masks secrets in text that is logged, exported or copied for support: subscription links carry
 * the user's token in their path or query, share links carry keys, and ids are UUIDs. entries,
 * lines and buffer are the one list of rules under the names its callers use.
 */
public final class LogBuilder {
    public static final ArrayList entries = new ArrayList();
    public static final ArrayList lines = entries;
    public static final ArrayList buffer = entries;

    static {
        entries.add(new Object[]{Pattern.compile("\\b([a-z][a-z0-9+.-]*)://(?!(?:https?)\\b)[^\\s\"'<>]+", Pattern.CASE_INSENSITIVE), "$1://…"});
        entries.add(new Object[]{Pattern.compile("\\b(https?://[^/\\s?#\"'<>]+)[/?#][^\\s\"'<>]*", Pattern.CASE_INSENSITIVE), "$1/…"});
        // Only the 8-4-4-4-12 hexadecimal form matches, and it is replaced whole, group and all,
        // by an ellipsis.
        entries.add(new Object[]{Pattern.compile("\\b[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}\\b", Pattern.CASE_INSENSITIVE), "…"});
    }

    public static String format(String text) {
        String result = text;
        for (Object entry : entries) {
            Object[] rule = (Object[]) entry;
            result = ((Pattern) rule[0]).matcher(result).replaceAll((String) rule[1]);
        }
        return result;
    }

    public static String build(String text) {
        return format(text);
    }
}
