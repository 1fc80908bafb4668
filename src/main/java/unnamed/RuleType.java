package unnamed;

// Whether a routing rule matches addresses (ip) or names (domain) in the Xray config.
public enum RuleType {
    ip,
    domain
}
