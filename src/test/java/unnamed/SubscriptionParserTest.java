package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fenrorio.app.core.ParsedSubscription;
import com.fenrorio.app.core.ServerNode;
import com.fenrorio.app.core.SubscriptionMeta;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import org.junit.Test;

/** Subscription payloads as providers send them: share links, Xray configs, metadata. */
public class SubscriptionParserTest {
    static final String VLESS = "vless://0b9f3c1e-7d2a-4c55-9e61-3a8d2f6b1c07@127.0.0.10:443?type=ws&security=tls&sni=cdn.example.org&path=%2Fws&host=cdn.example.org#%D0%90%D0%BC%D1%81%D1%82%D0%B5%D1%80%D0%B4%D0%B0%D0%BC";
    static final String TROJAN = "trojan://s3cret@127.0.0.11:8443?security=tls&sni=t.example.org#Berlin";
    static final String SS = "ss://" + b64("chacha20-ietf-poly1305:pa55") + "@127.0.0.12:8388#Paris";
    static final String VMESS = "vmess://" + b64("{\"v\":\"2\",\"ps\":\"Oslo\",\"add\":\"127.0.0.13\",\"port\":\"443\",\"id\":\"11111111-2222-3333-4444-555555555555\",\"net\":\"tcp\"}");

    static String b64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    static ParsedSubscription parse(String body, LinkedHashMap headers) throws Exception {
        return SubscriptionParser.parseSubscription(body.getBytes(StandardCharsets.UTF_8), headers);
    }

    static JsonElement path(JsonElement element, String... keys) {
        for (String key : keys) {
            element = ((JsonObject) element).get(key);
        }
        return element;
    }

    @Test
    public void base64ListOfShareLinksWithHeadersAndMetaLines() throws Exception {
        String list = "#profile-title: base64:" + b64("Мой VPN") + "\n" + VLESS + "\n" + TROJAN + "\n  " + SS + "\n" + VMESS + "\n" + TROJAN + "\n";
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        headers.put("Subscription-Userinfo", "upload=10; download=20; total=1000; expire=1900000000");
        headers.put("profile-update-interval", "12");
        headers.put("announce", "base64:" + b64("Плановые работы"));
        headers.put("support-url", "https://t.example/support");
        ParsedSubscription parsed = parse(b64(list), headers);

        assertEquals(3, parsed.servers.size());
        ServerNode vless = (ServerNode) parsed.servers.get(0);
        assertEquals("Амстердам", vless.name);
        assertEquals("127.0.0.10", vless.address);
        assertEquals(443, vless.port);
        assertEquals("vless", vless.protocolName);
        assertEquals("cdn.example.org", vless.sni);
        assertEquals("\"ws\"", path(vless.outbound, "streamSettings", "network").toString());
        assertEquals("\"/ws\"", path(vless.outbound, "streamSettings", "wsSettings", "path").toString());
        assertEquals("trojan", ((ServerNode) parsed.servers.get(1)).protocolName);
        ServerNode ss = (ServerNode) parsed.servers.get(2);
        assertEquals("Paris", ss.name);
        assertEquals(8388, ss.port);
        // vmess is not read here: it stays for the converter of unparsed links
        assertEquals(1, parsed.unparsedLinks.size());
        assertTrue(((String) parsed.unparsedLinks.get(0)).startsWith("vmess://"));

        SubscriptionMeta meta = parsed.meta;
        assertEquals("Мой VPN", meta.title);
        assertEquals(Integer.valueOf(12), meta.updateIntervalHours);
        assertEquals("Плановые работы", meta.announce);
        assertEquals("https://t.example/support", meta.supportURL);
        assertEquals(1000L, meta.userInfo.total);
        assertEquals(Long.valueOf(1_900_000_000L), meta.userInfo.expire);
    }

    @Test
    public void xrayJsonConfigKeepsTheProxyOutboundAndTheConfigsRules() throws Exception {
        String config = "{\"remarks\":\"Хельсинки\",\"dns\":{\"servers\":[\"1.1.1.1\"]},\"routing\":{\"rules\":[]},"
                + "\"outbounds\":[{\"protocol\":\"freedom\",\"tag\":\"direct\"},"
                + "{\"protocol\":\"vless\",\"tag\":\"proxy\",\"settings\":{\"vnext\":[{\"address\":\"127.0.0.20\",\"port\":443,\"users\":[{\"id\":\"x\"}]}]},"
                + "\"streamSettings\":{\"security\":\"reality\",\"realitySettings\":{\"serverName\":\"r.example.org\"}}}]}";
        ParsedSubscription parsed = parse("[" + config + "]", new LinkedHashMap());
        assertEquals(1, parsed.servers.size());
        ServerNode node = (ServerNode) parsed.servers.get(0);
        assertEquals("Хельсинки", node.name);
        assertEquals("127.0.0.20", node.address);
        assertEquals(443, node.port);
        assertEquals("r.example.org", node.sni);
        assertNull(node.outbound.get("tag"));
        assertTrue(node.serverDNS instanceof JsonObject);
        assertEquals("xrayJSON", parsed.format.name());
    }

    @Test
    public void placeholderServersBecomeTheProvidersMessage() throws Exception {
        String list = "vless://id@0.0.0.0:1#Подписка истекла\ntrojan://p@127.0.0.1:443#Продлите на сайте\n";
        try {
            parse(list, new LinkedHashMap());
            fail();
        } catch (SubscriptionMessageException e) {
            assertEquals("Подписка истекла\nПродлите на сайте", e.message.text);
        }
        // a real server beside a placeholder survives alone
        assertEquals(1, parse(list + TROJAN, new LinkedHashMap()).servers.size());
    }

    @Test
    public void textWithoutLinksIsAMessageAndNothingIsEmpty() throws Exception {
        try {
            parse("Устройств больше, чем разрешено", new LinkedHashMap());
            fail();
        } catch (SubscriptionMessageException e) {
            assertTrue(e.message.matchesDeviceLimit());
        }
        try {
            parse("  \n", new LinkedHashMap());
            fail();
        } catch (EmptySubscriptionException expected) {
        }
        assertNull(SubscriptionParser.extractPlainText("<!DOCTYPE html><html></html>"));
        assertNull(SubscriptionParser.extractPlainText("\u0001\u0002\u0003 binary"));
    }

    @Test
    public void malformedLinksAreSkippedAndUnknownSchemesKept() throws Exception {
        ParsedSubscription parsed = parse(TROJAN + "\nvless://no-at-sign\nhysteria2://key@127.0.0.30:443#H\n", new LinkedHashMap());
        assertEquals(1, parsed.servers.size());
        assertEquals(1, parsed.unparsedLinks.size());
        assertTrue(((String) parsed.unparsedLinks.get(0)).startsWith("hysteria2://"));
    }
}
