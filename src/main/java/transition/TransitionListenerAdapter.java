/*
 * Makes both callbacks no-ops so subclasses override only what they need.
 */
package transition;

public abstract class TransitionListenerAdapter implements TransitionListener {
    @Override
    public void onTransitionStart() {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }
}
