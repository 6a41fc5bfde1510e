/*
 * Keeps the second wheel of DialogListFragment in step with the first. When the first wheel moves,
 * the second wheel is reset to item 0 and given an adapter built from the model map entry for the
 * new index.
 */
package unnamed;

import com.meltelix.agent.business.passenger.DialogListFragment;
import com.meltelix.agent.widget.wheel.OnWheelChangedListener;
import com.meltelix.agent.widget.wheel.WheelView;
import com.meltelix.agent.widget.wheel.adapters.ArrayWheelAdapter;

public  class DialogListWheelChangedListener implements OnWheelChangedListener {
    final DialogListFragment fragment;

    public DialogListWheelChangedListener(DialogListFragment target) {
        fragment = target;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // When the map is empty, nothing happens. Otherwise the map is looked up with newValue as
        // the key, and that entry is cast to Object[].
        if (fragment.model.getMap().size() > 0) {
            ArrayWheelAdapter mAdapter = new ArrayWheelAdapter(fragment.getActivity(), (Object[]) fragment.model.getMap().get(newValue));
            fragment.mWheelsecond.setCurrentItem(0);
            fragment.mWheelsecond.setViewAdapter(mAdapter);
        }
    }
}
