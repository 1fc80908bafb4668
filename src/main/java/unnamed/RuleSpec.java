package unnamed;

// Where matching traffic goes in an Xray routing rule: "outboundTag" or "balancerTag" and its target.
public class RuleSpec {
    public final String key;
    public final String value;

    public RuleSpec(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
