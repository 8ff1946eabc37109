/*
 * Tries a non-empty list of fetchers in order until one delivers non-null data, passing itself to
 * each as the callback. A failure or a null result advances currentIndex and reruns loadData with
 * the saved priority and callback. When the last fetcher fails, every collected exception reaches
 * the caller in one GlideException. The exception list is taken from the pool on the first load
 * and returned in cleanup, so cleanup has to follow each load.
 */
package app.loader;

import com.bumptech.glide.Priority;
import engine.options.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;
import app.core.GlideException;

import java.util.ArrayList;
import java.util.List;

import util.Pool;

public final class MultiFetcher implements DataFetcher, DataCallback {
    public DataCallback callback;
    public boolean cancelled;
    /**
     * Index of the running fetcher; it only grows and never passes fetchers.size() - 1.
     */
    public int currentIndex;
    public List exceptions;
    public final List fetchers;
    public final Pool pool;
    public Priority priority;

    public MultiFetcher(ArrayList fetchers, Pool pool) {
        this.pool = pool;
        if (fetchers.isEmpty()) {
            throw new IllegalArgumentException("Must not be empty.");
        }
        this.fetchers = fetchers;
        this.currentIndex = 0;
    }

    @Override
    public final Class getDataClass() {
        // Only the first fetcher's data class is reported, whichever fetcher actually delivers;
        // getDataSource works the same way.
        return ((DataFetcher) fetchers.get(0)).getDataClass();
    }

    @Override
    public final void cleanup() {
        if (this.exceptions != null) {
            pool.release(this.exceptions);
        }
        this.exceptions = null;
        for (DataFetcher dataFetcher : (List<DataFetcher>) this.fetchers) {
            dataFetcher.cleanup();
        }
    }

    @Override
    public final void onLoadFailed(Exception exception) {
        // exceptions is set only in loadData, so a failure reported before any load throws here.
        com.bumptech.glide.CommonUtils.checkNotNull(this.exceptions);
        this.exceptions.add(exception);
        startNextOrFail();
    }

    @Override
    public final void cancel() {
        this.cancelled = true;
        for (DataFetcher dataFetcher : (List<DataFetcher>) this.fetchers) {
            dataFetcher.cancel();
        }
    }

    @Override
    public final DataSource getDataSource() {
        return ((DataFetcher) this.fetchers.get(0)).getDataSource();
    }

    @Override
    public final void loadData(Priority priority, DataCallback dataCallback) {
        this.priority = priority;
        this.callback = dataCallback;
        if (this.exceptions == null) this.exceptions = (List) this.pool.acquire();
        ((DataFetcher) this.fetchers.get(this.currentIndex)).loadData(priority, this);
        // If cancel() ran while the child was starting, it runs again so the newly started fetcher
        // is cancelled too.
        if (this.cancelled) {
            cancel();
        }
    }

    public final void startNextOrFail() {
        if (!this.cancelled) {
            // With three fetchers, failures at index 0 and 1 advance; a failure at index 2 ends
            // the chain.
            if (this.currentIndex < this.fetchers.size() - 1) {
                this.currentIndex++;
                loadData(this.priority, this.callback);
            } else {
                com.bumptech.glide.CommonUtils.checkNotNull(this.exceptions);
                // Copies the list so releasing the pooled list in cleanup does not alter the
                // reported causes.
                this.callback.onLoadFailed(new GlideException("Fetch failed", new ArrayList(this.exceptions)));
            }
        }
    }

    @Override
    public final void onDataReady(Object data) {
        // Null data counts as a failure and moves to the next fetcher, but nothing is added to
        // exceptions.
        if (data != null) {
            this.callback.onDataReady(data);
        } else {
            startNextOrFail();
        }
    }
}
