/*
 * Title-bar handler for the upload screen. Back calls removeNotice. The skip button logs a click
 * event, then either finishes the publish flow or calls removeNotice.
 */
package unnamed;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.business.house.operating.VideoPhotoUpLoadFragment;
import com.meltelix.agent.common.utils.AnalyticsOps;

public class VideoPhotoTitleClickListener implements LFTitleView.TitleViewClickListener {
    final VideoPhotoUpLoadFragment fragment;

    public VideoPhotoTitleClickListener(VideoPhotoUpLoadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void backClick() {
        fragment.removeNotice();
    }

    @Override
    public void rightTxtClick() {
        AnalyticsOps.addClickEvent(R.string.发布房源_编辑图片页_点击跳过按钮);
        // With mOperating 1, skip goes to toPublishSuccess with the fragment's mHouseId; otherwise
        // it ends like back, after the click event is logged.
        if (fragment.mOperating == 1) {
            fragment.toPublishSuccess(fragment.mHouseId);
        } else {
            fragment.removeNotice();
        }
    }
}
