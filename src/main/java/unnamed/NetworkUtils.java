/*
 * Static helpers for several unrelated jobs, plus two abstract state setters that subclasses
 * implement. Calls to the Xray core go through callXrayApi, which wraps a method name and payload
 * in a versioned JSON envelope, sends it through LibXray and returns the reply's data;
 * measureDelays and getXrayVersion build on it. packRange and clampRange share one layout for a
 * range in a long, with start in the high 32 bits and end in the low 32. classifyRule uses
 * isIpAddress for rules that carry no known prefix. No mutable state is shared between the
 * methods.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.window.BackEvent;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import libXray.LibXray;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.Json;

public abstract class NetworkUtils {

    /**
     * Returns one entry per input URI, in order: the delay reported by the core's batch ping, or
     * null when that probe failed. Every URI becomes a separate config object under the "xrayJson"
     * key, and all of them go in one request that also holds a timeout of 5 and the probe URL.
     */
    public static ArrayList measureDelays(ArrayList uris) {
        ArrayList configs = new ArrayList<>(lm.x0(uris, 10));
        Iterator it = uris.iterator();
        while (it.hasNext()) {
            configs.add(XrayJson.objectOf(new i61[]{new i61("xrayJson", XrayJson.primitiveOf((String) it.next()))}));
        }
        i61[] request = new i61[3];
        request[0] = new i61("configs", new JsonArray(configs));
        request[1] = new i61("timeout", XrayJson.numberOf(5));
        request[2] = new i61("url", rk0.b("https://www.gstatic.com/generate_204"));
        JsonArray results = XrayJson.arrayOrNull(XrayJson.get(callXrayApi("pingBatch", XrayJson.objectOf(request)), "results"));
        // With no results array, every URI maps to null, so callers still get a list of the
        // input's size.
        if (results == null) {
            ArrayList delays = new ArrayList<>(lm.x0(uris, 10));
            Iterator it2 = uris.iterator();
            while (it2.hasNext()) {
                it2.next();
                delays.add(null);
            }
            return delays;
        }
        ArrayList delays = new ArrayList<>(lm.x0(results, 10));
        for (JsonElement result : (List<JsonElement>) results) {
            boolean success = false;
            JsonElement successElement = XrayJson.get(result, "success");
            JsonPrimitive successPrimitive = successElement instanceof JsonPrimitive ? (JsonPrimitive) successElement : null;
            if (successPrimitive != null) {
                success = rk0.c(successPrimitive);
            }
            Integer delay = XrayJson.intOrNull(XrayJson.get(result, "delay"));
            // A delay is kept only when success is true and the value is under 10000. For example,
            // success true with delay 240 keeps 240; success true with delay 12000, or success
            // missing, gives null.
            delays.add((success && delay != null && delay.intValue() < 10000) ? delay : null);
        }
        return delays;
    }

    /**
     * Decodes Base64 string resources into a list of groups, each group being a list of byte
     * arrays. An id of 0 or an empty array returns the empty list.
     */
    public static List loadBase64Arrays(Resources resources, int arrayId) {
        if (arrayId == 0) {
            return Collections.EMPTY_LIST;
        }
        TypedArray typedArray = resources.obtainTypedArray(arrayId);
        ArrayList result;
        try {
            if (typedArray.length() == 0) {
                return Collections.EMPTY_LIST;
            }
            result = new ArrayList<>();
            // Type 1 means the array holds references to nested string arrays
            if (typedArray.getType(0) == 1) {
                for (int index = 0; index < typedArray.length(); index++) {
                    int resourceId = typedArray.getResourceId(index, 0);
                    // Entries that do not resolve to a resource are skipped, so the result can
                    // have fewer groups than the array has entries.
                    if (resourceId != 0) {
                        String[] stringArray = resources.getStringArray(resourceId);
                        ArrayList decoded = new ArrayList<>();
                        for (String encoded : stringArray) {
                            decoded.add(Base64.decode(encoded, 0));
                        }
                        result.add(decoded);
                    }
                }
            } else {
                // Otherwise the array itself is treated as plain strings and becomes a single
                // group.
                String[] stringArray = resources.getStringArray(arrayId);
                ArrayList decoded = new ArrayList<>();
                for (String encoded : stringArray) {
                    decoded.add(Base64.decode(encoded, 0));
                }
                result.add(decoded);
            }
        } finally {
            // Recycled in finally, so the typed array is released even when decoding throws on bad
            // Base64.
            typedArray.recycle();
        }
        return result;
    }

    /**
     * Maps a role code to a platform widget class name. Codes 2 and 4 and any code not listed
     * return null.
     */
    public static final String widgetClassName(int role) {
        if (role == 0) {
            return "android.widget.Button";
        }
        if (role == 1) {
            return "android.widget.CheckBox";
        }
        if (role == 3) {
            return "android.widget.RadioButton";
        }
        if (role == 5) {
            return "android.widget.ImageView";
        }
        if (role == 6) {
            return "android.widget.Spinner";
        }
        if (role == 7) {
            return "android.widget.NumberPicker";
        }
        return null;
    }

    public static final long swapFloatPair(long packed) {
        long high = Float.floatToRawIntBits((int) (packed >> 32));
        return Float.floatToRawIntBits((int) (packed & 0xffffffffL)) & 0xffffffffL | high << 32;
    }

    public static String getXrayVersion() {
        Object result;
        try {
            // Any failure is caught and held in an ug1 object, which the next step turns into
            // null.
            result = XrayJson.stringOrNull(XrayJson.get(callXrayApi("xrayVersion", new JsonObject(t30.e)), "version"));
        } catch (Throwable e) {
            result = new ug1(e);
        }
        String version = (String) (result instanceof ug1 ? null : result);
        // Callers always get a string, with "?" when the version is missing or the call failed.
        return version == null ? "?" : version;
    }

    public static final long packIntHigh(int value) {
        int constant = vl0.O;
        return (long) value << 32;
    }

    public static final long packRange(int start, int end) {
        if (start < 0 || end < 0) {
            tg0.a("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        // End goes in the low 32 bits and start in the high 32, so packRange(3, 7) gives (3 << 32)
        // | 7.
        long packed = end & 0xffffffffL | (long) start << 32;
        int rangeConstant = s12.c;
        return packed;
    }

    public static final int ceilToInt(float value) {
        return Math.round((float) Math.ceil(value));
    }

    /**
     * Keeps both halves of a packed range within 0..length. For length 5 and range (start -2, end
     * 8), the result is packRange(0, 5).
     */
    public static final long clampRange(int length, long range) {
        int rangeConstant = s12.c;
        int start = (int) (range >> 32);
        int clampedStart = start;
        if (clampedStart < 0) {
            clampedStart = 0;
        }
        if (clampedStart > length) {
            clampedStart = length;
        }
        int end = (int) (range & 0xffffffffL);
        int clampedEnd = end >= 0 ? end : 0;
        if (clampedEnd > length) {
            clampedEnd = length;
        }
        // The original long is returned when nothing was clamped, so an in-bounds range passes
        // through unchanged.
        return (clampedStart == start && clampedEnd == end) ? range : packRange(clampedStart, clampedEnd);
    }

    /**
     * Builds a Handler on the given looper. From API 28 the work goes to yb.b; below that, the
     * three-argument constructor is called by reflection with async set to true.
     */
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return yb.b(looper);
        }
        try {
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            // If reflection cannot reach the constructor, a plain Handler is returned instead, so
            // the result is then not async.
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            // Exceptions thrown inside the constructor are unwrapped so callers see the original
            // runtime exception or error.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            }
            if (cause instanceof Error) {
                throw ((Error) cause);
            }
            throw new RuntimeException(cause);
        }
    }

    /**
     * The loop runs over first's length, so second must be at least as long or indexing throws.
     */
    public static final float dotProduct(float[] first, float[] second) {
        int length = first.length;
        float sum = 0.0f;
        for (int index = 0; index < length; index++) {
            sum += first[index] * second[index];
        }
        return sum;
    }

    /**
     * Sends the envelope {apiVersion: 3, method, payload} to LibXray.invoke as JSON text, then
     * parses the reply. Only a reply whose success field is a primitive read as true returns its
     * "data" element.
     */
    public static JsonElement callXrayApi(String method, JsonObject payload) {
        try {
            i61[] fields = new i61[3];
            fields[0] = new i61("apiVersion", XrayJson.numberOf(3));
            fields[1] = new i61("method", rk0.b(method));
            fields[2] = new i61("payload", payload);
            JsonObject request = XrayJson.objectOf(fields);
            Json json = Json.Default;
            String response = LibXray.invoke(json.encodeToString((KSerializer) JsonObject.Companion.serializer(), request));
            JsonElement root = (JsonElement) json.decodeFromString(JsonElementSerializer.INSTANCE, response);
            JsonElement successElement = XrayJson.get(root, "success");
            JsonPrimitive success = successElement instanceof JsonPrimitive ? (JsonPrimitive) successElement : null;
            // A missing or non-primitive success field counts as failure, just like an explicit
            // false.
            if (success != null ? !rk0.c(success) : true) {
                String error = XrayJson.stringOrNull(XrayJson.get(root, "error"));
                // The core's error text is used when present; otherwise a fixed message is used.
                throw new XrayException(error == null
                        ? "\u044f\u0434\u0440\u043e \u0432\u0435\u0440\u043d\u0443\u043b\u043e \u043e\u0448\u0438\u0431\u043a\u0443"
                        : error);
            }
            return XrayJson.get(root, "data");
        } catch (Throwable thrown) {
            // Every throwable, including XrayException and JSON parsing errors, is rethrown
            // unchanged rather than wrapped.
            throw rethrow(thrown);
        }
    }

    public abstract void setActive(boolean value);

    public abstract void setHighlighted(boolean value);

    /**
     * The part before the first slash is the address. When a slash is present, the text after the
     * last slash must give non-null from bv1.c0, or the result is false.
     */
    public static boolean isIpAddress(String value) {
        int slash = uu1.k0(value, '/', 0, 6);
        String address = slash >= 0 ? value.substring(0, slash) : value;
        if (slash < 0 || bv1.c0(value.substring(uu1.n0(value, '/') + 1)) != null) {
            byte[] bytes = c70.A(address);
            // c70.B is tried only when c70.A returns null; true needs one of them to give
            // non-null.
            if ((bytes == null ? c70.B(address) : bytes) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Prefixes are matched case-insensitively. For example, "GEOIP:cn" returns ip and
     * "Full:example.com" returns domain.
     */
    public static RuleType classifyRule(String rule) {
        String lowerCase = rule.toLowerCase(Locale.ROOT);
        if (lowerCase.startsWith("geoip:") || lowerCase.startsWith("ext-ip:")) {
            return RuleType.ip;
        }
        List prefixes = j5.a0(new String[]{"geosite:", "domain:", "full:", "keyword:", "regexp:", "ext:"});
        if (!prefixes.isEmpty()) {
            for (String prefix : (List<String>) prefixes) {
                if (lowerCase.startsWith(prefix)) {
                    return RuleType.domain;
                }
            }
        }
        // Rules with no known prefix are passed to isIpAddress in their original case; any text it
        // rejects falls back to domain.
        return isIpAddress(rule) ? RuleType.ip : RuleType.domain;
    }

    /**
     * Throws the given throwable as-is, even when it is checked, because the cast to T is erased
     * at runtime. The declared return type only lets callers write "throw rethrow(t)"; the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
