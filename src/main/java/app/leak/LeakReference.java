/*
 * A phantom reference with a mutable released flag; the no-argument constructor builds one with no
 * referent and no queue.
 */
package app.leak;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;

public final class LeakReference extends PhantomReference {
    public boolean released;

    protected LeakReference() {
        super(null, null);
    }

    protected LeakReference(Object referent, ReferenceQueue queue) {
        super(referent, queue);
    }
}
