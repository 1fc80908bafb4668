/*
 * Lists three rules for starting a connection. Saved settings store these by name, so renaming a
 * constant loses the saved choice.
 */
package unnamed;

// Which server a connection starts with; VpnHelper.selectServer switches on the order.
public enum AutoSelectRule {
    lastUsed,
    fastest,
    random
}
