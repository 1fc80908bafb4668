// Stand-in under a descriptive name: kotlin.LazyThreadSafetyMode (a final enum), same constants.
package unnamed;

public enum LazyInitMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
