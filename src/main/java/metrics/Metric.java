/*
 * Two metrics, each flagged as cached or not: vendor count yes, purpose count no.
 */
package metrics;

public enum Metric {
    VENDOR_COUNT(true),
    PURPOSE_COUNT(false);

    private final boolean cached;

    Metric(boolean cached) {
        this.cached = cached;
    }

    public boolean isCached() {
        return cached;
    }
}
