// Stand-in under a descriptive name: kotlin.text's MatchResult over a java.util.regex.Matcher, with
// its lazily built group values.
package unnamed;

import java.util.regex.Matcher;

public final class RegexMatch {
    public final Matcher matcher;
    public Object groupValues;

    public RegexMatch(Matcher matcher) {
        this.matcher = matcher;
    }
}
