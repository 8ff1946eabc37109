/*
 * Holds the values captured for one view, keyed by name, plus the transitions that captured them.
 */
package transition;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

public final class TransitionValues {

    public View view;

    public final HashMap<String, Object> values = new HashMap<>();

    public final ArrayList<Transition> targetedTransitions = new ArrayList<>();

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TransitionValues) {
            TransitionValues that = (TransitionValues) other;
            // The view is compared by identity and the values by map equality; targetedTransitions
            // is ignored, which matches hashCode.
            return view == that.view && values.equals(that.values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // view must be non-null here, or hashCode and toString throw.
        int result = view.hashCode();
        result = 31 * result + values.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        String returnValue = "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n";
        returnValue += "    view = " + view + "\n";
        returnValue += "    values:";
        // Each entry prints as name and value, and the first one follows the values label on the
        // same line.
        for (String s : values.keySet()) {
            returnValue += "    " + s + ": " + values.get(s) + "\n";
        }
        return returnValue;
    }

    public TransitionValues(View view) {
        this.view = view;
    }
}
