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
}
