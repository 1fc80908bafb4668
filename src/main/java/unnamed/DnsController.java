/*
 * Adapts a Kotlin function to DialerController for the resolver: protectFd boxes the descriptor as
 * a Long and returns the function's Boolean answer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import libXray.DialerController;

// The core resolver's callback, handing each socket to the protecting function.
public final class DnsController implements DialerController {
    public final Function1 protect;
    public final int tag;

    public DnsController(Function1 protect, int tag) {
        this.protect = protect;
        this.tag = tag;
    }

    @Override
    public boolean protectFd(long fd) {
        return (Boolean) protect.invoke(fd);
    }
}
