/*
 * Handles the publish screen's title bar. Back removes the fragment. The right-hand text validates
 * the form, fills the sign model with the sub-estate id and room number, and passes it on through
 * notifySelect.
 */
package unnamed;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.business.house.operating.publish.HousePublishFragment;

public class PublishTitleClickListener implements LFTitleView.TitleViewClickListener {
    final HousePublishFragment publishFragment;

    public PublishTitleClickListener(HousePublishFragment housePublishFragment) {
        this.publishFragment = housePublishFragment;
    }

    @Override
    public void backClick() {
        publishFragment.removeFragment();
    }

    @Override
    public void rightTxtClick() {
        // A true result from checkData stops here without touching the sign model.
        if (publishFragment.checkData()) {
            return;
        }
        publishFragment.signHouseModel.subEstateId = publishFragment.mSubEstateId;
        // A room entry of "别墅" is stored as room number "0"; any other text is stored as typed.
        publishFragment.signHouseModel.roomNo = "别墅"
                .equals(publishFragment.mRoomNumEti.getContentText()) ? "0" : publishFragment.mRoomNumEti.getContentText();
        publishFragment.notifySelect(publishFragment.signHouseModel);
    }
}
