/*
 * A mutable holder for a single string value.
 */
package app.ads;

public final class StringRecord {
    public String value;
}
