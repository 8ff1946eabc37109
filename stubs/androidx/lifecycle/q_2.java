// Stand-in for the AndroidX lifecycle owner.
package androidx.lifecycle;

public interface q_2 {
}
