/*
 * Turns one pasted share-link string into a ServerNode whose outbound JSON is ready to use.
 * parseShareLink reads the scheme and hands the whole trimmed string to the vless, trojan or
 * shadowsocks parser. Each parser cuts off the fragment, then the query, then a trailing slash,
 * and splits the rest into credential, host and port. The vless and trojan parsers pass their
 * decoded query map to buildStreamSettings. getServerName then reads the TLS or REALITY server
 * name back out of that stream JSON. Any malformed part throws ShareLinkException, and an unknown
 * scheme throws UnsupportedSchemeException.
 */
package unnamed;

import kotlinx.serialization.json.*;

import com.fenrorio.app.core.ServerNode;
import com.fenrorio.app.core.ServerNodeCompanion;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parses a pasted share-link into a {@link ServerNode} carrying a complete outbound JSON.
 *
 * Supported: vless://, trojan://, ss://.
 */
public abstract class ShareLinkParser {

    private static final List SUPPORTED = CollectionUtils.listOf(new String[]{"vless", "trojan", "ss"});

    /**
     * Collapses an empty string to null so that an empty query value such as "fp=" counts as
     * absent and the caller's default or omission applies; any non-empty string is returned as is.
     */
    public static String emptyToNull(String value) {
        if (value != null && value.length() > 0) {
            return value;
        }
        return null;
    }

    public static ServerNode parseShareLink(String line) throws IOException, ShareLinkException, UnsupportedSchemeException {
        // Trimming first means pasted whitespace or a trailing newline never ends up inside the
        // port or the fragment name.
        String raw = StringsKt.trim(line).toString();
        int sep = StringsKt.indexOf(raw, "://", 0, false, 6);
        if (sep < 0) {
            throw new ShareLinkException("no scheme");
        }
        String scheme = raw.substring(0, sep).toLowerCase(Locale.ROOT);
        if (scheme.equals("vless")) {
            return vless(raw);
        }
        if (scheme.equals("ss")) {
            return shadowsocks(raw);
        }
        if (scheme.equals("trojan")) {
            return trojan(raw);
        }
        throw new UnsupportedSchemeException(scheme);
    }

    private static ServerNode vless(String raw) throws ShareLinkException {
        int sep = StringsKt.indexOf(raw, "://", 0, false, 6);
        if (sep < 0) {
            throw new ShareLinkException("no scheme");
        }
        String body = raw.substring(sep + 3);

        // Fragment holds the display name
        int hash = StringsKt.indexOf(body, '#', 0, 6);
        // The fragment is cut before the query is looked for, so a '?' inside the display name is
        // not mistaken for the start of the query.
        String rawName;
        if (hash >= 0) {
            rawName = body.substring(hash + 1);
            body = body.substring(0, hash);
        } else {
            rawName = "";
        }

        // After the fragment is gone, everything after the first '?' is the raw query; with no '?'
        // the query is empty and the parameter loop adds nothing.
        int question = StringsKt.indexOf(body, '?', 0, 6);
        String queryStr;
        if (question >= 0) {
            queryStr = body.substring(question + 1);
            body = body.substring(0, question);
        } else {
            queryStr = "";
        }

        // Drops one trailing slash so that "host:443/?type=ws" leaves "host:443" rather than a
        // port text of "443/", which would fail with "bad port".
        if (body.endsWith("/")) {
            int length = body.length() - 1;
            body = StringsKt.take(body, length < 0 ? 0 : length);
        }

        // The last '@' separates credential from address, so "a@b@host:1" yields id "a@b"; if
        // percent-decoding fails, the raw id is kept. Without any '@' the id stays null and is
        // rejected later with "no id".
        int at = StringsKt.lastIndexOf(body, '@');
        String id;
        if (at >= 0) {
            id = body.substring(0, at);
            body = body.substring(at + 1);
            String decoded = UrlDecoder.decodeOrNull(id);
            if (decoded != null) {
                id = decoded;
            }
        } else {
            id = null;
        }

        int port;
        String host;
        // A bracketed host such as "[2001:db8::1]:443" gives host "2001:db8::1" and port 443. Text
        // after ']' that does not start with ':' or is not an integer is "bad port".
        if (body.startsWith("[") && StringsKt.indexOf(body, ']', 0, 6) > 0) {
            // Bracketed IPv6 literal
            int close = StringsKt.indexOf(body, ']', 0, 6);
            host = body.substring(1, close);
            String rest = body.substring(close + 1);
            if (!rest.startsWith(":")) {
                throw new ShareLinkException("bad port");
            }
            Integer parsed = IntParser.toIntOrNull(StringsKt.drop(rest, 1));
            if (parsed == null) {
                throw new ShareLinkException("bad port");
            }
            port = parsed;
        } else {
            // The last ':' splits an unbracketed host from the port, for example
            // "example.com:8443" gives 8443. A missing colon or a non-integer port is "bad port".
            int colon = StringsKt.lastIndexOf(body, ':');
            if (colon < 0) {
                throw new ShareLinkException("bad port");
            }
            Integer parsed = IntParser.toIntOrNull(body.substring(colon + 1));
            if (parsed == null) {
                throw new ShareLinkException("bad port");
            }
            port = parsed;
            host = body.substring(0, colon);
        }
        // An empty host, as in ":443", or a port outside 1..65535, such as 0 or 70000, fails with
        // "bad address".
        if (host.length() == 0 || 1 > port || port >= 65536) {
            throw new ShareLinkException("bad address");
        }

        // A LinkedHashMap keeps query order, and a repeated key keeps its last value. A parameter
        // without '=' maps to "". Only values get '+' rewritten to "%20" before decoding, so "a+b"
        // in a value becomes "a b" while a '+' in a key is decoded by UrlDecoder alone.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        for (String param : (List<String>) StringsKt.split(queryStr, new String[]{"&"})) {
            if (param.length() == 0) {
                continue;
            }
            int eq = StringsKt.indexOf(param, '=', 0, 6);
            String k;
            if (eq >= 0) {
                k = param.substring(0, eq);
            } else {
                k = param;
            }
            String v;
            if (eq >= 0) {
                v = param.substring(eq + 1);
            } else {
                v = "";
            }
            String decodedKey = UrlDecoder.decodeOrNull(k);
            if (decodedKey != null) {
                k = decodedKey;
            }
            String decodedValue = UrlDecoder.decodeOrNull(StringNumberParser.replace(v, "+", "%20"));
            if (decodedValue != null) {
                v = decodedValue;
            }
            params.put(k, v);
        }

        String name = UrlDecoder.decodeOrNull(rawName);
        if (name == null) {
            name = rawName;
        }
        String label = name.length() == 0 ? host + ":" + port : name;

        // The id is checked only after the address and query are parsed, so a link with both a bad
        // port and no id reports the port error.
        if (id == null || id.length() == 0) {
            throw new ShareLinkException("no id");
        }

        // A missing or empty encryption parameter becomes "none".
        String encryption = params.get("encryption");
        if (encryption == null || encryption.length() == 0) {
            encryption = "none";
        }
        // The map stays mutable so that "flow" can be added below; flow is written only when it is
        // non-empty, otherwise the key is absent.
        Map settings = MapFactory.mutableOf(new TrafficSnapshot[]{
                new TrafficSnapshot("address", JsonBuilder.string(host)),
                new TrafficSnapshot("port", JsonBuilder.number(port)),
                new TrafficSnapshot("id", JsonPrimitives.of(id)),
                new TrafficSnapshot("encryption", JsonPrimitives.of(encryption))});
        String flow = params.get("flow");
        if (flow != null && flow.length() > 0) {
            settings.put("flow", JsonPrimitives.of(flow));
        }

        // The stream JSON is built once and used both inside the outbound and to pull out the
        // server name for the node.
        JsonObject stream = buildStreamSettings(params);
        JsonObject outbound = JsonBuilder.obj(
                new TrafficSnapshot("protocol", JsonPrimitives.of("vless")),
                new TrafficSnapshot("settings", new JsonObject(settings)),
                new TrafficSnapshot("streamSettings", stream));
        // The node is created from the label, host, port, protocol name, the server name found in
        // the REALITY or TLS settings (possibly null), and the full outbound object.
        return ServerNodeCompanion.create$default(ServerNode.Companion, label, host, port, "vless", getServerName(stream), outbound, 192);
    }

    private static ServerNode trojan(String raw) throws ShareLinkException {
        int sep = StringsKt.indexOf(raw, "://", 0, false, 6);
        if (sep < 0) {
            throw new ShareLinkException("no scheme");
        }
        String body = raw.substring(sep + 3);

        // Fragment holds the display name
        int hash = StringsKt.indexOf(body, '#', 0, 6);
        String rawName;
        if (hash >= 0) {
            rawName = body.substring(hash + 1);
            body = body.substring(0, hash);
        } else {
            rawName = "";
        }

        int question = StringsKt.indexOf(body, '?', 0, 6);
        String queryStr;
        if (question >= 0) {
            queryStr = body.substring(question + 1);
            body = body.substring(0, question);
        } else {
            queryStr = "";
        }

        if (body.endsWith("/")) {
            int length = body.length() - 1;
            body = StringsKt.take(body, length < 0 ? 0 : length);
        }

        int at = StringsKt.lastIndexOf(body, '@');
        String password;
        if (at >= 0) {
            password = body.substring(0, at);
            body = body.substring(at + 1);
            String decoded = UrlDecoder.decodeOrNull(password);
            if (decoded != null) {
                password = decoded;
            }
        } else {
            password = null;
        }

        int port;
        String host;
        if (body.startsWith("[") && StringsKt.indexOf(body, ']', 0, 6) > 0) {
            // Bracketed IPv6 literal
            int close = StringsKt.indexOf(body, ']', 0, 6);
            host = body.substring(1, close);
            String rest = body.substring(close + 1);
            if (!rest.startsWith(":")) {
                throw new ShareLinkException("bad port");
            }
            Integer parsed = IntParser.toIntOrNull(StringsKt.drop(rest, 1));
            if (parsed == null) {
                throw new ShareLinkException("bad port");
            }
            port = parsed;
        } else {
            int colon = StringsKt.lastIndexOf(body, ':');
            if (colon < 0) {
                throw new ShareLinkException("bad port");
            }
            Integer parsed = IntParser.toIntOrNull(body.substring(colon + 1));
            if (parsed == null) {
                throw new ShareLinkException("bad port");
            }
            port = parsed;
            host = body.substring(0, colon);
        }
        if (host.length() == 0 || 1 > port || port >= 65536) {
            throw new ShareLinkException("bad address");
        }

        Map<String, String> params = new LinkedHashMap<>();
        for (String param : (List<String>) StringsKt.split(queryStr, new String[]{"&"})) {
            if (param.length() == 0) {
                continue;
            }
            int eq = StringsKt.indexOf(param, '=', 0, 6);
            String k;
            if (eq >= 0) {
                k = param.substring(0, eq);
            } else {
                k = param;
            }
            String v;
            if (eq >= 0) {
                v = param.substring(eq + 1);
            } else {
                v = "";
            }
            // As in vless, a key that fails to decode is kept in its raw form.
            String key = UrlDecoder.decodeOrNull(k);
            if (key == null) {
                key = k;
            }
            String decodedValue = UrlDecoder.decodeOrNull(StringNumberParser.replace(v, "+", "%20"));
            if (decodedValue != null) {
                v = decodedValue;
            }
            params.put(key, v);
        }

        String name = UrlDecoder.decodeOrNull(rawName);
        if (name == null) {
            name = rawName;
        }
        String label = name.length() == 0 ? host + ":" + port : name;

        // An empty or missing password fails with "no password", after the address checks have
        // already passed.
        if (password == null || password.length() == 0) {
            throw new ShareLinkException("no password");
        }

        // Trojan defaults to TLS when no security is given
        LinkedHashMap<String, String> outerParams = new LinkedHashMap<>(params);
        // Only an absent "security" key gets "tls"; "security=" stores "", which
        // buildStreamSettings keeps as "" and so adds neither tlsSettings nor realitySettings. The
        // copy hands buildStreamSettings the LinkedHashMap it takes and leaves params unchanged.
        if (outerParams.get("security") == null) {
            outerParams.put("security", "tls");
        }

        JsonObject stream = buildStreamSettings(outerParams);
        // The server entry holds address, port and password, and settings wraps it as the only
        // element of "servers".
        JsonObject serverJson = JsonBuilder.obj(
                new TrafficSnapshot("address", JsonBuilder.string(host)),
                new TrafficSnapshot("port", JsonBuilder.number(port)),
                new TrafficSnapshot("password", JsonPrimitives.of(password)));
        JsonObject settings = JsonBuilder.obj(
                new TrafficSnapshot("servers", new JsonArray(CollectionUtils.singletonList(serverJson))));
        JsonObject outbound = JsonBuilder.obj(
                new TrafficSnapshot("protocol", JsonPrimitives.of("trojan")),
                new TrafficSnapshot("settings", settings),
                new TrafficSnapshot("streamSettings", stream));
        return ServerNodeCompanion.create$default(ServerNode.Companion, label, host, port, "trojan", getServerName(stream), outbound, 192);
    }

    private static ServerNode shadowsocks(String raw) throws ShareLinkException {
        int sep = StringsKt.indexOf(raw, "://", 0, false, 6);
        if (sep < 0) {
            throw new ShareLinkException("no scheme");
        }
        String body = raw.substring(sep + 3);

        // Fragment holds the display name
        int hash = StringsKt.indexOf(body, '#', 0, 6);
        String rawName;
        if (hash >= 0) {
            rawName = body.substring(hash + 1);
            body = body.substring(0, hash);
        } else {
            rawName = "";
        }

        int question = StringsKt.indexOf(body, '?', 0, 6);
        String queryStr;
        if (question >= 0) {
            queryStr = body.substring(question + 1);
            body = body.substring(0, question);
        } else {
            queryStr = "";
        }

        if (body.endsWith("/")) {
            int length = body.length() - 1;
            body = StringsKt.take(body, length < 0 ? 0 : length);
        }

        // The legacy form encodes "method:password@host:port" as one base64 block.
        String decodedBody = StringsKt.lastIndexOf(body, '@') < 0 ? Base64Decoder.decode(body) : null;
        // The whole-body base64 decode is tried only when the body has no '@', and its result
        // replaces the body only if it is non-null and contains '@'. Otherwise the body is left as
        // is and normally fails later at port parsing.
        if (decodedBody != null && decodedBody.contains("@")) {
            body = decodedBody;
        }
        // Userinfo is whatever precedes the last '@', percent-decoded when that succeeds; with no
        // '@' it stays null and the link fails with "no userinfo" after the address checks.
        int at = StringsKt.lastIndexOf(body, '@');
        String userInfo;
        if (at >= 0) {
            String rawUserInfo = body.substring(0, at);
            body = body.substring(at + 1);
            userInfo = UrlDecoder.decodeOrNull(rawUserInfo);
            if (userInfo == null) {
                userInfo = rawUserInfo;
            }
        } else {
            userInfo = null;
        }

        int port;
        String host;
        if (body.startsWith("[") && StringsKt.indexOf(body, ']', 0, 6) > 0) {
            // Bracketed IPv6 literal
            int close = StringsKt.indexOf(body, ']', 0, 6);
            host = body.substring(1, close);
            String rest = body.substring(close + 1);
            if (!rest.startsWith(":")) {
                throw new ShareLinkException("bad port");
            }
            Integer parsed = IntParser.toIntOrNull(StringsKt.drop(rest, 1));
            if (parsed == null) {
                throw new ShareLinkException("bad port");
            }
            port = parsed;
        } else {
            int colon = StringsKt.lastIndexOf(body, ':');
            if (colon < 0) {
                throw new ShareLinkException("bad port");
            }
            Integer parsed = IntParser.toIntOrNull(body.substring(colon + 1));
            if (parsed == null) {
                throw new ShareLinkException("bad port");
            }
            port = parsed;
            host = body.substring(0, colon);
        }
        if (host.length() == 0 || 1 > port || port >= 65536) {
            throw new ShareLinkException("bad address");
        }

        Map<String, String> params = new LinkedHashMap<>();
        for (String param : (List<String>) StringsKt.split(queryStr, new String[]{"&"})) {
            if (param.length() == 0) {
                continue;
            }
            int eq = StringsKt.indexOf(param, '=', 0, 6);
            String k;
            if (eq >= 0) {
                k = param.substring(0, eq);
            } else {
                k = param;
            }
            String v;
            if (eq >= 0) {
                v = param.substring(eq + 1);
            } else {
                v = "";
            }
            String decodedKey = UrlDecoder.decodeOrNull(k);
            if (decodedKey != null) {
                k = decodedKey;
            }
            String decodedValue = UrlDecoder.decodeOrNull(StringNumberParser.replace(v, "+", "%20"));
            if (decodedValue != null) {
                v = decodedValue;
            }
            params.put(k, v);
        }

        String name = UrlDecoder.decodeOrNull(rawName);
        if (name != null) {
            rawName = name;
        }
        // As with the other schemes, an empty decoded name falls back to "host:port".
        String label = rawName.length() == 0 ? host + ":" + port : rawName;

        if (userInfo == null) {
            throw new ShareLinkException("no userinfo");
        }
        // Without a plain "method:password" pair the user info is base64-encoded
        if (!StringsKt.contains(userInfo, ":", false)) {
            // Userinfo without any ':' is treated as base64; a decode that returns null, or a
            // result still lacking ':', is "bad userinfo".
            userInfo = Base64Decoder.decode(userInfo);
            if (userInfo == null) {
                throw new ShareLinkException("bad userinfo");
            }
        }
        // Splitting at the first ':' lets the password contain colons, for example "m:pa:ss" gives
        // method "m" and password "pa:ss".
        int colon = StringsKt.indexOf(userInfo, ':', 0, 6);
        if (colon < 0) {
            throw new ShareLinkException("bad userinfo");
        }

        JsonObject serverJson = JsonBuilder.obj(
                new TrafficSnapshot("address", JsonBuilder.string(host)),
                new TrafficSnapshot("port", JsonBuilder.number(port)),
                new TrafficSnapshot("method", JsonPrimitives.of(userInfo.substring(0, colon))),
                new TrafficSnapshot("password", JsonPrimitives.of(userInfo.substring(colon + 1))));
        JsonObject settings = JsonBuilder.obj(
                new TrafficSnapshot("servers", new JsonArray(CollectionUtils.singletonList(serverJson))));
        // Shadowsocks outbounds carry only protocol and settings, which is why the node is created
        // with a null server name.
        JsonObject outbound = JsonBuilder.obj(
                new TrafficSnapshot("protocol", JsonPrimitives.of("shadowsocks")),
                new TrafficSnapshot("settings", settings));
        return ServerNodeCompanion.create$default(ServerNode.Companion, label, host, port, "shadowsocks", null, outbound, 192);
    }

    /**
     * Prefers realitySettings.serverName and falls back to tlsSettings.serverName only when the
     * REALITY lookup yields null. A REALITY link without sni stores "" there, so "" is returned
     * rather than a TLS value.
     */
    public static String getServerName(JsonElement stream) {
        String serverName = JsonBuilder.asString(JsonBuilder.get(JsonBuilder.get(stream, "realitySettings"), "serverName"));
        if (serverName == null) {
            return JsonBuilder.asString(JsonBuilder.get(JsonBuilder.get(stream, "tlsSettings"), "serverName"));
        }
        return serverName;
    }

    /**
     * Maps the decoded query into streamSettings: "type" picks the network and "security" picks
     * the TLS or REALITY block. Per-network settings are then added only for ws, httpupgrade,
     * grpc, xhttp, and tcp with an http header.
     */
    public static JsonObject buildStreamSettings(LinkedHashMap<String, String> p) {
        String rawType = p.get("type");
        // A missing type means "tcp", and the value is lowercased before aliasing, so "RAW" ends
        // up as "tcp" and "SplitHTTP" as "xhttp".
        String net = (rawType == null ? "tcp" : rawType).toLowerCase(Locale.ROOT);

        String type;
        if (net.equals("raw")) {
            type = "tcp";
        } else if (net.equals("splithttp")) {
            type = "xhttp";
        } else {
            type = net;
        }

        String rawSecurity = p.get("security");
        // A missing security value becomes "none"; only "reality" and "tls" (any case) add a
        // settings object, and every other value is written into "security" as given, lowercased.
        String security = (rawSecurity == null ? "none" : rawSecurity).toLowerCase(Locale.ROOT);

        Map stream = MapFactory.mutableOf(new TrafficSnapshot[]{
                new TrafficSnapshot("network", JsonPrimitives.of(type)),
                new TrafficSnapshot("security", JsonPrimitives.of(security))});

        // REALITY always writes serverName, fingerprint and publicKey, using "", "chrome" and ""
        // when sni, fp and pbk are missing. An empty fp also gets "chrome", while an empty sni or
        // pbk stays "".
        if (security.equals("reality")) {
            String sni = p.get("sni");
            String fingerprint = emptyToNull(p.get("fp"));
            String publicKey = p.get("pbk");
            Map reality = MapFactory.mutableOf(new TrafficSnapshot[]{
                    new TrafficSnapshot("serverName", JsonPrimitives.of(sni == null ? "" : sni)),
                    new TrafficSnapshot("fingerprint", JsonPrimitives.of(fingerprint == null ? "chrome" : fingerprint)),
                    new TrafficSnapshot("publicKey", JsonPrimitives.of(publicKey == null ? "" : publicKey))});

            // shortId is added whenever "sid" is present, even if empty, unlike spx and pqv, which
            // are skipped when empty.
            String shortId = p.get("sid");
            if (shortId != null) {
                reality.put("shortId", JsonPrimitives.of(shortId));
            }

            String spiderX = emptyToNull(p.get("spx"));
            if (spiderX != null) {
                reality.put("spiderX", JsonPrimitives.of(spiderX));
            }

            String verify = emptyToNull(p.get("pqv"));
            if (verify != null) {
                reality.put("mldsa65Verify", JsonPrimitives.of(verify));
            }

            stream.put("realitySettings", new JsonObject(reality));
        } else if (security.equals("tls")) {
            // TLS fields are written only when non-empty. The server name comes from "sni" and
            // falls back to "peer", and "alpn=h2,http/1.1" becomes the array ["h2","http/1.1"].
            Map tls = new LinkedHashMap<>();
            String serverName = emptyToNull(p.get("sni"));
            if (serverName == null) {
                serverName = emptyToNull(p.get("peer"));
            }
            if (serverName != null) {
                tls.put("serverName", JsonPrimitives.of(serverName));
            }

            String fingerprint = emptyToNull(p.get("fp"));
            if (fingerprint != null) {
                tls.put("fingerprint", JsonPrimitives.of(fingerprint));
            }

            String alpn = emptyToNull(p.get("alpn"));
            if (alpn != null) {
                tls.put("alpn", JsonBuilder.array(StringsKt.split(alpn, new String[]{","})));
            }

            String ech = emptyToNull(p.get("ech"));
            if (ech != null) {
                tls.put("echConfigList", JsonPrimitives.of(ech));
            }

            stream.put("tlsSettings", new JsonObject(tls));
        }

        // Used as the path whenever a network type needs one and "path" is absent; an explicitly
        // empty path is kept as "".
        String defaultPath = "/";
        // Switching on String.hashCode picks a candidate branch, and each branch's equals check
        // confirms the exact name. A type matching none of the cases, such as "kcp", gets no extra
        // settings.
        switch (type.hashCode()) {
            case -1041340268:
                if (type.equals("httpupgrade")) {
                    // httpupgrade keeps the path as given, "/" by default, and passes host as null
                    // when it is missing or empty.
                    String path = p.get("path");
                    String host = emptyToNull(p.get("host"));
                    JsonPrimitive hostValue = host != null ? JsonPrimitives.of(host) : null;
                    stream.put("httpupgradeSettings", JsonBuilder.obj(
                            new TrafficSnapshot("path", JsonPrimitives.of(path != null ? path : defaultPath)),
                            new TrafficSnapshot("host", hostValue)));
                }
                break;
            case 3804:
                if (type.equals("ws")) {
                    String path = p.get("path");
                    String host = emptyToNull(p.get("host"));
                    JsonPrimitive hostValue = host != null ? JsonPrimitives.of(host) : null;
                    stream.put("wsSettings", JsonBuilder.obj(
                            new TrafficSnapshot("path", JsonPrimitives.of(path != null ? path : defaultPath)),
                            new TrafficSnapshot("host", hostValue)));
                }
                break;
            case 114657:
                // Plain tcp gets tcpSettings only when headerType is exactly "http". The path
                // becomes a one-element array, and "host=a.com,b.com" becomes a Host header array
                // ["a.com","b.com"].
                if (type.equals("tcp") && Intrinsics.areEqual(p.get("headerType"), "http")) {
                    String path = p.get("path");
                    Map req = MapFactory.mutableOf(new TrafficSnapshot[]{
                            new TrafficSnapshot("path", JsonBuilder.array(CollectionUtils.singletonList(path != null ? path : defaultPath)))});
                    String host = emptyToNull(p.get("host"));
                    if (host != null) {
                        req.put("headers", JsonBuilder.obj(
                                new TrafficSnapshot("Host", JsonBuilder.array(StringsKt.split(host, new String[]{","})))));
                    }

                    stream.put("tcpSettings", JsonBuilder.obj(
                            new TrafficSnapshot("header", JsonBuilder.obj(
                                    new TrafficSnapshot("type", JsonPrimitives.of("http")),
                                    new TrafficSnapshot("request", new JsonObject(req))))));
                }
                break;
            case 3181598:
                if (type.equals("grpc")) {
                    // The gRPC service name comes from serviceName, then path, then "". multiMode
                    // is TRUE only for "mode=multi" and null otherwise, and authority is null when
                    // empty.
                    String serviceName = p.get("serviceName");
                    if (serviceName == null) {
                        serviceName = p.get("path");
                    }
                    if (serviceName == null) {
                        serviceName = "";
                    }
                    JsonPrimitive multiMode = Intrinsics.areEqual(p.get("mode"), "multi") ? JsonPrimitives.of(Boolean.TRUE) : null;
                    String authority = emptyToNull(p.get("authority"));
                    JsonPrimitive authorityValue = authority != null ? JsonPrimitives.of(authority) : null;
                    stream.put("grpcSettings", JsonBuilder.obj(
                            new TrafficSnapshot("serviceName", JsonPrimitives.of(serviceName)),
                            new TrafficSnapshot("multiMode", multiMode),
                            new TrafficSnapshot("authority", authorityValue)));
                }
                break;
            case 114035968:
                if (type.equals("xhttp")) {
                    String extra = emptyToNull(p.get("extra"));
                    JsonElement extraElem;
                    if (extra != null) {
                        // Malformed extra JSON is ignored
                        try {
                            Json json = Json.Default;
                            extraElem = (JsonElement) json.decodeFromString(JsonElementSerializer.INSTANCE, extra);
                        } catch (Throwable e) {
                            extraElem = null;
                        }
                    } else {
                        extraElem = null;
                    }

                    // Path defaults to "/", while host and mode are passed as null when missing or
                    // empty, alongside the parsed extra element or null.
                    String path = p.get("path");
                    String host = emptyToNull(p.get("host"));
                    JsonPrimitive hostValue = host != null ? JsonPrimitives.of(host) : null;
                    String mode = emptyToNull(p.get("mode"));
                    JsonPrimitive modeValue = mode != null ? JsonPrimitives.of(mode) : null;
                    stream.put("xhttpSettings", JsonBuilder.obj(
                            new TrafficSnapshot("path", JsonPrimitives.of(path != null ? path : defaultPath)),
                            new TrafficSnapshot("host", hostValue),
                            new TrafficSnapshot("mode", modeValue),
                            new TrafficSnapshot("extra", extraElem)));
                }
                break;
            default:
                break;
        }

        // The map was filled in insertion order, so the JSON object lists network and security
        // first, then any security block, then the network settings.
        return new JsonObject(stream);
    }

}
