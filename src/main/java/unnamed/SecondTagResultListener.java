/*
 * Handles the reply to a second-hand house tagging request from SecondTagSelectListener, reaching
 * the second-hand grab detail fragment through that listener's fragment field.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.housedetail.SaveGrabHouseTaggingResponse;

class SecondTagResultListener extends DefaultNetworkListener {

    final SecondTagSelectListener tagListener;

    SecondTagResultListener(SecondTagSelectListener secondTagSelectListener, FragmentActivity activity) {
        super(activity);
        this.tagListener = secondTagSelectListener;
    }

    @Override
    public void onSuccess(Object obj) {
        SaveGrabHouseTaggingResponse response = (SaveGrabHouseTaggingResponse) obj;
        handleTagResult(response);
    }

    public void handleTagResult(SaveGrabHouseTaggingResponse response){
        // Status 2 means this tag was already submitted, so only a toast appears; any other status
        // passes response.data to the description holder to redraw it.
        if (response.getStatus() == 2) {
            tagListener.fragment.showToast("已标记，请勿重复提交");
        } else {
            tagListener.fragment.grabSpideHouseDescHolder.updateView(response.data);
        }
    }
}
