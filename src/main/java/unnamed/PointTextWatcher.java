package unnamed;

import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;

import com.meltelix.agent.business.house.operating.PointFragment;

/**
 * Counts down the characters the main selling point still needs for a featured listing (30), as
 * the notice under the field says; for sale listings the notice hides once the count is reached.
 */
public class PointTextWatcher implements TextWatcher {
    final PointFragment fragment;

    public PointTextWatcher(PointFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // For example, 12 characters leave 18, and 35 characters give -5.
        int surplusCounter = 30 - s.length();
        // For other types the notice hides only when the text is longer than 30, so at exactly 30
        // it shows 0. For type 1 the visibility is never changed here.
        if (fragment.mServiceType != 1) {
            fragment.mMainPointNoticTv.setVisibility(surplusCounter < 0 ? View.GONE : View.VISIBLE);
        }
        fragment.mMainPointNoticTv.setText(Html.fromHtml("离【精选房源】还差" + "<font color='#FF3939' size='14'>" + surplusCounter + "</font>" + "个字哦"));
    }
}
