// Stand-in under the shrinker's name: kotlin.jvm.functions.Function0.
package unnamed;

public interface s90 extends kotlin.jvm.functions.Function0 {
}
