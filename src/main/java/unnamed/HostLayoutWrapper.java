/*
 * Passes the view factory unchanged to WrapperBase and adds nothing else.
 */
package unnamed;

public final class HostLayoutWrapper extends WrapperBase {
    public HostLayoutWrapper(Func2 viewFactory) {
        super(viewFactory);
    }
}
