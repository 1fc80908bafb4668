/*
 * Fetches a URL into memory with a 15 s connect timeout and a 30 s read timeout, and rejects any
 * status outside 2xx. The marker lists hold the codes that Archive.verifyGeoFile requires in each
 * base.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

// Downloads the geo databases that the routing rules refer to.
public final class GeoDownloader {
    // Codes that a real base holds: the built-in rules use them.
    public static final List GEOIP_MARKERS = Kt.listOf(new String[]{"private", "ru"});
    public static final List GEOSITE_MARKERS = Kt.listOf(new String[]{"private", "category-ads-all"});

    public static byte[] download(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        // HttpURLConnection does not follow a redirect that switches between http and https, so
        // such a download ends with a 3xx status and the IOException below.
        connection.setInstanceFollowRedirects(true);
        try {
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code);
            }
            try (InputStream input = connection.getInputStream()) {
                return Kt.readBytes(input);
            }
        } finally {
            // disconnect runs on success and on failure alike, after the stream has been closed.
            connection.disconnect();
        }
    }
}
