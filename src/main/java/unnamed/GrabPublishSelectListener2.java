/*
 * Receives results from the publish page that CheckGrabResultListener opens. Only the string
 * "grab_house_finish" marks the house as grabbed and closes the detail page; other values and
 * dismissal are ignored.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;

class GrabPublishSelectListener2 implements SelectListener{

    final CheckGrabResultListener grabListener;

    GrabPublishSelectListener2(CheckGrabResultListener checkGrabResultListener) {
        grabListener = checkGrabResultListener;
    }

    @Override
    public void onSelected(Object data) {
        if (data instanceof String) {
            if ("grab_house_finish".equals(data)) {
                grabListener.clickListener.fragment.setHouseWasGrab(true);
                grabListener.clickListener.fragment.onBackPressed();
            }
        }
    }

    @Override
    public void onDismiss() {

    }

}
