// Stand-in for the Smaato SDK's AdLoadersRegistry (com.smaato.sdk.core.repository).
package com.smaato.sdk.core.repository;

public interface AdLoadersRegistry {
}
