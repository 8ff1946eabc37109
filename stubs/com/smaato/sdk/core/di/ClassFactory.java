// Stand-in for the Smaato SDK DI ClassFactory interface.
package com.smaato.sdk.core.di;

public interface ClassFactory<T> {
    T get(DiConstructor diConstructor);
}
