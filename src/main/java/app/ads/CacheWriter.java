/*
 * A Runnable tied to a session. Each run increments that session's store version by one, and the
 * kind value is only stored.
 */
package app.ads;

/** Writes the session's index; each write bumps the store version. */
public final class CacheWriter implements Runnable {
    public final CacheSession session;
    public final int kind;

    public CacheWriter(CacheSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        session.store.version++;
    }
}
