// Stand-in under the shrinker's name: the lambda of SystemBarStyle.auto that tells dark mode from
// the resources (tag 29).
package unnamed;

public final class yj1 {
    public final int tag;

    public yj1(byte tag) {
        this.tag = tag;
    }
}
