// Stand-in under a descriptive name: kotlin.random's Random.Default.nextInt(range).
package unnamed;

public final class RandomUtils {
    public static int randomIndex(IntSpan span) {
        return kotlin.random.RandomKt.nextInt(kotlin.random.Random.Default, span.range);
    }
}
