package unnamed;

import com.fenrorio.app.core.ServerNode;

import kotlinx.serialization.json.JsonElement;

// ShareLinkParser under the name that SubscriptionParser uses.
public abstract class ShareLinkCodec extends ShareLinkParser {
    public static final int LOADED = 0;

    public static ServerNode parseLink(String line) throws java.io.IOException, ShareLinkException, UnsupportedSchemeException {
        return parseShareLink(line);
    }

    public static String describeStream(JsonElement streamSettings) {
        return getServerName(streamSettings);
    }
}
