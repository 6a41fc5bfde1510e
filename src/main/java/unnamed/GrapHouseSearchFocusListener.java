/*
 * Relays every focus change of the attached view into the grab-house list fragment's
 * searchEditFocusChange, passing true when focus is gained and false when it is lost; the view
 * itself is not passed on.
 */
package unnamed;

import android.view.View;

import com.meltelix.agent.business.house.houselist.GrapHouseListFragment;
import com.meltelix.agent.business.house.houselist.GrapHouseListFragment_ViewBinding;

public class GrapHouseSearchFocusListener implements View.OnFocusChangeListener{
    final GrapHouseListFragment_ViewBinding binding;
    final GrapHouseListFragment fragment;

    public GrapHouseSearchFocusListener(GrapHouseListFragment_ViewBinding butterKnifeBinding, final GrapHouseListFragment fragment) {
        this.binding = butterKnifeBinding;
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        fragment.searchEditFocusChange(hasFocus);
    }
}
