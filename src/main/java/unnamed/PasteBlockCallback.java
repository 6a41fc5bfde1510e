package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.meltelix.agent.business.mine.edit.MobileModifyFragment;

/**
 * Refuses the text selection action mode, so that nothing can be copied into or pasted from the
 * mobile number fields.
 */
public class PasteBlockCallback implements ActionMode.Callback {
    final MobileModifyFragment fragment;

    public PasteBlockCallback(MobileModifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Returning false cancels the action mode, so no copy, cut or paste menu ever appears on
        // the field.
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    /**
     * Nothing to release, because a mode is never started.
     */
    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
