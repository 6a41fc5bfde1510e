/*
 * Title bar actions for the phone book. Back removes the fragment. The right text opens
 * AddPassengerSourceFragment with operation type 1 and no passenger entity, wired so that a
 * finished add toasts and reinitialises the phone book through AddSourceSelectListener.
 */
package unnamed;

import android.os.Bundle;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.business.passenger.AddPassengerSourceFragment;
import com.meltelix.agent.business.passenger.phonebook.PassengerPhoneBookFragment;
import com.meltelix.framework.util.GeneratedClassUtil;

public class TitleClickListener implements LFTitleView.TitleViewClickListener {

    final PassengerPhoneBookFragment fragment;

    public TitleClickListener(PassengerPhoneBookFragment passengerPhoneBookFragment) {
        fragment = passengerPhoneBookFragment;
    }

    @Override
    public void backClick() {
        fragment.removeSelf();
    }

    @Override
    public void rightTxtClick() {
        AddPassengerSourceFragment addPassengerSourceFragment = GeneratedClassUtil.getInstance(AddPassengerSourceFragment.class);

        Bundle arguments = new Bundle();
        // The arguments are set before addFragment shows the new fragment; the entity key is
        // present but holds null.
        arguments.putInt("mOperationType", 1);
        arguments.putSerializable("PassengerDetailEntity", null);
        addPassengerSourceFragment.setArguments(arguments);

        // The listener is attached before the fragment is added, so a selection made there reaches
        // this phone book.
        addPassengerSourceFragment.setSelectListener(new AddSourceSelectListener(this));
        fragment.addFragment(addPassengerSourceFragment);
    }
}
