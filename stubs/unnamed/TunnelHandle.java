// Compile-only stand-in: the closable target of a merged library lambda (ServerTasks kind 0) that
// the app does not run.
package unnamed;

public interface TunnelHandle {
    void close();
}
