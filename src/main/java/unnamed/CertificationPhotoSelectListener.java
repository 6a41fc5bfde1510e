/*
 * Selection callback from the photo picker that stores the chosen path against the photo slot the
 * fragment is currently editing.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.login.CertificationFragment;

public class CertificationPhotoSelectListener implements SelectListener {
    
    final CertificationFragment fragment;
    
    public CertificationPhotoSelectListener(CertificationFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onSelected(Object object) {
        // The picker's result must be a String path; any other type throws a ClassCastException.
        String path = (String) object;
        updateCurrentPhoto(path);
    }
    
    @Override
    public void onDismiss() {
    
    }
    
    public void updateCurrentPhoto(String path) {
        // mCurrentType must be set before the picker opens, since it is the slot the path is
        // stored under.
        fragment.updatePhoto(fragment.mCurrentType, path);
    }
}
