// Compile-only stand-in: the state of a merged library lambda (ServerTasks kind 3) that nothing
// constructs.
package unnamed;

public class TrafficBuilder {
    public Object source;
    public Object target;
    public Object result;
}
