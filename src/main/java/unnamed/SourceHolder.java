/*
 * Wraps one Payload in a final field set only by the constructor.
 */
package unnamed;

public final class SourceHolder {
    public final Payload source;

    public SourceHolder(Payload payload) {
        this.source = payload;
    }
}
