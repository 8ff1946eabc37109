// Stand-in for the Smaato SDK's AdObject (com.smaato.sdk.core.ad).
package com.smaato.sdk.core.ad;

public interface AdObject {
}
