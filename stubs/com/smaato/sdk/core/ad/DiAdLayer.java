// Stand-in for the Smaato SDK's DiAdLayer (com.smaato.sdk.core.ad).
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.di.DiConstructor;


public final class DiAdLayer {
    public static <T> T tryGetOrNull(DiConstructor diConstructor, String name, Class<T> clazz) {
        return diConstructor.getOrNull(name, clazz);
    }

    public static FullscreenAdDimensionMapper getFullscreenAdDimensionMapperFrom(DiConstructor diConstructor) {
        return diConstructor.get(FullscreenAdDimensionMapper.class);
    }
}
