// Stand-in under the shrinker's name: kotlin.collections.IndexedValue (its fields are private there):
// a is the index, b the value.
package unnamed;

public class qf0 {
    public final int a;
    public final Object b;

    public qf0(int index, Object value) {
        this.a = index;
        this.b = value;
    }
}
