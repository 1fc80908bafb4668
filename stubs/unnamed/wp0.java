// Stand-in under the shrinker's name: kotlin.LazyThreadSafetyMode (a final enum), same constants.
package unnamed;

public enum wp0 {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
