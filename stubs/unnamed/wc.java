// Stand-in under the shrinker's name: a lambda group of library code; tag 16 is the result callback
// of the notification permission request, which needs nothing done.
package unnamed;

import androidx.activity.result.ActivityResultCallback;

public class wc implements ActivityResultCallback {
    public final int tag;

    public wc(byte tag) {
        this.tag = tag;
    }

    @Override
    public void onActivityResult(Object result) {
    }

    // Compile-only: SwitchFunction's merged cases 2, 16 and 28 (library code).
    public int e;

    public static void l() {
        throw new UnsupportedOperationException("merged library code");
    }

    public static void e() {
        throw new UnsupportedOperationException("merged library code");
    }
}
