package unnamed;

public interface Defaulted extends DefaultSource {
    /**
     * Defaults to EmptyDefault.INSTANCE, and implementers may override it.
     */
    default DefaultValue defaultValue() {
        return EmptyDefault.INSTANCE;
    }
}
