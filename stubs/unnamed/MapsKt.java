// Stand-in under a name that the shrunk code gives the Kotlin standard library: see Kt.
package unnamed;

public class MapsKt extends Kt {
}
