// Stand-in under the shrinker's name: kotlin's Reflection.getOrCreateKotlinClass.
package unnamed;

import kotlin.reflect.KClass;

public class tf1 {
    public static KClass a(Class javaClass) {
        return kotlin.jvm.JvmClassMappingKt.getKotlinClass(javaClass);
    }
}
