// Stand-in for the Smaato SDK's AdLoadersRegistry (com.smaato.sdk.core.repository).
package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.ad.AdLoader;

public interface AdLoadersRegistry {
    int remainingCapacity(String key);

    void register(String key, AdLoader loader);
}
