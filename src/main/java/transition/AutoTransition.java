/*
 * A TransitionSet whose constructor only clears playTogether.
 */
package transition;

/** The default transition of TransitionManager: a set played in sequence. */
public class AutoTransition extends TransitionSet {
    public AutoTransition() {
        playTogether = false;
    }
}
