/*
 * Persists app state as JSON files in the app's private files directory and loads it back,
 * substituting defaults. Each load method reads a fixed file name through readJsonFile, which
 * decodes with the default Json instance and yields null when the file is absent or when any step
 * throws. The caller then falls back to a freshly built default, except for the subscription,
 * which stays null. Saves go through writeJsonFile, which encodes into a temporary file and
 * renames it onto the target. The constructor also prepares the geo and logs subdirectories and
 * the paths of the two log files.
 */
package unnamed;

import android.content.Context;

import com.fenrorio.app.core.AppSettings;
import com.fenrorio.app.core.LatencyResult;
import com.fenrorio.app.core.TunnelStatus;
import com.fenrorio.app.data.GeoState;
import com.fenrorio.app.data.Selection;
import com.fenrorio.app.data.SubscriptionCache;

import java.io.File;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;

public final class AppStorage {

    public static final StorageCompanion Companion = new StorageCompanion();

    /**
     * Backing field for a shared instance; volatile, so a value written on one thread is visible
     * to readers on other threads.
     */
    public static volatile AppStorage instance;

    public final File filesDir;

    public final File geoDir;

    /**
     * Serializer for maps from String to LatencyResult, used to decode latencies.json.
     */
    public final KSerializer latencyStore;

    public final File xrayErrorLog;

    public final File eventsLog;

    // The companion's accessor as Kotlin callers spell it.
    public static AppStorage getInstance(Context context) {
        return Companion.getInstance(context);
    }

    /**
     * Alias of getInstance; both static accessors delegate to the companion.
     */
    public static AppStorage from(Context context) {
        return Companion.getInstance(context);
    }

    public AppStorage(Context context) {
        // getClass acts as a null check, so a null context throws before any directory is touched.
        context.getClass();
        Context applicationContext = context.getApplicationContext();
        File filesDir = applicationContext.getFilesDir();
        filesDir.getClass();
        this.filesDir = filesDir;
        File file = new File(filesDir, "geo");
        // The result of mkdirs is not checked, so an existing directory or a failed creation both
        // go unnoticed.
        file.mkdirs();
        this.geoDir = file;
        File file2 = new File(this.filesDir, "logs");
        file2.mkdirs();
        // Only the paths are built here; the log files themselves are not created.
        this.xrayErrorLog = new File(file2, "xray-error.log");
        this.eventsLog = new File(file2, "events.log");
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer serializer = LatencyResult.Companion.serializer();
        serializer.getClass();
        this.latencyStore = BuiltinSerializersKt.MapSerializer(stringSerializer, serializer);
    }

    public final GeoState loadGeoState() {
        GeoState geoState = (GeoState) readJsonFile("geo-state.json", GeoState.Companion.serializer());
        if (geoState != null) {
            return geoState;
        }
        return new GeoState(null, null, null);
    }

    public final Map loadLatencies() {
        Map map = (Map) readJsonFile("latencies.json", this.latencyStore);
        // Missing or undecodable data yields the shared empty map instead of null.
        return map == null ? EmptyValues.MAP : map;
    }

    public final Selection loadSelection() {
        Selection selection = (Selection) readJsonFile("selection.json", Selection.Companion.serializer());
        if (selection != null) {
            return selection;
        }
        return new Selection();
    }

    public final AppSettings loadSettings() {
        AppSettings appSettings = (AppSettings) readJsonFile("settings.json", AppSettings.Companion.serializer());
        if (appSettings != null) {
            return appSettings;
        }
        return new AppSettings();
    }

    public final TunnelStatus loadStatus() {
        TunnelStatus tunnelStatus = (TunnelStatus) readJsonFile("status.json", TunnelStatus.Companion.serializer());
        return tunnelStatus == null ? new TunnelStatus(null, null, null, null, false, 2047) : tunnelStatus;
    }

    public final SubscriptionCache loadSubscription() {
        SubscriptionCache subscriptionCache = (SubscriptionCache) readJsonFile("subscription.json", SubscriptionCache.Companion.serializer());
        if (subscriptionCache != null) {
            return subscriptionCache;
        }
        // No default is built here: absent or undecodable data returns null, which matches
        // saveSubscription(null) deleting the file.
        return null;
    }

    public final Object readJsonFile(String str, KSerializer kSerializer) {
        try {
            File file = new File(this.filesDir, str);
            if (file.exists()) {
                Json json = Json.Default;
                KSerializer kSerializer2 = kSerializer;
                // The whole file is read as text and then decoded; for example, malformed JSON
                // makes decodeFromString throw, which the catch below turns into null.
                return json.decodeFromString(kSerializer2, Helpers.readText(file));
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    public final void saveSelection(Selection selection) {
        selection.getClass();
        writeJsonFile(Selection.Companion.serializer(), selection, "selection.json");
    }

    public final void saveSubscription(SubscriptionCache subscriptionCache) {
        if (subscriptionCache == null) {
            // A null cache is stored by removing the file, so a later load returns null; the
            // result of delete is not checked.
            new File(this.filesDir, "subscription.json").delete();
        } else {
            writeJsonFile(SubscriptionCache.Companion.serializer(), subscriptionCache, "subscription.json");
        }
    }

    // Writes to a per-process temp file first, then renames it into place.
    public final void writeJsonFile(KSerializer kSerializer, Object value, String name) {
        int myPid = android.os.Process.myPid();
        // For example, "selection.json" in process 1234 gives "selection.json.1234.tmp".
        String tmpName = new StringBuilder(name).append(".").append(myPid).append(".tmp").toString();
        File dir = this.filesDir;
        File file = new File(dir, tmpName);
        try {
            Helpers.writeText(file, Json.Default.encodeToString(kSerializer, value));
            // When the rename returns false, or when any earlier step throws, the temporary file
            // is deleted; the caller receives no error in either case.
            if (!file.renameTo(new File(dir, name))) {
                file.delete();
            }
        } catch (Exception e) {
            file.delete();
        }
    }
}
