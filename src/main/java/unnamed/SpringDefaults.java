/*
 * Shared default spring spec, built once when the class loads.
 */
package unnamed;

public abstract class SpringDefaults {
    public static final SpringSpec DEFAULT_SPRING;

    static {
        DEFAULT_SPRING = new SpringSpec(15, 0, VisibilityThresholds.DEFAULT);
    }
}
