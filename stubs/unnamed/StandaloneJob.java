// Compile-only stand-in: a job of merged coroutine code that the app does not run.
package unnamed;

public interface StandaloneJob {
}
