/*
 * Chains one transition to the next through an end listener.
 */
package transition;

/** In a sequential set, starts the next child when the previous one ends. */
public final class TransitionSequencer extends TransitionListenerAdapter {
    public final Transition next;

    public TransitionSequencer(int kind, TransitionSet set, Transition next) {
        this.next = next;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        // Starts next before unhooking itself. Removing itself mid-notification works because
        // Transition.onEnd iterates a copy of its listeners.
        next.start();
        transition.removeListener(this);
    }
}
