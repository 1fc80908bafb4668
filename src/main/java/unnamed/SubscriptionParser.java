/*
 * Turns a downloaded subscription body into a ParsedSubscription of server nodes.
 * parseSubscription trims the text and first tries to read it as JSON proxy configs, either one
 * object or an array, taking endpoints from the proxy outbounds through parseServer. Otherwise it
 * treats the text as share links, plain or encoded, one per line, with "#key: value" lines
 * carrying metadata. Headers from the caller are merged into the metadata, dedupeServers removes
 * nodes with repeated ids, and servers with placeholder addresses or ports below 2 are dropped.
 * Failures throw EmptySubscriptionException or a SubscriptionMessageException carrying readable
 * text.
 */
package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import com.fenrorio.app.core.ParsedSubscription;
import com.fenrorio.app.core.ServerNode;
import com.fenrorio.app.core.ServerNodeCompanion;
import com.fenrorio.app.core.SubscriptionMessage;
import com.fenrorio.app.core.SubscriptionMeta;
import com.fenrorio.app.core.SubscriptionMetaCompanion;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.Json;

public abstract class SubscriptionParser {

    /**
     * Outbound protocols that handle traffic locally instead of reaching a remote server;
     * outbounds whose lowercased protocol is in this set never become nodes.
     */
    public static final Set NON_PROXY_PROTOCOLS = ArrayHelpers.toSet(new String[]{"freedom", "blackhole", "dns", "loopback"});
    /**
     * Refers to the same set object as NON_PROXY_PROTOCOLS, not a copy.
     */
    public static final Set TYPES = NON_PROXY_PROTOCOLS;

    /**
     * Keeps the first node for each id and drops later ones, preserving input order; elements must
     * be ServerNode. Example: ids a, b, a give a, b.
     */
    public static ArrayList dedupeServers(ArrayList v) {
        HashSet seen = new HashSet<>();
        ArrayList arrayList = new ArrayList<>();
        int size = v.size();
        int index = 0;
        while (index < size) {
            Object next = v.get(index);
            index++;
            if (seen.add(((ServerNode) next).id)) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    /**
     * Tries four places in order: settings address/port, the first vnext entry, the first servers
     * entry, then the first peers entry's endpoint. Only the first element of each array is
     * checked, and null is returned when no place yields both a host and a port.
     */
    public static TrafficSnapshot parseServer(JsonElement outbound) {
        JsonElement settings = JsonHelpers.child(outbound, "settings");
        String address = JsonHelpers.stringOf(JsonHelpers.child(settings, "address"));
        Integer port = JsonHelpers.intOf(JsonHelpers.child(settings, "port"));
        if (address != null && port != null) {
            return new TrafficSnapshot(address, port);
        }
        JsonArray vnext = JsonHelpers.arrayOf(JsonHelpers.child(settings, "vnext"));
        if (vnext != null) {
            JsonElement first = (JsonElement) IterableHelpers.firstOrNull(vnext);
            if (first != null) {
                String firstAddress = JsonHelpers.stringOf(JsonHelpers.child(first, "address"));
                Integer firstPort = JsonHelpers.intOf(JsonHelpers.child(first, "port"));
                if (firstAddress != null && firstPort != null) {
                    return new TrafficSnapshot(firstAddress, firstPort);
                }
            }
        }
        JsonArray servers = JsonHelpers.arrayOf(JsonHelpers.child(settings, "servers"));
        if (servers != null) {
            JsonElement first = (JsonElement) IterableHelpers.firstOrNull(servers);
            if (first != null) {
                String firstAddress = JsonHelpers.stringOf(JsonHelpers.child(first, "address"));
                Integer firstPort = JsonHelpers.intOf(JsonHelpers.child(first, "port"));
                if (firstAddress != null && firstPort != null) {
                    return new TrafficSnapshot(firstAddress, firstPort);
                }
            }
        }
        JsonArray peers = JsonHelpers.arrayOf(JsonHelpers.child(settings, "peers"));
        if (peers != null) {
            JsonElement first = (JsonElement) IterableHelpers.firstOrNull(peers);
            if (first != null) {
                String endpoint = JsonHelpers.stringOf(JsonHelpers.child(first, "endpoint"));
                if (endpoint != null) {
                    // Splitting at the last colon keeps an IPv6 literal's inner colons in the
                    // host: "[2001:db8::1]:51820" gives port 51820 and host 2001:db8::1.
                    int colon = TextHelpers.lastIndexOf(endpoint, ':');
                    if (colon >= 0) {
                        // A port that is not numeric ends the peer lookup, and the method returns
                        // null.
                        Integer endpointPort = StringNumberParser.toIntOrNull(endpoint.substring(colon + 1));
                        if (endpointPort != null) {
                            // IPv6 hosts come wrapped in brackets
                            String host = TextHelpers.removeSurrounding(endpoint.substring(0, colon), '[', ']');
                            return new TrafficSnapshot(host, endpointPort);
                        }
                    }
                }
            }
        }
        return null;
    }

    /** Returns the text if it looks like a readable message rather than an HTML page or binary data. */
    public static String extractPlainText(String v) {
        // HTML pages are rejected by a case-insensitive prefix check, and texts longer than 2000
        // code points are rejected as well.
        String lower = v.toLowerCase(Locale.ROOT);
        if (!lower.startsWith("<!doctype") && !lower.startsWith("<html") && v.codePointCount(0, v.length()) <= 2000) {
            IntCounter allCount = new IntCounter();
            IntCounter textCount = new IntCounter();
            v.codePoints().forEach(new CodePointCounter(allCount, textCount));
            // The text is kept only when more than 95% of its code points are counted as text: 96
            // of 100 passes, 95 of 100 does not. Math.max avoids dividing by zero on an empty
            // string.
            if (!((double) textCount.value / Math.max(allCount.value, 1) <= 0.95)) {
                return v;
            }
        }
        return null;
    }

    /**
     * linkedHashMap holds response headers that are merged into the metadata. Throws
     * EmptySubscriptionException when nothing usable and no unparsed links remain, and
     * SubscriptionMessageException when the body is a readable message without links or when every
     * server found was filtered out.
     */
    public static ParsedSubscription parseSubscription(byte[] v, LinkedHashMap linkedHashMap)
            throws IOException, SubscriptionMessageException, EmptySubscriptionException {
        String text = new String(v, CharsetHolder.DEFAULT);
        // Trim whitespace, byte order marks and NEL characters from both ends.
        int end = text.length() - 1;
        int start = 0;
        boolean startFound = false;
        // A single loop trims both ends: it first advances start past blanks, then walks end back.
        // Example: "  ab\n" gives start 2, end 3 and "ab".
        while (start <= end) {
            char ch = text.charAt(!startFound ? start : end);
            boolean blank = TextDecoding.isWhitespace(ch) || ch == '\ufeff' || ch == '\u0085';
            if (!startFound) {
                if (!blank) {
                    startFound = true;
                    continue;
                }
                start++;
                continue;
            }
            if (!blank) {
                break;
            }
            end--;
        }
        String trimmed = text.subSequence(start, end + 1).toString();
        // The body was empty or entirely blank.
        if (trimmed.length() == 0) {
            throw EmptySubscriptionException.INSTANCE;
        }
        ParsedSubscription parsedSubscription = null;
        // Xray JSON config: a single object or an array of configs.
        if (trimmed.startsWith("[") || trimmed.startsWith("{")) {
            Object decoded;
            try {
                Json json = Json.Default;
                decoded = (JsonElement) json.decodeFromString(JsonElementSerializer.INSTANCE, trimmed);
            } catch (Throwable e) {
                // Any decoding error is kept as a FailureResult and treated as not JSON, so the
                // share-link branch below still runs.
                decoded = new FailureResult(e);
            }
            JsonElement root = (JsonElement) (decoded instanceof FailureResult ? null : decoded);
            if (root != null) {
                boolean isArray = root instanceof JsonArray;
                EmptyItems empty = EmptyItems.INSTANCE;
                List configs = null;
                // An array root is used as a list of configs and an object root as a one-element
                // list; any other JSON value yields no servers.
                if (isArray) {
                    configs = (List) root;
                } else if (root instanceof JsonObject) {
                    configs = ListFactory.listOfOne(root);
                }
                List servers;
                if (configs == null) {
                    servers = empty;
                } else {
                    ArrayList nodes = new ArrayList<>();
                    for (JsonElement config : (List<JsonElement>) configs) {
                        JsonArray outbounds = JsonHelpers.arrayOf(JsonHelpers.child(config, "outbounds"));
                        // Configs without an outbounds array add nothing.
                        if (outbounds == null) {
                            continue;
                        }
                        String remarks = JsonHelpers.stringOf(JsonHelpers.child(config, "remarks"));
                        ArrayList proxies = new ArrayList<>();
                        List selected = proxies;
                        for (Object outbound : outbounds) {
                            String protocol = JsonHelpers.stringOf(JsonHelpers.child((JsonElement) outbound, "protocol"));
                            // Outbounds without a protocol string are skipped, just like local
                            // protocols.
                            if (protocol != null) {
                                String lowerProtocol = protocol.toLowerCase(Locale.ROOT);
                                if (!NON_PROXY_PROTOCOLS.contains(lowerProtocol)) {
                                    proxies.add(outbound);
                                }
                            }
                        }
                        int size = proxies.size();
                        Object tagged = null;
                        // The outbound tagged "proxy" is preferred as primary; failing that, the
                        // first proxy outbound is used.
                        for (int index = 0; index < size; index++) {
                            Object candidate = proxies.get(index);
                            if (Equality.areEqual(JsonHelpers.stringOf(JsonHelpers.child((JsonElement) candidate, "tag")), "proxy")) {
                                tagged = candidate;
                                break;
                            }
                        }
                        JsonElement primary = (JsonElement) tagged;
                        if (primary == null) {
                            primary = (JsonElement) IterableHelpers.firstOrNull(selected);
                        }
                        // With remarks, at most one proxy, or a primary tagged "proxy", only the
                        // primary becomes a node; otherwise every proxy outbound does. Example:
                        // two untagged proxies and no remarks give two nodes, while adding remarks
                        // keeps only the first.
                        if (remarks != null || proxies.size() <= 1
                                || Equality.areEqual(JsonHelpers.stringOf(JsonHelpers.child(primary, "tag")), "proxy")) {
                            if (primary != null) {
                                selected = ListFactory.listOfOne(primary);
                            } else {
                                selected = empty;
                            }
                        }
                        for (JsonElement outbound : (List<JsonElement>) selected) {
                            TrafficSnapshot endpoint = parseServer(outbound);
                            if (endpoint == null) {
                                continue;
                            }
                            String host = (String) endpoint.first;
                            int port = ((Number) endpoint.second).intValue();
                            String name;
                            if (remarks == null) {
                                name = JsonHelpers.stringOf(JsonHelpers.child(outbound, "tag"));
                                if (name == null) {
                                    name = host + ":" + port;
                                }
                            } else {
                                name = remarks;
                            }
                            String protocol = JsonHelpers.stringOf(JsonHelpers.child(outbound, "protocol"));
                            String protocolName;
                            if (protocol != null) {
                                protocolName = protocol.toLowerCase(Locale.ROOT);
                            } else {
                                protocolName = "unknown";
                            }
                            JsonObject outboundObject;
                            if (outbound instanceof JsonObject) {
                                outboundObject = (JsonObject) outbound;
                            } else {
                                outboundObject = null;
                            }
                            // Non-object outbounds are skipped, because the stored copy is built
                            // from an object.
                            if (outboundObject == null) {
                                continue;
                            }
                            // The stored outbound goes through withEntry with the tag key and
                            // null; routing and dns from the same config are attached to each node
                            // it yields.
                            JsonObject untagged = JsonHelpers.withEntry(outboundObject, "tag", null);
                            int codecMarker = ShareLinkCodec.LOADED;
                            String stream = ShareLinkCodec.describeStream((JsonElement) ((JsonObject) outbound).get("streamSettings"));
                            JsonElement routing = JsonHelpers.child(config, "routing");
                            JsonElement dns = JsonHelpers.child(config, "dns");
                            nodes.add(ServerNodeCompanion.create(name, host, port, protocolName, stream, untagged, routing, dns));
                        }
                    }
                    servers = dedupeServers(nodes);
                }
                // A JSON body that yields no servers falls through to share-link parsing instead
                // of failing here.
                if (!servers.isEmpty()) {
                    parsedSubscription = new ParsedSubscription(servers, SubscriptionFormat.xrayJSON, empty, new SubscriptionMeta());
                }
            }
        }
        if (parsedSubscription == null) {
            // Share links, either as plain text or encoded.
            String links;
            // Text that already contains "://" is used as it is; otherwise the decoded form is
            // used only if decoding succeeds and the result contains "://".
            if (TextHelpers.contains(trimmed, "://", false) || (links = TextDecoding.tryDecode(trimmed)) == null
                    || !TextHelpers.contains(links, "://", false)) {
                links = trimmed;
            }
            // With no links at all, a readable body becomes a message error and anything else
            // becomes the empty error.
            if (!TextHelpers.contains(links, "://", false)) {
                String message = extractPlainText(trimmed);
                if (message != null) {
                    throw new SubscriptionMessageException(new SubscriptionMessage(message));
                }
                throw EmptySubscriptionException.INSTANCE;
            }
            ArrayList parsed = new ArrayList<>();
            ArrayList unparsed = new ArrayList<>();
            SubscriptionMeta meta = new SubscriptionMeta();
            for (String line : (List<String>) TextHelpers.lines(links)) {
                int lineEnd = line.length() - 1;
                int lineStart = 0;
                boolean lineStartFound = false;
                // Each line is trimmed of spaces and tabs only, a narrower set than the trim
                // applied to the whole body.
                while (lineStart <= lineEnd) {
                    char ch = line.charAt(!lineStartFound ? lineStart : lineEnd);
                    boolean blank = ch == ' ' || ch == '\t';
                    if (!lineStartFound) {
                        if (!blank) {
                            lineStartFound = true;
                            continue;
                        }
                        lineStart++;
                        continue;
                    }
                    if (!blank) {
                        break;
                    }
                    lineEnd--;
                }
                String entry = line.subSequence(lineStart, lineEnd + 1).toString();
                if (entry.length() != 0) {
                    // "#key: value" lines carry subscription metadata
                    if (entry.startsWith("#")) {
                        String comment = TextHelpers.drop(entry, 1);
                        int commentEnd = comment.length() - 1;
                        int commentStart = 0;
                        boolean commentStartFound = false;
                        while (commentStart <= commentEnd) {
                            char ch = comment.charAt(!commentStartFound ? commentStart : commentEnd);
                            boolean blank = ch == ' ' || ch == '\t';
                            if (!commentStartFound) {
                                if (!blank) {
                                    commentStartFound = true;
                                    continue;
                                }
                                commentStart++;
                                continue;
                            }
                            if (!blank) {
                                break;
                            }
                            commentEnd--;
                        }
                        String content = comment.subSequence(commentStart, commentEnd + 1).toString();
                        // Only the first colon splits key from value, so "#note: a:b" gives key
                        // "note" and value "a:b"; lines with no colon are ignored.
                        int colon = TextHelpers.indexOf(content, ':', 0, 6);
                        if (colon >= 0) {
                            String key = TextHelpers.trim(content.substring(0, colon)).toString();
                            String value = TextHelpers.trim(content.substring(colon + 1)).toString();
                            Map entryMap = Collections.singletonMap(key, value);
                            // Each metadata line is merged into the running meta as a one-entry
                            // header map.
                            meta = meta.mergeWith(SubscriptionMetaCompanion.fromHeaders(entryMap));
                        }
                        continue;
                    }
                    // Lines that neither start with '#' nor contain "://" are ignored.
                    if (TextHelpers.contains(entry, "://", false)) {
                        // Links that throw LinkFormatException are kept as unparsed text; any
                        // other exception drops the line.
                        try {
                            parsed.add(ShareLinkCodec.parseLink(entry));
                        } catch (LinkFormatException e) {
                            unparsed.add(entry);
                        } catch (Exception e) {
                            // other malformed links are skipped
                        }
                    }
                }
            }
            // Unlike the JSON branch, a result is built here even when no link parsed.
            parsedSubscription = new ParsedSubscription(dedupeServers(parsed), SubscriptionFormat.shareLinks, unparsed, meta);
        }
        // Headers from the caller are merged into the metadata taken from the body.
        SubscriptionMeta fromHeaders = SubscriptionMetaCompanion.fromHeaders(linkedHashMap);
        ParsedSubscription copy = ParsedSubscription.copy(parsedSubscription, null, parsedSubscription.meta.mergeWith(fromHeaders), 7);
        List servers = copy.servers;
        ArrayList usable = new ArrayList<>();
        Iterator iterator = servers.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            ServerNode node = (ServerNode) next;
            // Placeholder matching ignores case, because the address is lowercased first.
            String address = node.address.toLowerCase(Locale.ROOT);
            // Servers with a placeholder address or a port of 0 or 1 are dropped.
            if (!ServerNode.placeholderAddresses.contains(address) && node.port > 1) {
                usable.add(next);
            }
        }
        // If servers existed but all were dropped, the error lists each node's label on its own
        // line. If there were no servers and no unparsed links, the result is the empty error.
        // With only unparsed links, an empty server list is returned along with them.
        if (usable.isEmpty()) {
            if (!servers.isEmpty()) {
                throw new SubscriptionMessageException(new SubscriptionMessage(
                        IterableHelpers.joinToString(copy.servers, "\n", null, null, new NodeLabelLambda((byte) 26), 30)));
            }
            if (copy.unparsedLinks.isEmpty()) {
                throw EmptySubscriptionException.INSTANCE;
            }
        }
        // Returns the merged copy with its servers replaced by the usable subset.
        return ParsedSubscription.copy(copy, usable, null, 14);
    }

}
