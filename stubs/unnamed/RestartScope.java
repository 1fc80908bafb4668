// Stand-in: the restart scope under the descriptive name that merged library code (LoadingIndicatorKt)
// types it with; its fields are the ones that ScopeUpdate, the scope itself, forwards.
package unnamed;

public abstract class RestartScope {
    public Object d;
    public Object updater;
    public Object block;
}
