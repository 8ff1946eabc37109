// Stand-in for the Smaato SDK's AdPresenterBuilder (com.smaato.sdk.core.ad).
package com.smaato.sdk.core.ad;

public interface AdPresenterBuilder {
}
