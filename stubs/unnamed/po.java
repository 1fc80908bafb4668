// Stand-in under the shrinker's name: activity-compose's DefaultActivityContentLayoutParams.
package unnamed;

import android.view.ViewGroup;

public class po {
    public static final ViewGroup.LayoutParams a = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
