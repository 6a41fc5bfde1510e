package unnamed;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.house.operating.PointFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.house.operating.CheckSensitiveResponse;

/**
 * Checks the three selling-point texts for sensitive words: found words are marked red in each
 * field and a notice is shown; with none found the texts are handed back.
 */
public class PointSensitiveListener extends DefaultNetworkListener<CheckSensitiveResponse> {
    final PointFragment fragment;

    public PointSensitiveListener(PointFragment fragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(CheckSensitiveResponse response) {
        // A null or empty word list means nothing was found, and only then are the texts handed
        // back.
        if (response.data != null && response.data.size() > 0) {
            // The same word list is applied to all three fields, so a word is marked in whichever
            // field it appears.
            fragment.mMainPointLfcet.setContentText(fragment.getSpecifiedTextsColor(fragment.mMainPointLfcet.getContentText(), response.data, Color.RED));
            fragment.mOwnMentalityLfcet.setContentText(fragment.getSpecifiedTextsColor(fragment.mOwnMentalityLfcet.getContentText(), response.data, Color.RED));
            fragment.mSupportArroundLfcet.setContentText(fragment.getSpecifiedTextsColor(fragment.mSupportArroundLfcet.getContentText(), response.data, Color.RED));
            // The notice is shown after the recolouring, and dataCallBack() is not called on this
            // path.
            fragment.showDialog("内容中含有敏感词，请修改后再次提交");
        } else {
            fragment.dataCallBack();
        }
    }
}
