// Stand-in under a descriptive name: kotlin.text's MatchResult.groupValues ("" for a group that did
// not take part).
package unnamed;

import java.util.AbstractList;

public final class MatchGroupList extends AbstractList {
    private final RegexMatch match;

    public MatchGroupList(RegexMatch match) {
        this.match = match;
    }

    @Override
    public Object get(int index) {
        String value = match.matcher.group(index);
        return value == null ? "" : value;
    }

    @Override
    public int size() {
        return match.matcher.groupCount() + 1;
    }
}
