/*
 * Compares strings ignoring case; two nulls count as equal, one null as different.
 */
package text;

public final class Strings {
    public static boolean sameText(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }
}
