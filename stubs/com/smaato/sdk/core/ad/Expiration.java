// Stand-in for the Smaato SDK's Expiration: expired once its timestamp (ms) has passed
package com.smaato.sdk.core.ad;

public final class Expiration {
    public final long timestamp;

    public Expiration(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isExpired() {
        return timestamp < System.currentTimeMillis();
    }
}
