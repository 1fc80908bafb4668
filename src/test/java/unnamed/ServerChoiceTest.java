/*
 * Checks VpnHelper's choice of a server under each AutoSelectRule and its full preference order.
 * Four nodes share one address with distinct ports, so their ids differ, and the latency map is
 * keyed by those ids. The random rule is drawn many times to show it avoids the failed node, and
 * it still returns that node when it is the only one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.fenrorio.app.core.LatencyResult;
import com.fenrorio.app.core.ServerNode;
import com.fenrorio.app.core.ServerNodeCompanion;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonObject;

import org.junit.Test;

public class ServerChoiceTest {
    private static ServerNode node(String name, int port) {
        // The outbound is empty; only name, address and port matter for the ids these checks rely
        // on.
        return ServerNodeCompanion.create(name, "127.0.0.31", port, "trojan", null, new JsonObject(new HashMap<>()), null, null);
    }

    // The settings' strategies: the last used one while it is in the list, else the fastest; the
    // fastest, with unmeasured nodes after measured ones and failed ones last; random among those
    // that did not fail.
    @Test
    public void eachStrategyPicksAsItsRuleSays() {
        ServerNode failed = node("Rome", 1001);
        ServerNode slow = node("Oslo", 1002);
        ServerNode fast = node("Berlin", 1003);
        ServerNode unmeasured = node("Paris", 1004);
        // The input order differs from the expected preference, so the sort below has something to
        // reorder.
        List<ServerNode> nodes = Arrays.asList(failed, slow, unmeasured, fast);
        Map<String, LatencyResult> latencies = new HashMap<>();
        // Null milliseconds marks a failed probe, while the unmeasured node has no entry in the
        // map at all.
        latencies.put(failed.id, new LatencyResult(null, LatencyMode.tcp));
        latencies.put(slow.id, new LatencyResult(80, LatencyMode.tcp));
        latencies.put(fast.id, new LatencyResult(12, LatencyMode.tcp));

        assertEquals(slow, VpnHelper.selectServer(AutoSelectRule.lastUsed, nodes, slow.id, latencies));
        // "gone" is not the id of any node in the list, so lastUsed falls back to the fastest.
        assertEquals(fast, VpnHelper.selectServer(AutoSelectRule.lastUsed, nodes, "gone", latencies));
        assertEquals(fast, VpnHelper.selectServer(AutoSelectRule.fastest, nodes, slow.id, latencies));
        // Expected order: 12 ms, then 80 ms, then no entry, then the failed node.
        assertEquals(Arrays.asList(fast, slow, unmeasured, failed), VpnHelper.sortNodesByPreference(nodes, latencies, null));
        // Fifty draws make it very unlikely that a rule which could pick the failed node passes
        // unnoticed.
        for (int i = 0; i < 50; i++) {
            ServerNode picked = VpnHelper.selectServer(AutoSelectRule.random, nodes, null, latencies);
            assertEquals(true, picked != failed);
        }
        Map<String, LatencyResult> allFailed = new HashMap<>();
        allFailed.put(failed.id, new LatencyResult(null, LatencyMode.tcp));
        // When every node has failed, random still returns one of them rather than null.
        assertEquals(failed, VpnHelper.selectServer(AutoSelectRule.random, Arrays.asList(failed), null, allFailed));
    }
}
