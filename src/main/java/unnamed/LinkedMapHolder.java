/*
 * Holder whose entries map keeps its keys in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedMapHolder extends HolderBase {
    public final LinkedHashMap entries = new LinkedHashMap();
}
