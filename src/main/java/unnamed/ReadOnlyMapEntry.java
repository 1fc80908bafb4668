/*
 * Read-only Map.Entry holding a key and a value. With kind 0 it compares, hashes and prints by
 * content as the Map.Entry contract defines. Any other kind falls back to identity equality,
 * Object.hashCode and Object.toString. setValue throws for every kind.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.Intrinsics;

public class ReadOnlyMapEntry implements Map.Entry, KMappedMarker {
    public final byte kind;
    public final Object key;
    public final Object value;

    public ReadOnlyMapEntry(Object key, Object value, byte kind) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    public boolean equals(Object obj) {
        Map.Entry entry;
        switch (this.kind) {
            case 0:
                if (obj instanceof Map.Entry) {
                    entry = (Map.Entry) obj;
                } else {
                    entry = null;
                }
                // Equal only to another Map.Entry whose key and value both match under null-safe
                // equality, so entries from other map implementations can compare equal.
                if (entry != null && Intrinsics.areEqual(entry.getKey(), this.key) && Intrinsics.areEqual(entry.getValue(), getValue())) {
                    return true;
                }
                return false;
            default:
                return super.equals(obj);
        }
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        switch (this.kind) {
            case 0:
                return this.key;
            default:
                return this.key;
        }
    }

    /**
     * Kind 0 equals, hashCode and toString read the value through this overridable getter, so a
     * subclass that overrides it changes their results.
     */
    @Override // java.util.Map.Entry
    public Object getValue() {
        switch (this.kind) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }

    public int hashCode() {
        switch (this.kind) {
            case 0:
                Object key = this.key;
                // A null key or value hashes to 0, for example a null key with a value hashing to
                // 5 gives 0 ^ 5 = 5, the same as Map.Entry.hashCode.
                int keyHash = key != null ? key.hashCode() : 0;
                Object value = getValue();
                return keyHash ^ (value != null ? value.hashCode() : 0);
            default:
                return super.hashCode();
        }
    }

    @Override // java.util.Map.Entry
    public Object setValue(Object obj) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public String toString() {
        switch (this.kind) {
            case 0:
                Object value = getValue();
                StringBuilder sb = new StringBuilder();
                // The text is key=value, for example a=1, and a null prints as null.
                sb.append(this.key);
                sb.append('=');
                sb.append(value);
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
