// Stand-in for the Smaato SDK flow Disposable interface.
package com.smaato.sdk.core.flow;

import java.util.Collection;

public interface Disposable {
    void dispose();

    void addTo(Collection disposables);
}
