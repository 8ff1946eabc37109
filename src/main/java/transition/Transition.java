/*
 * Holds a transition's timing, targets and listeners, and captures per-view values. prepare walks
 * the view tree under a scene root and fills startValues or endValues through the subclass capture
 * hooks; start then notifies listeners. duration and startDelay stay at -1 until their setters
 * run. Listeners are notified over a copy of the list, so a listener may remove itself during a
 * callback.
 */
package transition;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import com.bumptech.glide.e_2;
import propagation.TransitionPropagation;
import transitionmaps.TransitionValuesMaps;

/**
 * Base of all transitions: timing, targets and listeners, capture of start and end values.
 */
public abstract class Transition implements Cloneable {
    public TransitionSet parent;
    public long duration = -1;
    public long startDelay = -1;
    public TimeInterpolator interpolator;
    public e_2 pathMotion;
    public TransitionPropagation propagation;
    /**
     * An empty list targets every view; see isValidTarget.
     */
    public ArrayList<View> targets = new ArrayList<>();
    public ArrayList<TransitionListener> listeners = new ArrayList<>();
    public ViewGroup sceneRoot;
    public TransitionValuesMaps startValues = new TransitionValuesMaps();
    public TransitionValuesMaps endValues = new TransitionValuesMaps();

    public abstract void captureStartValues(TransitionValues transitionValues);

    public abstract void captureEndValues(TransitionValues transitionValues);

    public void captureValues(TransitionValues transitionValues) {
    }

    public void createAnimators(ViewGroup sceneRoot, TransitionValuesMaps startValues,
            TransitionValuesMaps endValues, ArrayList<TransitionValues> startValuesList,
            ArrayList<TransitionValues> endValuesList) {
    }

    public String describe(String indent) {
        // With an indent of two spaces and default timing, this gives two spaces, then
        // SimpleName@hexHash: dur(-1) dly(-1).
        return indent + getClass().getSimpleName() + "@" + Integer.toHexString(hashCode())
                + ": dur(" + duration + ") dly(" + startDelay + ")";
    }

    public void addListener(TransitionListener listener) {
        listeners.add(listener);
    }

    public void removeListener(TransitionListener listener) {
        listeners.remove(listener);
    }

    public void addTarget(View target) {
        targets.add(target);
    }

    public void removeTarget(View target) {
        targets.remove(target);
    }

    public final boolean isValidTarget(View view) {
        return targets.isEmpty() || targets.contains(view);
    }

    @Override
    public Transition clone() {
        try {
            Transition clone = (Transition) super.clone();
            clone.targets = new ArrayList<>(targets);
            clone.listeners = new ArrayList<>(listeners);
            clone.startValues = new TransitionValuesMaps();
            clone.endValues = new TransitionValuesMaps();
            return clone;
        } catch (CloneNotSupportedException e) {
            // Cannot happen, because the class implements Cloneable.
            throw new AssertionError(e);
        }
    }

    public void setSceneRoot(ViewGroup sceneRoot) {
        this.sceneRoot = sceneRoot;
    }

    public void pauseView(View view) {
    }

    /** Captures the start or end values of every targeted view under sceneRoot. */
    public final void prepare(ViewGroup sceneRoot, boolean start) {
        setSceneRoot(sceneRoot);
        TransitionValuesMaps maps = start ? startValues : endValues;
        // Cleared first so views gone since the last capture do not linger in the map.
        maps.viewValues.clear();
        capture(sceneRoot, maps, start);
    }

    private void capture(View view, TransitionValuesMaps maps, boolean start) {
        // The recursion is depth-first and goes into children even when this view is not a target.
        // A targeted child under an untargeted group is therefore still captured.
        if (isValidTarget(view)) {
            TransitionValues values = new TransitionValues(view);
            if (start) {
                captureStartValues(values);
            } else {
                captureEndValues(values);
            }
            values.targetedTransitions.add(this);
            // Runs after the phase-specific hook, for both start and end captures.
            captureValues(values);
            maps.viewValues.put(view, values);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                capture(group.getChildAt(i), maps, start);
            }
        }
    }

    /** A transition without animators starts and ends at once. */
    public void start() {
        onStart();
        onEnd();
    }

    public void setStartDelay(long startDelay) {
        this.startDelay = startDelay;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPathMotion(e_2 pathMotion) {
        this.pathMotion = pathMotion;
    }

    public void setPropagation(TransitionPropagation propagation) {
        this.propagation = propagation;
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setOrdering() {
    }

    public final void onStart() {
        // Iterates a copy, for the same reason as onEnd.
        for (TransitionListener listener : new ArrayList<>(listeners)) {
            listener.onTransitionStart();
        }
    }

    public final void onEnd() {
        // Iterating a copy lets a listener remove itself here, as MultiListener and
        // TransitionSequencer do, without a ConcurrentModificationException.
        for (TransitionListener listener : new ArrayList<>(listeners)) {
            listener.onTransitionEnd(this);
        }
    }
}
