/*
 * Reuses the incoming result when it is an mi1, otherwise makes a new one, then sets its c field
 * to a SourceWrapper around source.
 */
package unnamed;

public final class ResultTransformer extends TransformBase implements ValueTransform {
    public Origin source;

    @Override
    public final Object transform(Object result) {
        mi1 type;
        type = (result instanceof mi1) ? (mi1) result : null;
        if (type == null) {
            type = new mi1();
        }
        Origin origin = this.source;
        type.c = new SourceWrapper(origin);
        return type;
    }
}
