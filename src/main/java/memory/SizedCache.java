/*
 * An access-ordered map that evicts after each insertion. With maxSize 2, adding a third key drops
 * the least recently read or written one.
 */
package memory;

import java.util.LinkedHashMap;
import java.util.Map;

/** A least-recently-used map holding at most maxSize entries. */
public final class SizedCache extends LinkedHashMap {
    public final int maxSize;

    public SizedCache(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        return size() > maxSize;
    }
}
