/*
 * Handles clicks on the title bar of SelectInfoFragment. The right layout confirms: selectBackCall
 * receives the selected strings as a list, and mOnSelectListener receives the selected positions
 * plus those strings joined by commas. The left layout notifies both callbacks of the cancel. Each
 * callback is skipped when it is null. Every click, including one on a view with another id, ends
 * by dismissing the fragment.
 */
package unnamed;

import android.view.View;

import com.meltelix.agent.R;
import com.meltelix.agent.business.multiplex.selectinfo.SelectInfoFragment;

public class SelectInfoClickListener implements View.OnClickListener {
    final SelectInfoFragment fragment;

    public SelectInfoClickListener(SelectInfoFragment selectInfoFragment) {
        fragment = selectInfoFragment;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.selectinfo_title_right_layout) {
            if (fragment.selectBackCall != null) {
                fragment.selectBackCall.selectMoreInfo(fragment.selectData);
            }
            if (fragment.mOnSelectListener != null) {
                StringBuilder sb = new StringBuilder();
                // Commas go only between items, so ["a","b","c"] gives "a,b,c", and an empty
                // selectData gives an empty string.
                for (int i = 0; i < fragment.selectData.size(); i++) {
                    if (i == fragment.selectData.size() - 1) {
                        sb.append(fragment.selectData.get(i));
                    } else {
                        sb.append(fragment.selectData.get(i)).append(",");
                    }
                }
                fragment.mOnSelectListener.selectedConfirm(fragment.selectedPositionArray, sb.toString());
            }
        } else if (v.getId() == R.id.selectinfo_title_left_layout) {
            if (fragment.selectBackCall != null) {
                fragment.selectBackCall.selectCancle();
            }
            if (fragment.mOnSelectListener != null) {
                fragment.mOnSelectListener.selectCancel();
            }
        }
        fragment.dismis();
    }
}
