/*
 * A one-constant enum whose only value is UNATTRIBUTED.
 */
package attribution;

public enum AttributionSource {
    UNATTRIBUTED
}
