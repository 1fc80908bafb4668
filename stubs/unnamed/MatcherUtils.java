// Stand-in under a descriptive name: kotlin.text's Regex.find on a Matcher.
package unnamed;

import java.util.regex.Matcher;

public final class MatcherUtils {
    public static RegexMatch findMatch(Matcher matcher, int from, CharSequence input) {
        // The input is dropped, which kotlin's MatchResult keeps so that next() can search on.
        return matcher.find(from) ? new RegexMatch(matcher) : null;
    }
}
