// Stand-in for the Smaato SDK flow's Emitter
package com.smaato.sdk.core.flow;

public interface Emitter<T> {
    void onComplete();
}
