/*
 * Answers inset queries by translating the compat type mask to the platform type with
 * InsetsTypeMapper, querying the wrapped platform WindowInsets and converting the result back to
 * compat Insets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class InsetsConsumerApi30 extends WindowInsetsConsumer {
    public static final WindowInsetsCompat CONSUMED_INSETS;
    
    static {
        // Built once at class load from the platform's already-consumed insets, with no view
        // attached.
        CONSUMED_INSETS = WindowInsetsCompat.toWindowInsetsCompat(WindowInsets.CONSUMED, null);
    }
    
    public InsetsConsumerApi30(final WindowInsetsCompat windowInsetsCompat, final WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }
    
    /**
     * Does nothing; this wrapper needs no root view.
     */
    @Override
    public final void applyRootView(final View view) {
    }
    
    @Override
    public Insets getInsets(final int n) {
        return Insets.toCompatInsets(platformInsets.getInsets(InsetsTypeMapper.toPlatformType(n)));
    }
    
    @Override
    public Insets getInsetsIgnoringVisibility(final int n) {
        return Insets.toCompatInsets(platformInsets.getInsetsIgnoringVisibility(InsetsTypeMapper.toPlatformType(n)));
    }
    
    @Override
    public boolean isVisible(final int n) {
        return platformInsets.isVisible(InsetsTypeMapper.toPlatformType(n));
    }
}
