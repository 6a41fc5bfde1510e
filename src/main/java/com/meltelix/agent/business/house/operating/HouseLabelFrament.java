/*
 * Edits a house-label text. The fragment pre-fills the text from the "mLabelStr" argument and, on
 * commit, sends it for a sensitive-word check. HouseLabelFrament_ViewBinding fills the views and
 * routes commit-button clicks to commit. The server reply goes to HouseLabelSensitiveListener, and
 * getSpecifiedTextsColor can color given keywords inside a string. Leaving the page goes through a
 * confirmation dialog.
 */
package com.meltelix.agent.business.house.operating;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.utils.StringUtil;
import com.meltelix.agent.model.house.operating.CheckSensitiveRequest;
import com.meltelix.agent.model.house.operating.CheckSensitiveResponse;
import com.meltelix.framework.util.DoubleClickChecker;

import java.util.ArrayList;

import unnamed.HouseLabelDialogListener;
import unnamed.HouseLabelSensitiveListener;
import unnamed.HouseLabelTitleListener;

/**
 * 房源标签
 */
public class HouseLabelFrament extends LFFragment {

    @BindView(R.id.house_label_lftv)
    LFTitleView mTitleView;

    @BindView(R.id.house_label_content_et)
    public EditText mContentEt;

    /**
     * Holds the label passed in through the arguments. It stays null when the argument is absent.
     */
    String mLabelStr;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    protected void initArgs(Bundle args) {
        super.initArgs(args);
        // The key is checked before it is read, so a missing argument leaves mLabelStr null rather
        // than overwriting it.
        if (args.containsKey("mLabelStr")) {
            mLabelStr = args.getString("mLabelStr");
        }
    }

    void initView() {
        mTitleView.setTitleViewClickListener(new HouseLabelTitleListener(this));
        // Both null and empty labels show as an empty field.
        mContentEt.setText(StringUtil.isEmptyOrNull(mLabelStr) ? "" : mLabelStr);
    }

    @Override
    public boolean onBackPressed() {
        removeFragment();
        return true;
    }

    public final void removeFragment() {
        // Only shows the confirm/cancel dialog. Closing the page is left to
        // HouseLabelDialogListener.
        showDialog("现在离开页面，信息将不会保存，\n确定要离开吗？", "确定", "取消", new HouseLabelDialogListener(this));
    }

    /**
     * No id is given here. The binding class attaches this handler to house_label_commit_btn.
     */
    @OnClick
    public void commit() {
        // DoubleClickChecker drops a click that follows the previous one too quickly, so rapid
        // taps send only one check request.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        CheckSensitiveRequest request = new CheckSensitiveRequest();
        // The whole field text is sent untrimmed, including when it is empty.
        request.sensitive = mContentEt.getText().toString();
        loadData(request, CheckSensitiveResponse.class, new HouseLabelSensitiveListener(this, this.getActivity()));
    }

    /**
     * 将字符串中的关键字添加颜色
     *
     * @param str           原字符串
     * @param keywords      需要添加颜色的关键字列表
     * @param keywordsColor 需要设置的颜色
     */
    public final SpannableStringBuilder getSpecifiedTextsColor(String str, ArrayList<String> keywords, int keywordsColor) {
        // Maps each match's start index to its end index (exclusive). A later keyword that starts
        // at the same index overwrites the earlier entry.
        SparseIntArray keywordsAndColor = new SparseIntArray();
        for (String keyword : keywords) {
            int length = keyword.length();
            String temp = str;
            int offset = 0;
            int index;
            // Searches the remaining text and adds offset to turn a local index back into a
            // position in str, then resumes just past the match, so matches of one keyword never
            // overlap. Example: str "abcab", keyword "ab": the first match stores 0 to 2, the
            // search resumes in "cab" and finds local index 1, which becomes 3 and stores 3 to 5,
            // and the search then stops in "".
            do {
                index = temp.indexOf(keyword);
                if (index != -1) {
                    index += offset;
                    offset = index + length;
                    keywordsAndColor.put(index, offset);
                    temp = str.substring(offset);
                }
            } while (index != -1);
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        // SparseIntArray returns keys in ascending order, so spans are added from the leftmost
        // start onward, each with a new span object.
        for (int i = 0; i < keywordsAndColor.size(); i++) {
            ssb.setSpan(new ForegroundColorSpan(keywordsColor), keywordsAndColor.keyAt(i), keywordsAndColor.valueAt(i), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_house_label;
    }
}
