/*
 * Pairs a JobHandle key with an arbitrary value, both fixed at construction.
 */
package unnamed;

public final class TaggedValue {

    public final JobHandle key;

    public final Object value;

    public TaggedValue(JobHandle job, Object obj) {
        this.key = job;
        this.value = obj;
    }
}
