/*
 * An AdFactory that holds an int type; create ignores this instance's type and returns a new
 * adapter for the given one.
 */
package app.ads;

public final class AdsAdapter implements AdFactory {
    public final int type;

    public AdsAdapter(int type) {
        this.type = type;
    }

    @Override
    public AdFactory create(int type) {
        return new AdsAdapter(type);
    }
}
