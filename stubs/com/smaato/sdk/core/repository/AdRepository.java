// Stand-in for the Smaato SDK's AdRepository (com.smaato.sdk.core.repository).
package com.smaato.sdk.core.repository;

public interface AdRepository {
    interface Listener {
    }
}
