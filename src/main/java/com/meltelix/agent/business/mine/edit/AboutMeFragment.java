/*
 * Screen for editing the agent's self-introduction. Once the activity is created it loads the
 * current text and opens the keyboard on the counter edit text; later it submits the edited text.
 * Network results go to AboutMeNetworkListener and AboutMeSubmitNetworkListener, each given this
 * fragment and its activity, and title bar clicks go to AboutMeTitleClickListener. It can also
 * push a sample-article fragment and build coloured spans for chosen substrings.
 */
package com.meltelix.agent.business.mine.edit;

import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.LFTitleView;
import com.caldetro.widget2.counter.CounterEditText;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.model.mine.edit.AboutMeRequest;
import com.meltelix.agent.model.mine.edit.AboutMeResponse;
import com.meltelix.agent.model.mine.edit.EditAboutMeRequest;
import com.meltelix.agent.model.mine.edit.EditStoryResponse;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;
import com.meltelix.framework.util.KeyBoardUtil;

import java.util.ArrayList;

import unnamed.AboutMeNetworkListener;
import unnamed.AboutMeSubmitNetworkListener;
import unnamed.AboutMeTitleClickListener;

public class AboutMeFragment extends LFFragment {
    @BindView(R.id.titleView)
    LFTitleView mTitleView;
    @BindView(R.id.about_me_cet)
    public CounterEditText mAboutMeCet;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Setup reads mTitleView and mAboutMeCet, so it must not run before they are bound.
        afterView();
    }

    public void afterView() {
        AnalyticsOps.setPageName(this, R.string.自我介绍);
        mTitleView.setTitleViewClickListener(new AboutMeTitleClickListener
                (AboutMeFragment.this));
        sendAboutMeRequest();
        KeyBoardUtil.openKeyBoard(getActivity(), mAboutMeCet);
    }


    @OnClick(R.id.banner_iv)
    public void clickBanner() {
        if (DoubleClickChecker.isFastDoubleClick())
            return;

        AnalyticsOps.addClickEvent(R.string.自我介绍_看看别人怎么写);
        // The keyboard is closed before the sample fragment is pushed, so it does not stay open
        // over the new screen.
        KeyBoardUtil.closeKeyBoard(getActivity());
        //看看别人怎么写
        StoryArticalFragment storyArticalFrament = GeneratedClassUtil.getInstance(StoryArticalFragment.class);
        Bundle bundle = new Bundle();
        // The sample fragment receives a drawable resource id and its title through these argument
        // keys.
        bundle.putInt("mArticalSrc", R.drawable.about_artical);
        bundle.putString("titleStr", "自我介绍范文");
        storyArticalFrament.setArguments(bundle);
        addFragment(storyArticalFrament);
    }

    private void sendAboutMeRequest() {
        loadData(new AboutMeRequest(), AboutMeResponse.class, new AboutMeNetworkListener(AboutMeFragment
                .this, getActivity()));
    }

    public void submit() {
        if (DoubleClickChecker.isFastDoubleClick())
            return;

        // Only null or zero-length text is rejected with a dialog; text made only of spaces passes
        // TextUtils.isEmpty and is sent as is.
        String aContent = mAboutMeCet.getText();
        if (TextUtils.isEmpty(aContent)) {
            showDialog("请填写自我介绍内容");
            return;
        }
        EditAboutMeRequest editAboutMeRequest = new EditAboutMeRequest();
        editAboutMeRequest.aboutMe = aContent;
        // The reply is parsed as EditStoryResponse and handled by AboutMeSubmitNetworkListener.
        loadData(editAboutMeRequest, EditStoryResponse.class, new AboutMeSubmitNetworkListener
                (AboutMeFragment.this, getActivity()));

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_about_me;
    }

    /**
     * Colours every occurrence of each string in specifiedTexts within text. After each match the
     * search continues on the rest of text past that match, so matches of one string never
     * overlap. Each start index maps to its end in a SparseIntArray, and one span per entry is
     * then applied in ascending start order. Example: text "abcab" with ["ab"] first finds 0,
     * giving span 0 to 2; the search then runs on "cab", finds 1, and start = 1 + 2 = 3, giving
     * span 3 to 5; the search on "" stops.
     */
    public final SpannableStringBuilder getSpecifiedTextsColor(String text, ArrayList<String> specifiedTexts, @ColorInt int color) {
        SparseIntArray sparseIntArray = new SparseIntArray();
        for (String str : specifiedTexts) {
            int start = 0;
            int end = 0;
            String tmpText = text;
            int length = str.length();
            while (true) {
                int index = tmpText.indexOf(str);
                if (index != -1) {
                    // index is relative to tmpText, which begins at the previous end, so adding
                    // end turns it into a position in text.
                    start = index + end;

                    end = start + length;
                    // Keyed by start, so when two strings match at the same start the later
                    // string's end replaces the earlier one.
                    sparseIntArray.put(start, end);
                    tmpText = text.substring(end);
                }
                if (index == -1) {
                    break;
                }
            }
        }
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        for (int i = 0, size = sparseIntArray.size(); i < size; i++) {
            // Each range gets its own span object; with SPAN_EXCLUSIVE_EXCLUSIVE, text inserted
            // later at either edge is not coloured.
            style.setSpan(new ForegroundColorSpan(color), sparseIntArray.keyAt(i),
                    sparseIntArray.valueAt(i), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return style;
    }
}
