// Stand-in under the real name in this package: kotlin.jvm.functions.Function2.
package unnamed;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
