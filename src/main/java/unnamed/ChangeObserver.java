/*
 * Forwards every content change to the listener as a Unit message, ignoring selfChange and the
 * uri; the Handler given to the constructor decides which thread runs onChange.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import kotlin.Unit;

public final class ChangeObserver extends ContentObserver {
    
    public final ChangeListener listener;
    
    public ChangeObserver(final ChangeListener listener, final Handler handler) {
        super(handler);
        this.listener = listener;
    }
    
    @Override
    public final void onChange(final boolean selfChange, final Uri uri) {
        ChangeObserver.this.listener.send(Unit.INSTANCE);
    }
}
