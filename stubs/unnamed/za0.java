// Stand-in under the shrinker's name: the composer wrapper with the shrinker's member names (see
// ComposerWrapper). of() wraps the real composer that Compose hands to app code.
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Most methods rename a call on the composer one-to-one. T, C and g0 ignore their arguments and
 * only throw UnsupportedOperationException, and the fields I, q, C and h.x hold fixed null or
 * false values.
 */
public class za0 extends Composer {
    public za0(androidx.compose.runtime.Composer real) {
        super(real);
    }

    // Compile-only: ComposerImpl internals that a merged copy of the runtime's buildContext reads.
    public final Object I = null;
    public final boolean q = false;
    public final Object C = null;
    public final Internals h = new Internals();

    public static final class Internals {
        public final Object x = null;
    }

    public final void T(int key, Object dataKey) {
        throw new UnsupportedOperationException("merged library code");
    }

    public final Object C() {
        throw new UnsupportedOperationException("merged library code");
    }

    public final void g0(Object value) {
        throw new UnsupportedOperationException("merged library code");
    }

    public static za0 of(Object composer) {
        // An existing za0 comes back as is, so wrapping never nests. Any other argument must be an
        // androidx Composer, or the cast throws ClassCastException.
        return composer instanceof za0 ? (za0) composer : new za0(unwrap((androidx.compose.runtime.Composer) composer));
    }

    public final za0 W(int key) {
        startRestartGroup(key);
        return this;
    }

    public final boolean N(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    public final Object K() {
        return rememberedValue();
    }

    public final void f0(Object value) {
        updateRememberedValue(value);
    }

    public final void Q() {
        skipToGroupEnd();
    }

    public final ScopeUpdate r() {
        return endRestartGroup();
    }

    public final void V(int key) {
        startReplaceGroup(key);
    }

    public final void p(boolean node) {
        endGroup(node);
    }

    public final void Y() {
        startReusableNode();
    }

    public final void k() {
        createNode();
    }

    public final void i0() {
        useNode();
    }

    public final CompositionLocalMap l() {
        return getCurrentCompositionLocalMap();
    }

    public final Object j(CompositionLocal local) {
        return consume(local);
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean h(Object value) {
        return changedInstance(value);
    }

    public final boolean g(boolean value) {
        return changed(value);
    }

    public final boolean e(long value) {
        return changed(value);
    }

    public final boolean c(float value) {
        return changed(value);
    }

    public final boolean d(int value) {
        return changed(value);
    }

    public final void S() {
        startDefaults();
    }

    public final boolean x() {
        return getDefaultsInvalid();
    }

    public final void q() {
        endDefaults();
    }
}
