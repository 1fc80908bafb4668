// Stand-in under the real name in this package: kotlin.jvm.functions.Function0 (as s90).
package unnamed;

public interface Function0 extends s90 {
}
