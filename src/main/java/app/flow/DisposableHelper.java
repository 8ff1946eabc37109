/*
 * One static helper that adds a disposable to the caller's collection unchanged.
 */
package app.flow;

import com.smaato.sdk.core.flow.Disposable;

import java.util.Collection;

public final class DisposableHelper {

    public static void add(Disposable disposable, Collection disposables) {
        disposables.add(disposable);
    }
}
