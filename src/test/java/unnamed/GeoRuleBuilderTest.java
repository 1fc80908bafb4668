/*
 * Checks that GeoRuleBuilder turns a list of rule strings into at most one domain rule and one IP
 * rule, both pointing at the given outbound reference. Geo codes are kept only when the supplied
 * GeoAvailability lists them, and they are matched regardless of case, so the upper-case repeat of
 * category-ru is dropped as a duplicate. Unknown codes, the ext: entry and the negated geoip code
 * are left out, and a list that keeps nothing yields no rule at all.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.fenrorio.app.core.AppSettings;
import com.fenrorio.app.core.GeoAvailability;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

/** Routing rules of the Xray config from the user's lists and the geo codes at hand. */
public class GeoRuleBuilderTest {
    @Test
    public void rulesSplitIntoDomainAndIpAndDropWhatTheBasesLack() {
        // The first set holds the available geoip codes and the second the geosite codes; only ru,
        // private and category-ru are known.
        GeoAvailability geo = new GeoAvailability(new HashSet<>(Arrays.asList("ru", "private")), new HashSet<>(Collections.singletonList("category-ru")));
        GeoRuleBuilder builder = new GeoRuleBuilder(new TunnelInput(Collections.emptyList(), new AppSettings(), geo, 5, "/geo", "/log", Collections.emptyList()));
        List rules = builder.buildRules(Arrays.asList("geosite:category-ru", "GEOSITE:Category-RU", "geosite:google", "ext:custom.dat:x",
                "geoip:ru", "geoip:!cn", "192.0.2.0/24", "example.com"), new OutboundRef("outboundTag", "direct"));
        assertEquals(2, rules.size());
        // Entries inside each array keep the order of the input list, with plain domains mixed in
        // after the geosite codes.
        assertEquals("{\"domain\":[\"geosite:category-ru\",\"example.com\"],\"outboundTag\":\"direct\"}", rules.get(0).toString());
        assertEquals("{\"ip\":[\"geoip:ru\",\"192.0.2.0/24\"],\"outboundTag\":\"direct\"}", rules.get(1).toString());
        // geoip:cn is not available, so nothing is left and no empty rule object is produced.
        assertEquals(0, builder.buildRules(Collections.singletonList("geoip:cn"), new OutboundRef("outboundTag", "block")).size());
    }
}
