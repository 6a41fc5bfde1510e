/*
 * Package-private selection callback created by ChooseDistrictSaveListener. It reaches the
 * district fragment through that listener's fragment field and forwards the selected object to
 * notifySelect.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;

class ChooseDistrictRegisterSelectListener implements SelectListener {
    final ChooseDistrictSaveListener me;

    ChooseDistrictRegisterSelectListener(ChooseDistrictSaveListener chooseDistrictSaveListener) {
        this.me = chooseDistrictSaveListener;
    }

    @Override
    public void onSelected(Object obj) {
        this.me.fragment.notifySelect(obj);
    }

    @Override
    public void onDismiss() {
    }
}
