/*
 * Static aliases of VpnStateType's constants; they are the same enum objects, so == matches under
 * either name.
 */
package unnamed;

// VpnStateType's constants under the name that the title's colour uses.
public final class VpnStatus {
    public static final VpnStateType off = VpnStateType.off;
    public static final VpnStateType busy = VpnStateType.busy;
    public static final VpnStateType on = VpnStateType.on;
}
