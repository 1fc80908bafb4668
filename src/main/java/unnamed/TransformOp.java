/*
 * Single operation that maps a TextFormat to a TextFormat, given a TransformContext.
 */
package unnamed;

public interface TransformOp {
    TextFormat transform(TextFormat format, TransformContext context);
}
