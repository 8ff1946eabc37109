/*
 * Shared listener on every child of a TransitionSet: the first child start fires the set's
 * onStart, and each child end counts currentChildCount down, ending the set at zero and detaching
 * from that child.
 */
package transition;

public final class TransitionSetListener extends TransitionListenerAdapter {
    public final TransitionSet transitionSet;

    public TransitionSetListener(TransitionSet transitionSet) {
        this.transitionSet = transitionSet;
    }

    @Override
    public final void onTransitionStart() {
        if (!transitionSet.started) {
            transitionSet.onStart();
            transitionSet.started = true;
        }
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        --transitionSet.currentChildCount;
        if (transitionSet.currentChildCount == 0) {
            transitionSet.started = false;
            transitionSet.onEnd();
        }
        transition.removeListener(this);
    }
}
