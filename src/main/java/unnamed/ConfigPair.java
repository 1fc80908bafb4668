/*
 * Immutable pair of an ExecutionContext and a Job2; both fields are set once in the constructor.
 */
package unnamed;

public final class ConfigPair {
    public final ExecutionContext first;
    public final Job2 second;

    public ConfigPair(ExecutionContext first, Job2 second) {
        this.first = first;
        this.second = second;
    }
}
