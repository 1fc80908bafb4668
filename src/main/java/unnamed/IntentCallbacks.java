/*
 * A Function1 that accepts an intent and returns Unit without touching it, so the command keeps
 * only its action.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// The configuration of a command to the tunnel service that carries nothing but its action.
public final class IntentCallbacks implements Function1 {
    public final int tag;

    public IntentCallbacks(int tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object intent) {
        return kotlin.Unit.INSTANCE;
    }
}
