/*
 * Constructor reference that turns a View into a new ViewWrapper. The shared FACTORY instance
 * describes that one-argument constructor by its JVM signature, and each invoke builds a fresh
 * wrapper.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;

public final class ViewHolderFactory extends ConstructorRef implements Function1 {

    public static final ViewHolderFactory FACTORY = new ViewHolderFactory(1, ViewWrapper.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        return new ViewWrapper(view);
    }

    public ViewHolderFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
