// Stand-in for the Smaato SDK's AdLoaderProviderFunction (com.smaato.sdk.core.di).
package com.smaato.sdk.core.di;

public interface AdLoaderProviderFunction {
}
