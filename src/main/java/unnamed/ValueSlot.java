/*
 * Matches only Tokens.UNSET and yields state.delegate's value only while dj0.a is that token.
 * state must be assigned before either call.
 */
package unnamed;

public final class ValueSlot extends ValueBase {
    public StateHolder state;

    @Override
    public final boolean matches(Token token) {
        this.state.getClass();
        return token == Tokens.UNSET;
    }

    @Override
    public final Object computeValue() {
        Token token = dj0.a;
        this.state.getClass();
        if (token != Tokens.UNSET) {
            Preconditions2.failIllegalState("Check failed.");
        }
        return this.state.delegate.getValue();
    }
}
