/*
 * Adapts a Kotlin function to DialerController: protectFd passes the descriptor, boxed as a Long,
 * and returns the function's Boolean answer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import libXray.DialerController;

// The core's dialer and listener callback, handing each socket to the protecting function.
public final class ControllerAdapter implements DialerController {
    public final Function1 protect;

    public ControllerAdapter(Function1 protect) {
        this.protect = protect;
    }

    @Override
    public boolean protectFd(long fd) {
        return (Boolean) protect.invoke(fd);
    }
}
