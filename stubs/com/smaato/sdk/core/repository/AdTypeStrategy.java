// Stand-in for the Smaato SDK's AdTypeStrategy
package com.smaato.sdk.core.repository;

public interface AdTypeStrategy {
    String getUniqueKey();
}
