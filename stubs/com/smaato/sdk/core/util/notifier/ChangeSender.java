// Stand-in for Smaato SDK's ChangeSender
package com.smaato.sdk.core.util.notifier;

public interface ChangeSender<T> {
    T getValue();
}
