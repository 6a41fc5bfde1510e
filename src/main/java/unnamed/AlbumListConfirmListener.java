/*
 * Dialog callback for an AlbumListFragment. Confirming the dialog removes the fragment through
 * removeSelf, and cancelling does nothing, so the fragment stays on screen.
 */
package unnamed;

import com.meltelix.agent.business.multiplex.picture.AlbumListFragment;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

public class AlbumListConfirmListener extends DialogInterfaceListener {
    final AlbumListFragment fragment;

    public AlbumListConfirmListener(AlbumListFragment albumListFragment) {
        this.fragment = albumListFragment;
    }

    @Override
    public void confirmListener() {
        this.fragment.removeSelf();
    }

    @Override
    public void cancelListener() {
    }
}
