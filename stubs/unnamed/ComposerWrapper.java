// Stand-in: the one wrapper of the real Compose composer that the lowered app code receives. It
// hands every Composer call to the real composer and refreshes the public fields that the code reads
// (inserting and compoundKeyHash, S and T in the shrinker's names) after each call. Its subclasses
// ComposerScope, UiComposer, Composer and za0 add the member names that the shrunk code uses, so one
// instance passes every cast.
package unnamed;

public class ComposerWrapper implements androidx.compose.runtime.Composer {
    public final androidx.compose.runtime.Composer real;
    /**
     * These four fields are copies that refresh takes, not live reads. Calls made straight on real
     * stay unseen until the next call through this wrapper, unlike Compose's getters. Such calls
     * include those on the composer that startRestartGroup returns.
     */
    public boolean inserting;
    public long compoundKeyHash;
    public boolean S;
    public long T;

    public ComposerWrapper(androidx.compose.runtime.Composer real) {
        this.real = real;
        refresh();
    }

    public final void refresh() {
        inserting = real.getInserting();
        // compoundKeyHash and T take the long composite key hash, not the int that Compose's
        // getCompoundKeyHash returns.
        compoundKeyHash = real.getCompositeKeyHashCode();
        S = inserting;
        T = compoundKeyHash;
    }

    // The real composer behind a wrapper, for calls into real composables.
    public static androidx.compose.runtime.Composer unwrap(androidx.compose.runtime.Composer composer) {
        return composer instanceof ComposerWrapper ? ((ComposerWrapper) composer).real : composer;
    }

    @Override
    public androidx.compose.runtime.Applier<?> getApplier() {
        androidx.compose.runtime.Applier<?> result = real.getApplier();
        refresh();
        return result;
    }

    @Override
    public boolean getInserting() {
        boolean result = real.getInserting();
        refresh();
        return result;
    }

    @Override
    public boolean getSkipping() {
        boolean result = real.getSkipping();
        refresh();
        return result;
    }

    @Override
    public boolean getDefaultsInvalid() {
        boolean result = real.getDefaultsInvalid();
        refresh();
        return result;
    }

    @Override
    public androidx.compose.runtime.RecomposeScope getRecomposeScope() {
        androidx.compose.runtime.RecomposeScope result = real.getRecomposeScope();
        refresh();
        return result;
    }

    @Override
    public java.lang.Object getRecomposeScopeIdentity() {
        java.lang.Object result = real.getRecomposeScopeIdentity();
        refresh();
        return result;
    }

    @Override
    public int getCompoundKeyHash() {
        int result = real.getCompoundKeyHash();
        refresh();
        return result;
    }

    @Override
    public long getCompositeKeyHashCode() {
        long result = real.getCompositeKeyHashCode();
        refresh();
        return result;
    }

    @Override
    public void startReplaceableGroup(int p0) {
        real.startReplaceableGroup(p0);
        refresh();
    }

    @Override
    public void endReplaceableGroup() {
        real.endReplaceableGroup();
        refresh();
    }

    @Override
    public void startReplaceGroup(int p0) {
        real.startReplaceGroup(p0);
        refresh();
    }

    @Override
    public void endReplaceGroup() {
        real.endReplaceGroup();
        refresh();
    }

    @Override
    public void startMovableGroup(int p0, java.lang.Object p1) {
        real.startMovableGroup(p0, p1);
        refresh();
    }

    @Override
    public void endMovableGroup() {
        real.endMovableGroup();
        refresh();
    }

    @Override
    public void startDefaults() {
        real.startDefaults();
        refresh();
    }

    @Override
    public void endDefaults() {
        real.endDefaults();
        refresh();
    }

    @Override
    public androidx.compose.runtime.Composer startRestartGroup(int p0) {
        // Returns the real composer, whereas Compose's composer returns itself. Callers that keep
        // using the result bypass this wrapper and leave its fields stale.
        androidx.compose.runtime.Composer result = real.startRestartGroup(p0);
        refresh();
        return result;
    }

    @Override
    public androidx.compose.runtime.ScopeUpdateScope endRestartGroup() {
        androidx.compose.runtime.ScopeUpdateScope result = real.endRestartGroup();
        refresh();
        return result;
    }

    @Override
    public void insertMovableContent(androidx.compose.runtime.MovableContent<?> p0, java.lang.Object p1) {
        real.insertMovableContent(p0, p1);
        refresh();
    }

    @Override
    public void insertMovableContentReferences(java.util.List<kotlin.Pair<androidx.compose.runtime.MovableContentStateReference, androidx.compose.runtime.MovableContentStateReference>> p0) {
        real.insertMovableContentReferences(p0);
        refresh();
    }

    @Override
    public void sourceInformation(java.lang.String p0) {
        real.sourceInformation(p0);
        refresh();
    }

    @Override
    public void sourceInformationMarkerStart(int p0, java.lang.String p1) {
        real.sourceInformationMarkerStart(p0, p1);
        refresh();
    }

    @Override
    public void sourceInformationMarkerEnd() {
        real.sourceInformationMarkerEnd();
        refresh();
    }

    @Override
    public void skipToGroupEnd() {
        real.skipToGroupEnd();
        refresh();
    }

    @Override
    public void deactivateToEndGroup(boolean p0) {
        real.deactivateToEndGroup(p0);
        refresh();
    }

    @Override
    public void skipCurrentGroup() {
        real.skipCurrentGroup();
        refresh();
    }

    @Override
    public void startNode() {
        real.startNode();
        refresh();
    }

    @Override
    public void startReusableNode() {
        real.startReusableNode();
        refresh();
    }

    @Override
    public <T> void createNode(kotlin.jvm.functions.Function0<? extends T> p0) {
        real.createNode(p0);
        refresh();
    }

    @Override
    public void useNode() {
        real.useNode();
        refresh();
    }

    @Override
    public void endNode() {
        real.endNode();
        refresh();
    }

    @Override
    public void startReusableGroup(int p0, java.lang.Object p1) {
        real.startReusableGroup(p0, p1);
        refresh();
    }

    @Override
    public void endReusableGroup() {
        real.endReusableGroup();
        refresh();
    }

    @Override
    public void disableReusing() {
        real.disableReusing();
        refresh();
    }

    @Override
    public void enableReusing() {
        real.enableReusing();
        refresh();
    }

    @Override
    public int getCurrentMarker() {
        int result = real.getCurrentMarker();
        refresh();
        return result;
    }

    @Override
    public void endToMarker(int p0) {
        real.endToMarker(p0);
        refresh();
    }

    @Override
    public <V, T> void apply(V p0, kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> p1) {
        real.apply(p0, p1);
        refresh();
    }

    @Override
    public java.lang.Object joinKey(java.lang.Object p0, java.lang.Object p1) {
        java.lang.Object result = real.joinKey(p0, p1);
        refresh();
        return result;
    }

    @Override
    public java.lang.Object rememberedValue() {
        java.lang.Object result = real.rememberedValue();
        refresh();
        return result;
    }

    @Override
    public void updateRememberedValue(java.lang.Object p0) {
        real.updateRememberedValue(p0);
        refresh();
    }

    @Override
    public boolean changed(java.lang.Object p0) {
        boolean result = real.changed(p0);
        refresh();
        return result;
    }

    @Override
    public boolean changed(boolean p0) {
        boolean result = real.changed(p0);
        refresh();
        return result;
    }

    @Override
    public boolean changed(char p0) {
        boolean result = real.changed(p0);
        refresh();
        return result;
    }

    @Override
    public boolean changed(byte p0) {
        boolean result = real.changed(p0);
        refresh();
        return result;
    }

    @Override
    public boolean changed(short p0) {
        boolean result = real.changed(p0);
        refresh();
        return result;
    }

    @Override
    public boolean changed(int p0) {
        boolean result = real.changed(p0);
        refresh();
        return result;
    }

    @Override
    public boolean changed(float p0) {
        boolean result = real.changed(p0);
        refresh();
        return result;
    }

    @Override
    public boolean changed(long p0) {
        boolean result = real.changed(p0);
        refresh();
        return result;
    }

    @Override
    public boolean changed(double p0) {
        boolean result = real.changed(p0);
        refresh();
        return result;
    }

    @Override
    public boolean changedInstance(java.lang.Object p0) {
        boolean result = real.changedInstance(p0);
        refresh();
        return result;
    }

    @Override
    public void recordUsed(androidx.compose.runtime.RecomposeScope p0) {
        real.recordUsed(p0);
        refresh();
    }

    @Override
    public boolean shouldExecute(boolean p0, int p1) {
        boolean result = real.shouldExecute(p0, p1);
        refresh();
        return result;
    }

    @Override
    public void recordSideEffect(kotlin.jvm.functions.Function0<kotlin.Unit> p0) {
        real.recordSideEffect(p0);
        refresh();
    }

    @Override
    public androidx.compose.runtime.CompositionLocalMap getCurrentCompositionLocalMap() {
        androidx.compose.runtime.CompositionLocalMap result = real.getCurrentCompositionLocalMap();
        refresh();
        return result;
    }

    @Override
    public <T> T consume(androidx.compose.runtime.CompositionLocal<T> p0) {
        T result = real.consume(p0);
        refresh();
        return result;
    }

    @Override
    public void startProviders(androidx.compose.runtime.ProvidedValue<?>[] p0) {
        real.startProviders(p0);
        refresh();
    }

    @Override
    public void endProviders() {
        real.endProviders();
        refresh();
    }

    @Override
    public void startProvider(androidx.compose.runtime.ProvidedValue<?> p0) {
        real.startProvider(p0);
        refresh();
    }

    @Override
    public void endProvider() {
        real.endProvider();
        refresh();
    }

    @Override
    public androidx.compose.runtime.tooling.CompositionData getCompositionData() {
        androidx.compose.runtime.tooling.CompositionData result = real.getCompositionData();
        refresh();
        return result;
    }

    @Override
    public void collectParameterInformation() {
        real.collectParameterInformation();
        refresh();
    }

    @Override
    public androidx.compose.runtime.CancellationHandle scheduleFrameEndCallback(kotlin.jvm.functions.Function0<kotlin.Unit> p0) {
        androidx.compose.runtime.CancellationHandle result = real.scheduleFrameEndCallback(p0);
        refresh();
        return result;
    }

    @Override
    public androidx.compose.runtime.CompositionContext buildContext() {
        androidx.compose.runtime.CompositionContext result = real.buildContext();
        refresh();
        return result;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() {
        kotlin.coroutines.CoroutineContext result = real.getApplyCoroutineContext();
        refresh();
        return result;
    }

    @Override
    public androidx.compose.runtime.ControlledComposition getComposition() {
        androidx.compose.runtime.ControlledComposition result = real.getComposition();
        refresh();
        return result;
    }

    @Override
    public void disableSourceInformation() {
        real.disableSourceInformation();
        refresh();
    }
}
