// Stand-in for the AndroidX lifecycle event.
package androidx.lifecycle;

public enum j_2 {
    ON_CREATE,
    ON_START,
    ON_STOP,
    ON_DESTROY
}
