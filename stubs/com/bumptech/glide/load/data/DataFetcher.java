// Stand-in for the image loader's data fetcher interface.
package com.bumptech.glide.load.data;

import com.bumptech.glide.Priority;

import engine.options.DataSource;

public interface DataFetcher {
    void loadData(Priority priority, DataCallback callback);

    void cleanup();

    void cancel();

    Class getDataClass();

    DataSource getDataSource();

    interface DataCallback {
        void onDataReady(Object data);

        void onLoadFailed(Exception e);
    }
}
