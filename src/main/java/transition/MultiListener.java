/*
 * Connects a pending scene change to its transition. Once registered on the scene root, it runs on
 * the next pre-draw: it claims the root's pending entry, adds the transition to
 * TransitionManager's running list for that root, captures end values and starts it. When the
 * transition ends, it leaves that list. If the root detaches first, the pending entry is dropped
 * and nothing runs.
 */
package transition;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

/**
 * Waits for the scene root's next draw, then captures the end values and starts the pending
 * transition, listing it as running on the root until it ends.
 */
public final class MultiListener extends TransitionListenerAdapter
        implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final ViewGroup sceneRoot;
    public final Transition transition;

    public MultiListener(ViewGroup sceneRoot, Transition transition) {
        this.sceneRoot = sceneRoot;
        this.transition = transition;
    }

    private void removeListeners() {
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
    }

    @Override
    public boolean onPreDraw() {
        // Removing the listeners first means this runs only once per registration.
        removeListeners();
        // If the pending entry is already gone, for example after a detach, the frame still draws
        // and nothing starts.
        if (!TransitionManager.pendingScenes.remove(sceneRoot)) {
            return true;
        }
        ArrayList<Transition> running = TransitionManager.getRunningTransitions().get(sceneRoot);
        if (running == null) {
            // The per-root list is created the first time that root has a running transition.
            running = new ArrayList<>();
            TransitionManager.getRunningTransitions().put(sceneRoot, running);
        }
        running.add(transition);
        // Registered before start because the base start ends synchronously. If added afterwards,
        // onTransitionEnd would never remove the transition from the running list.
        transition.addListener(this);
        transition.prepare(sceneRoot, false);
        transition.start();
        return true;
    }

    @Override
    public void onTransitionEnd(Transition ended) {
        ArrayList<Transition> running = TransitionManager.getRunningTransitions().get(sceneRoot);
        if (running != null) {
            running.remove(ended);
        }
        ended.removeListener(this);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        removeListeners();
        TransitionManager.pendingScenes.remove(sceneRoot);
    }
}
