/*
 * Immutable pair of a double value and a long time, both set once by the constructor.
 */
package ad.factory;

public final class NumberPair {
    public final double value;
    public final long timeMillis;

    public NumberPair(final double value, final long timeMillis) {
        this.value = value;
        this.timeMillis = timeMillis;
    }
}
