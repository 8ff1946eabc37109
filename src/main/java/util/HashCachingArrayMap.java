/*
 * Keeps keys and values in two parallel lists at matching indexes. Lookups scan linearly with
 * equals, and iteration by index follows insertion order. equals and hashCode ignore order, so two
 * maps with the same entries match however they were inserted.
 */
package util;

import java.util.ArrayList;

/** A small insertion-ordered map read by index; its hash code is cached until the next put. */
public final class HashCachingArrayMap {
    public int size;
    private final ArrayList<Object> keys = new ArrayList<>();
    private final ArrayList<Object> vals = new ArrayList<>();
    private int hash;

    public Object put(Object key, Object value) {
        // Every put clears the cached hash, even one that only replaces a value with an equal one.
        hash = 0;
        int i = keys.indexOf(key);
        if (i >= 0) {
            // An existing key keeps its index, and size is unchanged; the old value is returned.
            return vals.set(i, value);
        }
        keys.add(key);
        vals.add(value);
        size++;
        // A null return can mean either a new key or a key that held null.
        return null;
    }

    public Object keyAt(int i) {
        return keys.get(i);
    }

    public Object valueAt(int i) {
        return vals.get(i);
    }

    public boolean containsKey(Object key) {
        return keys.contains(key);
    }

    public Object getOrDefault(Object key, Object defaultValue) {
        int i = keys.indexOf(key);
        return i >= 0 ? vals.get(i) : defaultValue;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof HashCachingArrayMap) || ((HashCachingArrayMap) o).size != size) {
            return false;
        }
        HashCachingArrayMap other = (HashCachingArrayMap) o;
        for (int i = 0; i < size; i++) {
            if (!other.containsKey(keys.get(i))
                    || !java.util.Objects.equals(vals.get(i), other.getOrDefault(keys.get(i), null))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 0 also marks a hash not yet computed, so a map whose sum is 0 is recomputed on every
        // call.
        if (hash == 0) {
            int h = 0;
            for (int i = 0; i < size; i++) {
                // Each entry adds keyHash XOR valueHash, so order does not matter. One entry with
                // hashes 3 and 5 gives 6.
                h += java.util.Objects.hashCode(keys.get(i)) ^ java.util.Objects.hashCode(vals.get(i));
            }
            hash = h;
        }
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < size; i++) {
            // Two entries, a to 1 and b to 2, print as {a=1, b=2}.
            sb.append(i == 0 ? "" : ", ").append(keys.get(i)).append('=').append(vals.get(i));
        }
        return sb.append('}').toString();
    }
}
