package collection;

import java.util.HashMap;

/** Map used for the running transitions of each scene root. */
public class CompactMap<K, V> extends HashMap<K, V> {
}
