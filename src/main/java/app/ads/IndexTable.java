/*
 * Mutable index state whose refresh method has an empty body.
 */
package app.ads;

/** The session's index state: its enabled flag and name. */
public final class IndexTable {
    public boolean enabled;
    public String name = "";

    public void refresh() {
    }
}
