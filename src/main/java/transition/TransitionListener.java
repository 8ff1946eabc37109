/*
 * Receives start and end notifications; only the end callback names the transition.
 */
package transition;

public interface TransitionListener {
    void onTransitionStart();

    void onTransitionEnd(Transition transition);
}
