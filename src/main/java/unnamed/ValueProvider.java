package unnamed;

/**
 * Returns the same ProvidedState given at construction on every call.
 */
public final class ValueProvider implements StateProvider {

    public final ProvidedState state;

    public ValueProvider(ProvidedState providedState) {
        this.state = providedState;
    }

    @Override
    public final ProvidedState state() {
        return this.state;
    }
}
