/*
 * Creates provided value rules and turns each rule into a state record, reusing the previous
 * record when it still fits the rule.
 */
package unnamed;

public abstract class ValueRecordFactory {

    public final RecordStore partialState$delegate;

    public ValueRecordFactory(final Function0 snapshotMutationPolicy) {
        this.partialState$delegate = new RecordStore(snapshotMutationPolicy);
    }

    public final ProvidedValue createKeyRecord(final Function1 key) {
        return new ProvidedValue(this, null, false, null, key, false);
    }

    public ProvidedValue createValueRecord(final Object value) {
        return new ProvidedValue(this, value, value == null, null, null, true);
    }

    public StateRecord getStore() {
        return this.partialState$delegate;
    }

    public final StateRecord resolveRecord(final ProvidedValue rule, final StateRecord composition) {
        StateRecord linkedObject = null;
        if (composition instanceof FlowRecord) {
            // A flow record is kept only for an overridable rule, and its flow receives the rule's
            // newly resolved value.
            if (rule.canOverride) {
                linkedObject = composition;
                ((FlowRecord) composition).flow.setValue(rule.resolve());
            }
        } else if (composition instanceof ValueRecord) {
            // A value record is kept only for a non-overridable rule that is constant or has a
            // value, and whose resolved value equals the stored one.
            if ((rule.constant || rule.value != null) && !rule.canOverride && LangUtils.areEqual(rule.resolve(), ((ValueRecord) composition).value)) {
                linkedObject = composition;
            }
        } else if (composition instanceof KeyRecord) {
            // This is a reference comparison, so an equal but different key object gives a new
            // KeyRecord.
            if (rule.defaultValue == ((KeyRecord) composition).key) {
                linkedObject = composition;
            }
        }
        if (linkedObject == null) {
            // With nothing reused, an overridable rule gets a new flow state. It uses the rule's
            // scope as the policy, or structural equality when the scope is null. Otherwise a rule
            // with a defaultValue gets a KeyRecord, and any other rule gets a ValueRecord.
            if (rule.canOverride) {
                return new FlowRecord(new MutableValueState(
                        rule.value, rule.scope == null ? VpnHelper.STRUCTURAL_EQUALITY : rule.scope));
            }
            if (rule.defaultValue != null) {
                return new KeyRecord(rule.defaultValue);
            }
            return new ValueRecord(rule.resolve());
        }
        return linkedObject;
    }
}
