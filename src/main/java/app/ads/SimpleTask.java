/*
 * A Runnable holding an owner and an int kind, whose run does nothing.
 */
package app.ads;

public final class SimpleTask implements Runnable {
    public final Object owner;
    public final int kind;

    public SimpleTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
