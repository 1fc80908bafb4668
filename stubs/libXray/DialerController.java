// Stand-in for the Xray core's gomobile binding (libXray), which no registry serves: the callback
// that protects the core's sockets from the tunnel.
package libXray;

public interface DialerController {
    boolean protectFd(long fd);
}
