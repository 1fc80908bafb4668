// Stand-in under a descriptive name: kotlin.jvm.functions.Function1.
package unnamed;

public interface Context2 extends kotlin.jvm.functions.Function1 {
}
