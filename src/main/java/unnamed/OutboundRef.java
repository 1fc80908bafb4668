/*
 * Adds nothing; both constructor arguments go straight to RuleSpec.
 */
package unnamed;

// RuleSpec under the name that the service's config uses.
public final class OutboundRef extends RuleSpec {
    public OutboundRef(String key, String value) {
        super(key, value);
    }
}
