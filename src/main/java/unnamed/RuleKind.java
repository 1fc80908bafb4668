package unnamed;

// RuleType's constants under the name that the routing rules use.
public final class RuleKind {
    public static final RuleType ip = RuleType.ip;
    public static final RuleType domain = RuleType.domain;
}
