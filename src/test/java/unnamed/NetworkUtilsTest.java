/*
 * Exercises NetworkUtils against the libXray binding: delay measurement for a batch of configs,
 * the version string, the conversion of core errors, and the sorting of routing entries into IP or
 * domain rules. Delay results come back one per config in the same order, with null for a server
 * that does not answer. A batch of six configs is refused and surfaces as an XrayException.
 * classifyRule decides first by a geoip or geosite prefix, ignoring case, and otherwise by whether
 * the text is a valid IPv4 or IPv6 address or CIDR.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import kotlinx.serialization.json.JsonObject;

import libXray.LibXray;

import org.junit.Test;

/** The core's calls (through the libXray stand-in) and the rule classification of the config. */
public class NetworkUtilsTest {
    /**
     * A minimal config whose only outbound server is the loopback address at the given port.
     */
    static String config(int port) {
        return "{\"outbounds\":[{\"protocol\":\"vless\",\"tag\":\"proxy\",\"settings\":{\"vnext\":[{\"address\":\"127.0.0.1\",\"port\":" + port + "}]}}]}";
    }

    @Test
    public void httpProbesGiveMillisecondsForListeningServersAndNothingForClosedOnes() throws Exception {
        // Binding port 0 and closing the socket leaves a port that was free and now has no
        // listener, so a probe there fails.
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        try (ServerSocket listening = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))) {
            ArrayList delays = NetworkUtils.measureDelays(new ArrayList<>(Arrays.asList(config(listening.getLocalPort()), config(closed))));
            assertEquals(2, delays.size());
            // At least 1 ms is required, so a zero result for a live server also fails the test.
            assertTrue((Integer) delays.get(0) >= 1);
            assertNull(delays.get(1));
        }
        // more than one batch of five is refused by the core: every result is missing
        ArrayList six = new ArrayList<>(Collections.nCopies(6, config(closed)));
        try {
            NetworkUtils.measureDelays(six);
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof XrayException);
        }
    }

    @Test
    public void coreErrorsBecomeXrayExceptionsAndTheVersionIsRead() {
        assertEquals(LibXray.VERSION, NetworkUtils.getXrayVersion());
        try {
            // A config with an empty inbounds list is rejected, and the core's message is passed
            // on unchanged as the exception message.
            NetworkUtils.callXrayApi("runXray", new JsonObject(Collections.singletonMap("xrayJson", JsonHelpers.of("{\"inbounds\":[]}"))));
            fail();
        } catch (Exception e) {
            assertEquals("no inbounds", e.getMessage());
        }
    }

    @Test
    public void rulesAreClassifiedByPrefixThenByAddress() {
        assertEquals(RuleType.ip, NetworkUtils.classifyRule("GeoIP:ru"));
        assertEquals(RuleType.domain, NetworkUtils.classifyRule("geosite:category-ads-all"));
        assertEquals(RuleType.ip, NetworkUtils.classifyRule("10.0.0.0/8"));
        assertEquals(RuleType.ip, NetworkUtils.classifyRule("2001:db8::/32"));
        assertEquals(RuleType.ip, NetworkUtils.classifyRule("::ffff:192.0.2.1"));
        // A non-numeric prefix length and an octet of 256 fall back to domain, as do nine groups,
        // one more than an IPv6 address has.
        assertEquals(RuleType.domain, NetworkUtils.classifyRule("10.0.0.0/x"));
        assertEquals(RuleType.domain, NetworkUtils.classifyRule("256.1.1.1"));
        assertEquals(RuleType.domain, NetworkUtils.classifyRule("example.com"));
        assertEquals(RuleType.domain, NetworkUtils.classifyRule("1:2:3:4:5:6:7:8:9"));
    }
}
