// Stand-in for the Xray core's gomobile binding (libXray), which no registry serves. It answers the
// JSON calls that the app makes (apiVersion 3: runXray, stopXray, xrayVersion, pingBatch) without a
// core: runXray checks the config as the core would refuse it and keeps it, pingBatch really
// connects over TCP to each config's server. No proxying and no traffic of its own.
package libXray;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class LibXray {
    public static final String VERSION = "stand-in";

    public static volatile DialerController dialerController;
    public static volatile DialerController listenerController;
    public static volatile String dnsServer;
    // The config of the running core, or null when it is stopped.
    public static volatile JSONObject runningConfig;

    /**
     * Only stores the controller, and nothing in this stub ever calls protectFd, not even for the
     * sockets that pingBatch opens. In libXray the controller goes to the Xray core, which calls
     * it for every socket it dials so that the socket bypasses the tunnel.
     */
    public static void registerDialerController(DialerController controller) {
        dialerController = controller;
    }

    /**
     * Stored and never called here, unlike libXray, where the core calls this controller for the
     * sockets it listens on.
     */
    public static void registerListenerController(DialerController controller) {
        listenerController = controller;
    }

    public static void setDNS(DialerController controller, String server) throws Exception {
        if (controller == null) {
            throw new Exception("no dialer controller");
        }
        int colon = server.lastIndexOf(':');
        String host = colon > 0 ? server.substring(0, colon) : "";
        if (host.startsWith("[") && host.endsWith("]")) {
            host = host.substring(1, host.length() - 1);
        } else if (host.indexOf(':') >= 0 || !host.matches("\\d{1,3}(\\.\\d{1,3}){3}")) {
            throw new Exception("dns server must be IP:port: " + server);
        }
        int port = Integer.parseInt(server.substring(colon + 1));
        if (port <= 0 || port > 65535) {
            throw new Exception("bad dns port: " + server);
        }
        dnsServer = server;
    }

    public static void resetDNS() {
        dnsServer = null;
    }

    public static synchronized String invoke(String requestJSON) {
        try {
            JSONObject request = new JSONObject(requestJSON);
            if (request.optInt("apiVersion") != 3) {
                return failure("unsupported apiVersion");
            }
            JSONObject payload = request.optJSONObject("payload");
            switch (request.optString("method")) {
                case "stopXray":
                    runningConfig = null;
                    return success(new JSONObject());
                case "xrayVersion":
                    return success(new JSONObject().put("version", VERSION));
                case "getXrayState":
                    return success(new JSONObject().put("running", runningConfig != null));
                case "runXray":
                    return runXray(payload);
                case "pingBatch":
                    return pingBatch(payload);
                default:
                    return failure("unknown method");
            }
        } catch (JSONException e) {
            return failure("bad request: " + e.getMessage());
        }
    }

    private static String runXray(JSONObject payload) throws JSONException {
        if (runningConfig != null) {
            return failure("xray is already running");
        }
        JSONObject config;
        try {
            config = new JSONObject(payload.getString("xrayJson"));
        } catch (JSONException | NullPointerException e) {
            return failure("xrayJson is not a JSON object");
        }
        String problem = checkConfig(config);
        if (problem != null) {
            JSONObject log = config.optJSONObject("log");
            String errorLog = log == null ? null : log.optString("error", null);
            if (errorLog != null) {
                try (java.io.FileWriter writer = new java.io.FileWriter(errorLog, true)) {
                    writer.write("config rejected: " + problem + "\n");
                } catch (java.io.IOException ignored) {
                }
            }
            return failure(problem);
        }
        // Success here only records the config. No inbound is opened, and a tun inbound's
        // xray.tun.fd is checked but never read, whereas the Xray core reads the tunnel's packets
        // from that descriptor and proxies them.
        runningConfig = config;
        return success(new JSONObject());
    }

    // Why the core would refuse the config, or null.
    static String checkConfig(JSONObject config) throws JSONException {
        JSONObject env = config.optJSONObject("env");
        JSONArray inbounds = config.optJSONArray("inbounds");
        if (inbounds == null || inbounds.length() == 0) {
            return "no inbounds";
        }
        for (int i = 0; i < inbounds.length(); i++) {
            JSONObject inbound = inbounds.getJSONObject(i);
            if (!inbound.has("protocol")) {
                return "inbound without protocol";
            }
            if (inbound.getString("protocol").equals("tun")) {
                int fd;
                try {
                    fd = Integer.parseInt(env == null ? "" : env.optString("xray.tun.fd"));
                } catch (NumberFormatException e) {
                    fd = -1;
                }
                if (fd < 0) {
                    return "tun inbound without xray.tun.fd";
                }
            }
        }
        JSONArray outbounds = config.optJSONArray("outbounds");
        if (outbounds == null || outbounds.length() == 0) {
            return "no outbounds";
        }
        Set<String> tags = new HashSet<>();
        for (int i = 0; i < outbounds.length(); i++) {
            JSONObject outbound = outbounds.getJSONObject(i);
            if (!outbound.has("protocol")) {
                return "outbound without protocol";
            }
            String tag = outbound.optString("tag", "");
            if (!tag.isEmpty() && !tags.add(tag)) {
                return "duplicated outbound tag: " + tag;
            }
        }
        Set<String> balancers = new HashSet<>();
        JSONObject routing = config.optJSONObject("routing");
        JSONArray balancerList = routing == null ? null : routing.optJSONArray("balancers");
        for (int i = 0; balancerList != null && i < balancerList.length(); i++) {
            JSONObject balancer = balancerList.getJSONObject(i);
            JSONArray selector = balancer.optJSONArray("selector");
            boolean matched = false;
            for (int j = 0; selector != null && j < selector.length(); j++) {
                for (String tag : tags) {
                    matched |= tag.startsWith(selector.getString(j));
                }
            }
            if (!matched) {
                return "balancer selects no outbound";
            }
            if (balancer.has("fallbackTag") && !tags.contains(balancer.getString("fallbackTag"))) {
                return "unknown fallbackTag";
            }
            balancers.add(balancer.optString("tag"));
        }
        JSONArray rules = routing == null ? null : routing.optJSONArray("rules");
        for (int i = 0; rules != null && i < rules.length(); i++) {
            JSONObject rule = rules.getJSONObject(i);
            if (rule.has("outboundTag") ? !tags.contains(rule.getString("outboundTag")) : !balancers.contains(rule.optString("balancerTag", null))) {
                return "rule " + i + " points at no outbound";
            }
        }
        JSONObject dns = config.optJSONObject("dns");
        if (dns != null && (dns.optJSONArray("servers") == null || dns.getJSONArray("servers").length() == 0)) {
            return "no dns servers";
        }
        String text = config.toString();
        String assets = env == null ? null : env.optString("xray.location.asset", null);
        for (String base : new String[]{"geoip", "geosite"}) {
            if (text.contains("\"" + base + ":") && (assets == null || !new File(assets, base + ".dat").isFile())) {
                return base + ".dat not found";
            }
        }
        return null;
    }

    private static String pingBatch(JSONObject payload) throws JSONException {
        JSONArray configs = payload == null ? null : payload.optJSONArray("configs");
        if (configs == null || configs.length() == 0 || configs.length() > 5) {
            return failure("1 to 5 configs expected");
        }
        int timeout = payload.optInt("timeout");
        if (timeout <= 0) {
            return failure("timeout must be positive");
        }
        try {
            URI url = new URI(payload.optString("url"));
            if (!url.isAbsolute() || !(url.getScheme().equals("http") || url.getScheme().equals("https"))) {
                return failure("bad url");
            }
        } catch (Exception e) {
            return failure("bad url");
        }
        JSONArray results = new JSONArray();
        for (int i = 0; i < configs.length(); i++) {
            results.put(ping(configs.getJSONObject(i).optString("xrayJson"), timeout));
        }
        return success(new JSONObject().put("results", results));
    }

    /**
     * Only times a bare TCP connect. The target is the first server of the outbound tagged proxy,
     * or of the first outbound when no tag matches. The payload's url is checked in pingBatch but
     * never fetched. libXray's ping instead runs the config and requests that url through it, so
     * the delays here leave out the proxy handshake and the HTTP round trip.
     */
    private static JSONObject ping(String xrayJson, int timeoutSeconds) throws JSONException {
        JSONObject result = new JSONObject();
        try {
            JSONArray outbounds = new JSONObject(xrayJson).getJSONArray("outbounds");
            JSONObject outbound = outbounds.getJSONObject(0);
            for (int i = 0; i < outbounds.length(); i++) {
                if ("proxy".equals(outbounds.getJSONObject(i).optString("tag"))) {
                    outbound = outbounds.getJSONObject(i);
                }
            }
            JSONObject settings = outbound.getJSONObject("settings");
            JSONObject server = settings;
            if (!settings.has("address")) {
                JSONArray list = settings.has("vnext") ? settings.getJSONArray("vnext") : settings.getJSONArray("servers");
                server = list.getJSONObject(0);
            }
            long start = System.nanoTime();
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(server.getString("address"), server.getInt("port")), timeoutSeconds * 1000);
            }
            long elapsed = (System.nanoTime() - start) / 1_000_000L;
            return result.put("success", true).put("delay", Math.max(1, elapsed));
        } catch (SocketTimeoutException e) {
            return result.put("success", false).put("delay", 11000).put("error", "timeout");
        } catch (Exception e) {
            return result.put("success", false).put("delay", 10000).put("error", String.valueOf(e.getMessage()));
        }
    }

    private static String success(JSONObject data) {
        try {
            return new JSONObject().put("success", true).put("data", data).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String failure(String error) {
        try {
            return new JSONObject().put("success", false).put("data", JSONObject.NULL).put("error", error).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
