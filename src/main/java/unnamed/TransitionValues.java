package unnamed;

import android.support.transition.Transition;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds a view together with the property values captured for it.
 */
public class TransitionValues {

    /**
     * The View with these values.
     */
    public View view;

    /**
     * The captured values, keyed by property name.
     */
    public final Map<String, Object> values = new HashMap<>();

    /**
     * Transitions tied to these values; equals and hashCode ignore this list.
     */
    public final ArrayList<Transition> transitions = new ArrayList<Transition>();

    /**
     * Two TransitionValues objects are equal if they have the same view and
     * the same values in their values maps.
     */
    @Override
    public boolean equals(Object other){
        // View is compared by identity, values by map equality, so two captures of one view with
        // equal maps match.
        if(other instanceof TransitionValues) {
            TransitionValues that = (TransitionValues)other;
            return view == that.view && values.equals(that.values);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException while view is unset, so set view before hashing or printing.
        int result = view.hashCode();
        result = 31 * result + values.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // toString calls hashCode, so it has the same null-view rule.
        String returnValue = "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n";
        returnValue += "    view = " + view + "\n";
        returnValue += "    values:";
        for (String s : values.keySet()) {
            returnValue += "    " + s + ": " + values.get(s) + "\n";
        }
        return returnValue;
    }

}
