/*
 * Groups child transitions so they run either together or one after another. Settings made on the
 * set (duration, interpolator, ordering, path motion, propagation, targets, scene root) are pushed
 * to its current children, and changeFlags records which of them later-added children must
 * inherit. Value capture and animator creation are delegated to the children. start attaches a
 * shared TransitionSetListener that counts finished children through currentChildCount, and in
 * sequential mode also adds TransitionSequencer listeners between neighbouring children.
 */
package transition;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import com.bumptech.glide.e_2;
import propagation.TransitionPropagation;
import transitionmaps.TransitionValuesMaps;

public class TransitionSet extends Transition {
    public ArrayList<Transition> transitions = new ArrayList<>();
    /**
     * True starts all children at once in start; false chains them in list order and also limits
     * the set's start delay to the first child in createAnimators.
     */
    public boolean playTogether = true;
    /**
     * Set by TransitionSetListener on the first child start so the set's onStart fires once per
     * run; cleared again when the last child ends.
     */
    public boolean started = false;
    /**
     * Children still running: set to the child count in start and decremented per child end, and
     * the set ends when it reaches zero.
     */
    public int currentChildCount;
    // Bits: 1 interpolator, 2 ordering, 4 path motion, 8 propagation were set on this set
    public int changeFlags = 0;

    @Override
    public final String describe(String indent) {
        // Each child's description goes on its own line, indented two more spaces per nesting
        // level, so nested sets print as a tree.
        String result = super.describe(indent);
        for (int i = 0; i < transitions.size(); ++i) {
            result += "\n" + transitions.get(i).describe(indent + "  ");
        }
        return result;
    }

    /**
     * A new child takes the set's duration if it is non-negative. It takes the interpolator,
     * ordering, path motion and propagation only when changeFlags shows they were set on this set.
     */
    public final void addTransition(Transition transition) {
        transitions.add(transition);
        transition.parent = this;
        if (duration >= 0) {
            transition.setDuration(duration);
        }
        if ((changeFlags & 1) != 0) {
            transition.setInterpolator(interpolator);
        }
        if ((changeFlags & 2) != 0) {
            transition.setOrdering();
        }
        if ((changeFlags & 4) != 0) {
            transition.setPathMotion(pathMotion);
        }
        if ((changeFlags & 8) != 0) {
            transition.setPropagation(propagation);
        }
    }

    @Override
    public final void addListener(TransitionListener listener) {
        super.addListener(listener);
    }

    @Override
    public final void addTarget(View target) {
        // The target is added to each current child and to the set's own list; children added
        // later do not receive it from here.
        for (int i = 0; i < transitions.size(); ++i) {
            transitions.get(i).addTarget(target);
        }
        targets.add(target);
    }

    @Override
    public final void captureStartValues(TransitionValues transitionValues) {
        // A view the set does not accept is skipped for all children; otherwise every child that
        // accepts it fills the shared values and is recorded in targetedTransitions.
        if (isValidTarget(transitionValues.view)) {
            for (Transition child : transitions) {
                if (child.isValidTarget(transitionValues.view)) {
                    child.captureStartValues(transitionValues);
                    transitionValues.targetedTransitions.add(child);
                }
            }
        }
    }

    @Override
    public final void captureValues(TransitionValues  transitionValues) {
        // Unlike start and end capture, every child is called here with no target check.
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            Transition child = transitions.get(i);
            child.captureValues(transitionValues);
        }
    }

    @Override
    public final void captureEndValues(TransitionValues transitionValues) {
        if (isValidTarget(transitionValues.view)) {
            for (Transition child : transitions) {
                if (child.isValidTarget(transitionValues.view)) {
                    child.captureEndValues(transitionValues);
                    transitionValues.targetedTransitions.add(child);
                }
            }
        }
    }

    @Override
    public final Transition clone() {
        TransitionSet clone = (TransitionSet) super.clone();
        // Without a new list the copy would share its child list with this set; each child is
        // cloned and reparented to the copy, so a child added to one set does not appear in the
        // other.
        clone.transitions = new ArrayList<Transition>();
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            Transition childClone = transitions.get(i).clone();
            clone.transitions.add(childClone);
            childClone.parent = clone;
        }
        return clone;
    }

    @Override
    public final void createAnimators(final ViewGroup sceneRoot,
                                   TransitionValuesMaps startValues,
            TransitionValuesMaps endValues,
            ArrayList<TransitionValues> startValuesList,
            ArrayList<TransitionValues> endValuesList) {
        // The set's start delay is added onto children's start delays, to every child when playing
        // together and otherwise only to the first. Example: set 50, child 30 gives 80; a child
        // with 0 gets 50. Each call changes the child delays again.
        long startDelay = this.startDelay;
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            Transition childTransition = transitions.get(i);
            if (startDelay > 0 && (playTogether || i == 0)) {
                long delay = childTransition.startDelay;
                if (delay > 0) {
                    childTransition.setStartDelay(delay + startDelay);
                } else {
                    childTransition.setStartDelay(startDelay);
                }
            }
            childTransition.createAnimators(sceneRoot, startValues, endValues,
                    startValuesList, endValuesList);
        }
    }

    @Override
    public final void setSceneRoot(ViewGroup sceneRoot) {
        super.setSceneRoot(sceneRoot);
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).setSceneRoot(sceneRoot);
        }
    }

    @Override
    public final void pauseView(View view) {
        super.pauseView(view);
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).pauseView(view);
        }
    }

    @Override
    public final void removeListener(TransitionListener listener) {
        super.removeListener(listener);
    }

    @Override
    public final void removeTarget(View target) {
        for (int i = 0; i < transitions.size(); ++i) {
            transitions.get(i).removeTarget(target);
        }
        targets.remove(target);
    }

    @Override
    public final void start() {
        // With no children the set still fires its own start and end callbacks right away.
        if (transitions.isEmpty()) {
            onStart();
            onEnd();
            return;
        }
        // One listener instance serves all children; it counts ends down to zero and removes
        // itself from each child as that child ends.
        TransitionSetListener listener = new TransitionSetListener(this);
        for (Transition childTransition : transitions) {
            childTransition.addListener(listener);
        }
        currentChildCount = transitions.size();
        if (!playTogether) {
            // Example with three children: child 0 gets a sequencer carrying child 1, and child 1
            // gets one carrying child 2; only child 0 is started here.
            for (int i = 1; i < transitions.size(); ++i) {
                Transition previousTransition = transitions.get(i - 1);
                Transition nextTransition = transitions.get(i);
                previousTransition.addListener(new TransitionSequencer(2, this, nextTransition));
            }
            Transition firstTransition = transitions.get(0);
            if (firstTransition != null) {
                firstTransition.start();
            }
        } else {
            for (Transition childTransition : transitions) {
                childTransition.start();
            }
        }
    }

    @Override
    public final void setStartDelay(long startDelay) {
        // Only stored; children receive it when createAnimators adds it to their own delays.
        this.startDelay = startDelay;
    }

    @Override
    public final void setDuration(long duration) {
        // A negative duration is stored on the set but not pushed to the children.
        this.duration = duration;
        if (duration >= 0) {
            if (transitions != null) {
                int numTransitions = transitions.size();
                for (int i = 0; i < numTransitions; ++i) {
                    transitions.get(i).setDuration(duration);
                }
            }
        }
    }

    @Override
    public final void setPathMotion(e_2 pathMotion) {
        super.setPathMotion(pathMotion);
        // Bit 4 makes children added later inherit this path motion in addTransition.
        changeFlags |= 4;
        if (transitions != null) {
            for (int i = 0; i < transitions.size(); i++) {
                transitions.get(i).setPathMotion(pathMotion);
            }
        }
    }

    @Override
    public final void setPropagation(TransitionPropagation transitionPropagation) {
        // The value is kept on the set and bit 8 is set, so later children inherit it as well as
        // current ones.
        propagation = transitionPropagation;
        changeFlags |= 8;
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).setPropagation(transitionPropagation);
        }
    }

    @Override
    public final void setOrdering() {
        // Sets bit 2 only; addTransition then calls setOrdering on each new child.
        changeFlags |= 2;
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).setOrdering();
        }
    }

    @Override
    public final void setInterpolator(TimeInterpolator interpolator) {
        // Bit 1 passes the interpolator to later children; the set's own field is assigned last,
        // after the current children are updated.
        changeFlags |= 1;
        if (transitions != null) {
            int numTransitions = transitions.size();
            for (int i = 0; i < numTransitions; ++i) {
                transitions.get(i).setInterpolator(interpolator);
            }
        }
        this.interpolator = interpolator;
    }
}
