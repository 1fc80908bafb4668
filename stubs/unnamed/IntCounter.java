// Stand-in under a descriptive name: kotlin.jvm.internal.Ref.IntRef.
package unnamed;

public final class IntCounter {
    public int value;
}
