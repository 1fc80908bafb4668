/*
 * Turns routing rule strings into at most two rule maps, one for domain rules and one for IP
 * rules. Each map also carries the spec's key and value. A rule is kept only when the geo data it
 * refers to is available. Each rule list is deduplicated without regard to case. isGeoSplitEnabled
 * is a separate check on the tunnel settings and the server count.
 */
package unnamed;

import com.fenrorio.app.core.AppSettings;
import com.fenrorio.app.core.AppSettingsCompanion;
import com.fenrorio.app.core.GeoAvailability;
import com.fenrorio.app.core.GeoAvailabilityCompanion;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class GeoRuleBuilder {

    public final TunnelInput input;

    static {
        // Touch both companions so their classes are initialized together with this one.
        GeoAvailabilityCompanion geoCompanion = GeoAvailability.Companion;
        AppSettingsCompanion settingsCompanion = AppSettings.Companion;
    }

    public GeoRuleBuilder(final TunnelInput input) {
        this.input = input;
    }

    /**
     * Keeps the first occurrence of each rule, comparing lowercase forms. The first spelling wins,
     * so GeoIP:CN followed by geoip:cn gives only GeoIP:CN.
     */
    public static ArrayList distinctLower(final ArrayList list) {
        final HashSet<String> keys = new HashSet<>();
        final ArrayList result = new ArrayList<>();
        final Iterator iterator = list.iterator();
        while (true) {
            final boolean hasNext = iterator.hasNext();
            if (!hasNext) {
                return result;
            }
            final Object current = iterator.next();
            final String lowerCase = ((String) current).toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            if (!keys.add(lowerCase)) {
                continue;
            }
            result.add(current);
        }
    }

    /**
     * Rules that fail isGeoRule, or that are classified as neither domain nor ip, are dropped. The
     * domain map always comes before the IP map. A list with no usable rules gives an empty
     * result.
     */
    public final ArrayList buildRules(final List<String> list, final RuleSpec spec) {
        final String value = spec.value;
        final String key = spec.key;
        final ArrayList geoRules = new ArrayList();
        for (final Object next : list) {
            if (this.isGeoRule((String) next)) {
                geoRules.add(next);
            }
        }
        final ArrayList domainRules = new ArrayList();
        for (final Object next : geoRules) {
            if (NetworkUtils.classifyRule((String) next) == RuleKind.domain) {
                domainRules.add(next);
            }
        }
        final ArrayList ipRules = new ArrayList();
        for (final Object next : geoRules) {
            if (NetworkUtils.classifyRule((String) next) == RuleKind.ip) {
                ipRules.add(next);
            }
        }
        final ArrayList result = new ArrayList<>();
        if (!domainRules.isEmpty()) {
            final TrafficSnapshot[] elements = new TrafficSnapshot[2];
            elements[0] = new TrafficSnapshot("domain", ValueFactory.listOf(distinctLower(domainRules)));
            elements[1] = new TrafficSnapshot(key, StringValues.of(value));
            result.add(ValueFactory.mapOf(elements));
        }
        if (!ipRules.isEmpty()) {
            final TrafficSnapshot[] elements = new TrafficSnapshot[2];
            elements[0] = new TrafficSnapshot("ip", ValueFactory.listOf(distinctLower(ipRules)));
            elements[1] = new TrafficSnapshot(key, StringValues.of(value));
            result.add(ValueFactory.mapOf(elements));
        }
        return result;
    }

    public final boolean isGeoSplitEnabled() {
        final TunnelInput input = this.input;
        // Both seamless failover and more than one server are required.
        return input.settings.seamlessFailover && input.servers.size() > 1;
    }

    public final boolean isGeoRule(final String s) {
        // Locale.ROOT keeps lowercasing the same on every device locale, so prefixes such as
        // GEOIP: still match.
        final Locale root = Locale.ROOT;
        final String lowerCase = s.toLowerCase(root);
        lowerCase.getClass();
        // Rules with ext: or ext-ip: prefixes are always rejected.
        if (lowerCase.startsWith("ext:")) {
            return false;
        }
        if (lowerCase.startsWith("ext-ip:")) {
            return false;
        }
        final GeoAvailability geoAvailability = this.input.geo;
        final String lowerCase2 = s.toLowerCase(root);
        lowerCase2.getClass();
        final Iterator iterator = CommonUtils.asList(new TrafficSnapshot[] { new TrafficSnapshot("geosite:", "geosite.dat"), new TrafficSnapshot("geoip:", "geoip.dat") }).iterator();
        TrafficSnapshot match;
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            final TrafficSnapshot candidate = (TrafficSnapshot) iterator.next();
            final String prefix = (String) candidate.first;
            final String fileName = (String) candidate.second;
            prefix.getClass();
            if (lowerCase2.startsWith(prefix)) {
                final String rest = lowerCase2.substring(prefix.length());
                // A leading exclamation mark is dropped and anything from the at sign on is cut.
                // For example, geosite:!Google@ads becomes the code google, looked up in geosite.
                final String code = StringsKt.substringBefore(rest.startsWith("!") ? StringsKt.drop(rest, 1) : rest, '@');
                match = new TrafficSnapshot(fileName, code);
                break;
            }
        }
        // Rules without a geo file prefix need no geo data.
        if (match == null) {
            return true;
        }
        final String fileName = (String) match.first;
        final String code = (String) match.second;
        // The code is matched against the geoip set for geoip.dat and against the geosite set
        // otherwise.
        return (LangUtils.areEqual(fileName, "geoip.dat") ? geoAvailability.geoip : geoAvailability.geosite).contains(code);
    }
}
