// Stand-in under the shrinker's name: a boxed Compose TextAlign (1 Left, 2 Right, 3 Center, 4
// Justify, 5 Start, 6 End).
package unnamed;

public final class vy1 {
    public final int value;

    public vy1(int value) {
        this.value = value;
    }
}
