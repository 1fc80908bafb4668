/*
 * Tallies the code points fed to it one at a time in two shared counters, all of them and the
 * readable ones, so a caller can compare the two counts.
 */
package unnamed;

import java.util.function.IntConsumer;

/**
 * Counts the code points of a server's answer and those of them that read as text: letters,
 * digits, spaces, punctuation and symbols, and the tab and line breaks. Other control characters
 * and the replacement character of undecodable bytes do not.
 */
public final class CodePointCounter implements IntConsumer {
    public final IntCounter all;
    public final IntCounter text;

    public CodePointCounter(IntCounter all, IntCounter text) {
        this.all = all;
        this.text = text;
    }

    @Override
    public void accept(int codePoint) {
        all.value++;
        // 'A' counts in both counters. A NUL or 0xFFFD counts only in all. '\n' counts in both
        // even though it is a control character.
        boolean readable = codePoint == '\t' || codePoint == '\n' || codePoint == '\r'
                || (!Character.isISOControl(codePoint) && codePoint != 0xFFFD && Character.isDefined(codePoint));
        if (readable) {
            text.value++;
        }
    }
}
