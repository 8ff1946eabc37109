/*
 * Starts a delayed transition on a view root. It clones the given transition or the shared
 * default, pauses transitions already recorded for that root, and prepares the clone. It then
 * clears the root's stored current scene and registers a MultiListener on the root for attach
 * changes and the next pre-draw. Running transitions are kept per thread in a map reached through
 * a weak reference, which is rebuilt empty when it is absent or reclaimed.
 */
package transition;

import android.view.ViewGroup;

import com.obvafen.bussidmod.spesial.ramadhan.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import collection.CompactMap;
import viewsupport.ViewLayoutChecks;

public abstract class TransitionManager {
    public static final AutoTransition defaultTransition = new AutoTransition();
    public static final ThreadLocal<WeakReference<CompactMap<ViewGroup, ArrayList<Transition>>>> runningTransitions =
            new ThreadLocal<>();

    public static final ArrayList<ViewGroup> pendingScenes = new ArrayList<>();

    public static void beginDelayedTransition(final ViewGroup sceneRoot,
            Transition transition) {
        // A root already in pendingScenes, or one whose layout direction is not resolved, is
        // ignored; the add below makes repeat calls for a root do nothing while it stays listed.
        if (!pendingScenes.contains(sceneRoot)
                && ViewLayoutChecks.isLayoutDirectionResolved(sceneRoot)) {
            pendingScenes.add(sceneRoot);
            if (transition == null) {
                transition = defaultTransition;
            }
            // Prepare and the listeners act on this copy, so the caller's transition and the
            // shared default get no per-root state.
            final Transition transitionClone = transition.clone();

            ArrayList<Transition> runningTransitions =
                getRunningTransitions().getOrDefault(sceneRoot, null);
            if (runningTransitions != null && runningTransitions.size() > 0) {
                for (Transition runningTransition : runningTransitions) {
                    runningTransition.pauseView(sceneRoot);
                }
            }
            if (transitionClone != null) {
                transitionClone.prepare(sceneRoot, true);
            }
            // The scene stored under the current-scene tag is passed on before the tag is cleared.
            com.google.android.gms.ads.internal.client.Helpers.exitScene(sceneRoot.getTag(R.id.transition_current_scene));
            sceneRoot.setTag(R.id.transition_current_scene, null);
            if (transitionClone != null) {
                MultiListener multiListener = new MultiListener(
                    sceneRoot, transitionClone);
                sceneRoot.addOnAttachStateChangeListener(multiListener);
                sceneRoot.getViewTreeObserver().addOnPreDrawListener(multiListener);
            }
        }
    }

    public static CompactMap<ViewGroup, ArrayList<Transition>> getRunningTransitions() {
        WeakReference<CompactMap<ViewGroup, ArrayList<Transition>>>
            runningTransitions = TransitionManager.runningTransitions.get();
        if (runningTransitions != null) {
            CompactMap<ViewGroup, ArrayList<Transition>> transitions = runningTransitions.get();
            if (transitions != null) {
                return transitions;
            }
        }
        // Reached when this thread has no reference yet or its map was reclaimed; the new map
        // stays alive only while some caller holds it.
        CompactMap<ViewGroup, ArrayList<Transition>> transitions = new CompactMap<>();
        runningTransitions = new WeakReference<>(transitions);
        TransitionManager.runningTransitions.set(runningTransitions);
        return transitions;
    }
}
