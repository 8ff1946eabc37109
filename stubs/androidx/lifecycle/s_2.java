// Stand-in for the AndroidX lifecycle registry: keeps the last event handled.
package androidx.lifecycle;

public class s_2 {
    public final q_2 owner;
    public j_2 lastEvent;

    public s_2(q_2 owner) {
        this.owner = owner;
    }

    public void handleLifecycleEvent(j_2 event) {
        lastEvent = event;
    }
}
