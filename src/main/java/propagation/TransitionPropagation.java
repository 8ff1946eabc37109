package propagation;

/** Propagation of start delays across a transition's views; set and handed on only. */
public abstract class TransitionPropagation {
}
