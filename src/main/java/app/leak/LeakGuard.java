/*
 * Maps objects to runnables for later cleanup. Each registration wraps the object in a phantom
 * reference on the shared queue, and the constructor starts a background thread that is handed
 * this guard.
 */
package app.leak;

import androidx.appcompat.widget.QueueDrainer;

import com.smaato.sdk.core.util.memory.LeakProtection;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;

public final class LeakGuard implements LeakProtection {

    public final ReferenceQueue referenceQueue = new ReferenceQueue();
    public final HashMap<LeakReference, Runnable> pendingRunnables = new HashMap<>();

    public LeakGuard() {
        new Thread(new QueueDrainer(this, 19)).start();
    }

    @Override
    public synchronized void listenToObject(Object object, final Runnable runnable) {
        // Synchronized on the guard so that concurrent registrations don't interleave on the plain
        // HashMap. A new reference is created per call and is compared by identity, so registering
        // the same object twice adds two entries.
        pendingRunnables.put(new LeakReference(object, referenceQueue), runnable);
    }

}
