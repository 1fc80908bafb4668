// Stand-in under a name that the shrunk code gives the Kotlin standard library: see Kt
// (Result.exceptionOrNull over the Failure box).
package unnamed;

public class ResultUtils extends Kt {
}
