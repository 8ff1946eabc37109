/*
 * A Consumer that, given the error reporting service, reports the stored exception's errorType
 * together with the stored parameters.
 */
package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.UbErrorReporting;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.util.fi.Consumer;

/**
 * Reports a cached-ad failure with its parameters (type 0: expired entry, 1: missing entry).
 */
public final class CachedAdErrorReporter implements Consumer<UbErrorReporting> {
    public final AdLoaderException exception;
    public final UbErrorReporting.Param param;
    public final int type;

    public CachedAdErrorReporter(AdLoaderException exception, UbErrorReporting.Param param, int type) {
        this.exception = exception;
        this.param = param;
        this.type = type;
    }

    @Override
    public void accept(UbErrorReporting reporting) {
        // Both the exception and param are fixed at construction, so one instance accepted by
        // several reporting services sends the same pair to each of them.
        reporting.report(exception.errorType, param);
    }
}
