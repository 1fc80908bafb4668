// Stand-in under the shrinker's name: a Compose Modifier as the lowered code holds it (f is then).
// It is itself a Modifier that hands every call to the real one, so real APIs take it as it is.
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class cx0 implements UiModifier, TextFormat {
    public final Modifier real;

    public cx0(Modifier real) {
        this.real = real instanceof cx0 ? ((cx0) real).real : real;
    }

    public static cx0 of(Modifier modifier) {
        return modifier instanceof cx0 ? (cx0) modifier : new cx0(modifier);
    }

    public final cx0 f(Modifier other) {
        return then(other);
    }

    @Override
    public cx0 then(Modifier other) {
        return new cx0(real.then(other instanceof cx0 ? ((cx0) other).real : other));
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return real.foldIn(initial, operation);
    }

    @Override
    public Object foldOut(Object initial, Function2 operation) {
        return real.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1 predicate) {
        return real.any(predicate);
    }

    @Override
    public boolean all(Function1 predicate) {
        return real.all(predicate);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof cx0 ? real.equals(((cx0) other).real) : real.equals(other);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
