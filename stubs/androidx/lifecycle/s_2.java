// Stand-in for the AndroidX lifecycle registry.
package androidx.lifecycle;

public class s_2 {
    public s_2(q_2 owner) {
    }

    public void handleLifecycleEvent(j_2 event) {
    }
}
