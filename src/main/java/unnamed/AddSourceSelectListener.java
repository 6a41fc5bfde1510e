/*
 * Reacts to a passenger source being added from the phone book's add screen: on selection it shows
 * a success toast and reinitialises the phone book fragment.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;

class AddSourceSelectListener implements SelectListener {

    final TitleClickListener owner;

    AddSourceSelectListener(TitleClickListener titleClickListener) {
        owner = titleClickListener;
    }

    @Override
    public void onSelected(Object obj) {
        owner.fragment.showToast("新增成功");
        owner.fragment.init();
    }

    @Override
    public void onDismiss() {

    }
}
