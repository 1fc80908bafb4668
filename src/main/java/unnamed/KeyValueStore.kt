/*
 * Wraps one SharedPreferences file named "store" in a single instance per process. Strings are
 * read and written by key, and the saved links are decoded from JSON on every read. get builds the
 * instance once, using double-checked locking.
 */
package unnamed

import android.content.Context
import com.fenrorio.app.data.SubscriptionLinks
import kotlinx.serialization.json.Json

/**
 * The app's small settings that are not AppStorage files: the saved subscription links and the
 * device id sent to the subscription server. One store per process.
 */
class KeyValueStore private constructor(context: Context) {
    private val preferences = context.getSharedPreferences("store", Context.MODE_PRIVATE)

    fun getString(key: String): String? = preferences.getString(key, null)

    fun putString(key: String, value: String) {
        // apply writes to disk in the background. A value read back right away comes from memory,
        // but a process that dies just afterwards may lose it.
        preferences.edit().putString(key, value).apply()
    }

    // A null value removes the key.
    fun save(key: String, value: String?) {
        if (value == null) {
            preferences.edit().remove(key).apply()
        } else {
            putString(key, value)
        }
    }

    // The saved links; null when none are saved or they no longer decode.
    fun loadLinks(): SubscriptionLinks? {
        val text = getString("subscription-links") ?: return null
        // Malformed JSON is caught by runCatching and reads as null, the same as having no saved
        // links.
        return runCatching {
            Json.decodeFromString(SubscriptionLinks.Companion.serializer(), text) as SubscriptionLinks
        }.getOrNull()
    }

    /**
     * Decodes afresh on every read, so each read returns a newly parsed object.
     */
    val hosts: SubscriptionLinks?
        get() = loadLinks()

    companion object {
        @Volatile
        private var instance: KeyValueStore? = null

        @JvmStatic
        fun get(context: Context): KeyValueStore =
            instance ?: synchronized(this) {
                instance ?: KeyValueStore(context.applicationContext).also { instance = it }
            }

        fun getInstance(context: Context): KeyValueStore = get(context)

        fun from(context: Context): KeyValueStore = get(context)
    }
}

typealias VpnRepository = KeyValueStore

typealias LinksHolder = KeyValueStore
