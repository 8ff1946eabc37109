// Stand-in for androidx merged class q_2: the exception the startup initializer throws.
package androidx.fragment.app;

public class q_2 extends RuntimeException {
    public q_2(Throwable cause) {
        super(cause);
    }
}
