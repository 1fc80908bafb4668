/*
 * Adapts the two sheet bodies to a three-argument content callback. It captures the view model,
 * scope, sheet state and dismiss callback at construction and forwards them on every call, and the
 * tag picks which body is composed.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;

import kotlinx.coroutines.CoroutineScope;

// The bottom sheets' contents (SheetContent): tag 0 the list of all servers, tag 2 the link input
// that adds a subscription.
public final class SheetContents implements ia0 {
    private final SubscriptionVpnViewModel viewModel;
    private final CoroutineScope scope;
    private final SheetState sheetState;
    private final s90 onDismiss;
    private final byte tag;

    public SheetContents(SubscriptionVpnViewModel viewModel, CoroutineScope scope, SheetState sheetState, s90 onDismiss, byte tag) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
        this.tag = tag;
    }

    @Override
    public Object d(Object columnScope, Object composer, Object changed) {
        // Any tag other than 0 composes the add-server body, so tag 2 is never checked; the
        // changed flags are always passed as 0 and the column scope is ignored.
        if (tag == 0) {
            SheetContentKt.AllServersContent(viewModel, scope, sheetState, onDismiss, (Composer) composer, 0);
        } else {
            SheetContentKt.AddServerContent(viewModel, scope, sheetState, onDismiss, (Composer) composer, 0);
        }
        return b72.a;
    }
}
