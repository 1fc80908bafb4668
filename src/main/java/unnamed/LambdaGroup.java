/*
 * Builds, when invoked, a kotlinx serializer for ProblemKind that writes each constant by name
 * under the serial name "unnamed.ProblemKind".
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumsKt;

// Lambda group of TunnelProblem's lazy serializer: the problem kind (28).
public final class LambdaGroup implements Function0 {
    public final int tag;

    public LambdaGroup(int tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        return EnumsKt.createSimpleEnumSerializer("unnamed.ProblemKind", ProblemKind.values());
    }
}
