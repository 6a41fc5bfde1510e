package unnamed;

import android.text.TextUtils;

import com.meltelix.agent.business.house.operating.view.ExpandInfoFragment;
import com.meltelix.agent.business.multiplex.selectinfo.SelectInfoFragment;

import java.util.List;

/**
 * Shows the checked feature labels as one comma-separated text, the form getExpandData reads
 * back; cancelling keeps the previous text.
 */
public class LabelSelectCallback implements SelectInfoFragment.SelectBackCall {
    final ExpandInfoFragment fragment;

    public LabelSelectCallback(ExpandInfoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Left empty so the labels shown stay as they were.
     */
    @Override
    public void selectCancle() {

    }

    @Override
    public void selectMoreInfo(List<String> selects) {
        // No spaces are added, so ["a", "b"] gives "a,b", and an empty list gives an empty text
        // that clears the label.
        fragment.mHouseInfoLabelTv.setContentTextView(TextUtils.join(",", selects));
    }
}
