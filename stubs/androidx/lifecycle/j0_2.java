// Stand-in for the AndroidX lifecycle dispatch runnable (runs an event once).
package androidx.lifecycle;

public class j0_2 implements Runnable {
    public final s_2 registry;
    public final j_2 event;
    private boolean ran;

    public j0_2(s_2 registry, j_2 event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (!ran) {
            registry.handleLifecycleEvent(event);
            ran = true;
        }
    }
}
