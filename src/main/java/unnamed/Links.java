/*
 * Turns a subscription's leftover links into servers. filterLinks walks the list, keeps only vmess
 * links, and hands each payload to vmess. vmess decodes the payload with kv.z, parses it as JSON,
 * and assembles an outbound object with its users, server and stream settings. The stream settings
 * and the server name come from ShareLinkParser's helpers. text and number read single fields of
 * the decoded JSON object.
 */
package unnamed;

import com.fenrorio.app.core.ServerNode;
import com.fenrorio.app.core.ServerNodeCompanion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.Json;

/**
 * The links of a subscription that ShareLinkParser leaves unread. vmess:// links (base64 JSON with
 * add, port, id, aid, scy, net, type, host, path, tls, sni, alpn, fp, ps) become servers; others
 * are dropped.
 */
public final class Links {
    public static Collection filterLinks(List unparsed) {
        ArrayList servers = new ArrayList();
        for (Object link : unparsed) {
            String text = ((String) link).trim();
            if (!text.toLowerCase(java.util.Locale.ROOT).startsWith("vmess://")) {
                continue;
            }
            try {
                ServerNode node = vmess(text.substring("vmess://".length()));
                // placeholder servers are dropped as SubscriptionParser drops them
                if (node != null && !SubscriptionParser.NON_PROXY_PROTOCOLS.contains(node.protocolName)
                        && !ServerNode.placeholderAddresses.contains(node.address.toLowerCase(java.util.Locale.ROOT)) && node.port > 1) {
                    // Ports 0 and 1 drop the node, and the address is compared in lower case, so
                    // "Example.COM" is checked as "example.com".
                    servers.add(node);
                }
            } catch (RuntimeException e) {
                // a malformed link is skipped, as ShareLinkParser skips them
            }
        }
        // Servers come out in the order of their links, and repeats are kept.
        return servers;
    }

    private static ServerNode vmess(String encoded) {
        // When kv.z returns null, the link yields no server and raises no exception.
        String json = kv.z(encoded);
        if (json == null) {
            return null;
        }
        // Malformed JSON throws a kotlinx serialization exception, which is a RuntimeException, so
        // filterLinks skips the link.
        JsonElement root = (JsonElement) Json.Default.decodeFromString(kotlinx.serialization.json.JsonElementSerializer.INSTANCE, json);
        String host = text(root, "add");
        Integer port = number(root, "port");
        String id = text(root, "id");
        // add, port and id are required: an empty host or id, or a port that number cannot read,
        // drops the link.
        if (host == null || host.isEmpty() || port == null || id == null || id.isEmpty()) {
            return null;
        }
        Integer alterId = number(root, "aid");
        String security = text(root, "scy");
        // Renames the fields: net goes under type, tls under security, and the JSON's own type
        // under headerType.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("type", text(root, "net"));
        params.put("security", text(root, "tls"));
        params.put("sni", text(root, "sni"));
        params.put("host", text(root, "host"));
        params.put("path", text(root, "path"));
        params.put("alpn", text(root, "alpn"));
        params.put("fp", text(root, "fp"));
        params.put("headerType", text(root, "type"));
        // Removing through the values view also removes the keys, so absent or empty fields never
        // reach buildStreamSettings.
        params.values().removeIf(value -> value == null || value.isEmpty());
        JsonObject stream = ShareLinkParser.buildStreamSettings(params);
        JsonObject user = JsonHelpers.obj(
                new TrafficSnapshot("id", JsonHelpers.of(id)),
                new TrafficSnapshot("alterId", JsonHelpers.of(alterId == null ? 0 : alterId)),
                new TrafficSnapshot("security", JsonHelpers.of(security == null || security.isEmpty() ? "auto" : security)));
        JsonObject server = JsonHelpers.obj(
                new TrafficSnapshot("address", JsonHelpers.of(host)),
                new TrafficSnapshot("port", JsonHelpers.of(port)),
                new TrafficSnapshot("users", new kotlinx.serialization.json.JsonArray(java.util.Collections.singletonList(user))));
        // The nesting is outbound, then settings.vnext[0], then users[0]: one server with one
        // user.
        JsonObject outbound = JsonHelpers.obj(
                new TrafficSnapshot("protocol", JsonHelpers.of("vmess")),
                new TrafficSnapshot("settings", JsonHelpers.obj(new TrafficSnapshot("vnext", new kotlinx.serialization.json.JsonArray(java.util.Collections.singletonList(server))))),
                new TrafficSnapshot("streamSettings", stream));
        String name = text(root, "ps");
        // Without ps the label is host:port, e.g. "example.com:443".
        String label = name == null || name.isEmpty() ? host + ":" + port : name;
        // The protocol is the literal "vmess", and the server name is read from the stream
        // settings just built.
        return ServerNodeCompanion.create$default(ServerNode.Companion, label, host, port, "vmess", ShareLinkParser.getServerName(stream), outbound, 192);
    }

    // A string value, or a number written as a string by some providers ("port": "443").
    private static String text(JsonElement root, String key) {
        JsonElement value = JsonHelpers.child(root, key);
        // Anything that is not a JSON primitive gives null, and a JSON number comes back as its
        // text, so "port": 443 and "port": "443" both read as "443".
        return value instanceof kotlinx.serialization.json.JsonPrimitive ? ((kotlinx.serialization.json.JsonPrimitive) value).getContent() : null;
    }

    private static Integer number(JsonElement root, String key) {
        String value = text(root, key);
        // The text is trimmed before Kt.toIntOrNull sees it, and a null text gives null without
        // calling it.
        return value == null ? null : Kt.toIntOrNull(value.trim());
    }
}
