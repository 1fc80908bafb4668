// Stand-in: the kotlin.collections facade that ListUtilsKt's helpers continue (its statics alone are called).
package unnamed;

public abstract class ListBase {
}
