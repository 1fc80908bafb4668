/*
 * Single-method contract that resolves a name string to a Database.
 */
package unnamed;

public interface ServerLookup {
    Database findByName(String name);
}
