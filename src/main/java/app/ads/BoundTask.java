/*
 * A Runnable bound to an owner and a value. With kind 0, run adds the value string to the owning
 * ReportClient's failed list; any other kind does nothing.
 */
package app.ads;

public final class BoundTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;

    public BoundTask(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((ReportClient) owner).failed.add((String) value);
        }
    }
}
