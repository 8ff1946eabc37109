package androidx.activity;

/** A scheduled action's holder; d is the RepeatableActionScheduler that runs it again. */
public final class b_2 {
    public final Object d;

    public b_2(Object d) {
        this.d = d;
    }
}
