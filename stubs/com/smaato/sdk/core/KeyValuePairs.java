// Stand-in for the Smaato SDK's KeyValuePairs (com.smaato.sdk.core).
package com.smaato.sdk.core;

import java.util.Map;


public class KeyValuePairs {
    public Map<String, String> getAllKeyValuePairs() {
        return null;
    }
}
