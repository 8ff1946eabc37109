// Stand-in for Smaato SDK's NullableArgumentFunction
package com.smaato.sdk.video.vast.tracking.macro;

public interface NullableArgumentFunction<T, R> {
    R apply(T t);
}
