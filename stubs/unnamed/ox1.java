// Stand-in under the shrinker's name: androidx.activity's SystemBarStyle.auto, as the activity's
// inlined edge-to-edge set-up builds it (the light/dark decision is the lambda it takes).
package unnamed;

public final class ox1 {
    public final Object detectDarkMode;

    public ox1(Object detectDarkMode) {
        this.detectDarkMode = detectDarkMode;
    }
}
