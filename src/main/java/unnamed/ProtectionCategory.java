/*
 * Each constant carries the Russian title that the settings show, and entries lists them in
 * declaration order: direct, proxy, block. with builds a new RoutingLists rather than changing the
 * one it is given.
 */
package unnamed;

import com.fenrorio.app.core.RoutingLists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The settings' kinds of address lists, each one list of the routing rules (RoutingLists): its
 * built-in entries come from RoutingLists.defaults, the user's own from the settings' customRules.
 */
public enum ProtectionCategory {
    direct("Мимо VPN"),
    proxy("Через VPN"),
    block("Блокировать");

    /**
     * Arrays.asList gives a fixed-size list, so adding or removing throws.
     */
    public static final List<ProtectionCategory> entries = Arrays.asList(values());

    public final String title;

    ProtectionCategory(String title) {
        this.title = title;
    }

    // The lists with this category's list replaced by entries; the other two stay.
    public RoutingLists with(RoutingLists lists, ArrayList entries) {
        return new RoutingLists(7, this == direct ? entries : lists.direct, this == proxy ? entries : lists.proxy,
                this == block ? entries : lists.block);
    }
}
