package unnamed;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.house.operating.HouseLabelFrament;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.house.operating.CheckSensitiveResponse;

/**
 * Checks the house title for sensitive words: found words are marked red and a notice is shown;
 * with none found the title is handed back.
 */
public class HouseLabelSensitiveListener extends DefaultNetworkListener<CheckSensitiveResponse> {
    final HouseLabelFrament fragment;

    public HouseLabelSensitiveListener(HouseLabelFrament fragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(CheckSensitiveResponse response) {
        // The text is read when the reply arrives, so any edits made while the check ran are what
        // get colored or handed back.
        String content = fragment.mContentEt.getText().toString();
        // A null or empty word list counts as clean, and only then is the title passed on.
        if (response.data != null && response.data.size() > 0) {
            fragment.mContentEt.setText(fragment.getSpecifiedTextsColor(content, response.data, Color.RED));
            fragment.showDialog("内容中含有敏感词，请修改后再次提交");
        } else {
            fragment.notifySelect(content);
        }
    }
}
