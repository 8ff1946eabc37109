/*
 * Builds a StringBuilder from two values, where a null becomes the text null.
 */
package app.ads;

public final class NativeBannerHolder {
    /** A builder starting with a then b. */
    public static StringBuilder builder(Object a, Object b) {
        return new StringBuilder(String.valueOf(a)).append(b);
    }
}
