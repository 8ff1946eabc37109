/*
 * Pairs the key that identifies a load's source with the fetcher that performs the load.
 * alternateKeys is always an empty immutable list.
 */
package app.loader;

import engine.options.Key;
import com.bumptech.glide.load.data.DataFetcher;

import java.util.Collections;
import java.util.List;

public final class LoadData {
    public final List alternateKeys;
    public final Key sourceKey;
    public final DataFetcher fetcher;

    public LoadData(Key key, DataFetcher dataFetcher) {
        // Rejects a null key before any field is set; the fetcher is stored unchecked.
        com.bumptech.glide.CommonUtils.checkNotNull(key);
        this.sourceKey = key;
        this.alternateKeys = Collections.emptyList();
        this.fetcher = dataFetcher;
    }
}
