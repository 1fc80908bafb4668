/*
 * Three enum constants with ordinals 0, 1 and 2: Yes, No, NotInitialized.
 */
package unnamed;

public enum TriState {
    Yes,
    No,
    NotInitialized
}
