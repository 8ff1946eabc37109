/*
 * Runnable that adds one to the owner's counter h and reduces it modulo Integer.MAX_VALUE, so
 * MAX_VALUE - 1 plus one wraps to 0.
 */
package environment;

public final class CounterIncrementer implements Runnable {
    public final com.ironsource.environment.a_2 owner;

    public CounterIncrementer(com.ironsource.environment.a_2 counterOwner) {
        this.owner = counterOwner;
    }

    @Override
    public final void run() {
        owner.h++;
        owner.h %= Integer.MAX_VALUE;
    }
}
