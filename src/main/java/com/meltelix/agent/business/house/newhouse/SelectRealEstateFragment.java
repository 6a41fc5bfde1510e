/*
 * Shows the estates returned for the logged-in user's city in a list sorted by the pinyin of their
 * names, with a letter index bar beside it. init creates the backing list, hooks up the letter bar
 * and comparators, loads the tip animation and sends the request. The handler's message code 1
 * passes a response to initLetterViewAndAdapter, which fills the letter bar and the list. Touching
 * a letter scrolls to the first estate under it and shows that letter in the tip view.
 */
package com.meltelix.agent.business.house.newhouse;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.passenger.adapter.SelectEstateListAdapter;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.CharacterParser;
import com.meltelix.agent.common.utils.LetterComparator;
import com.meltelix.agent.common.utils.PinyinComparator;
import com.meltelix.agent.model.multiplex.LetterDataModel;
import com.meltelix.agent.model.passenger.SelectCooperationEsateListModel;
import com.meltelix.agent.model.passenger.passengerRequest.SelectEstateListRequest;
import com.meltelix.agent.model.passenger.passengerResponse.SelectCooperationEstateResponse;
import com.meltelix.agent.widget.letterview.MyLetterView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.SelectEstateResponseListener;
import unnamed.SelectEstateItemClickListener;
import unnamed.SelectEstateTipAnimationListener;

public class SelectRealEstateFragment extends LFFragment {

    @BindView(R.id.estate_list)
    public ListView mEstateList;
    @BindView(R.id.right_letter)
    public MyLetterView mLetterView;
    @BindView(R.id.estate_dialog)
    public TextView mTipDialog;

    /**
     * Animation played on the tip view each time a letter is touched; its listener also receives
     * this fragment.
     */
    private Animation disappearAnim;
    private PinyinComparator pinyinComparator;
    private CharacterParser characterParser;
    private SelectEstateListAdapter mAdapter;
    private LetterComparator mLetterComparator;
    /**
     * Backing list shared with the adapter: filledDatas appends to it and re-sorts it, and the
     * adapter is given this same list.
     */
    public List<LetterDataModel> mEstateModels;
    /**
     * Reaches the fragment through a weak reference, so queued messages do not keep a destroyed
     * fragment alive; it is public, so code outside this class can post to it.
     */
    public final SelectEstateHandler handler = new SelectEstateHandler(this);
    final AdapterView.OnItemClickListener onItemClickListener = new SelectEstateItemClickListener(this);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    public void init() {
        // The list must exist before requestData, since applying a response appends to it.
        mEstateModels = new ArrayList<>();
        mLetterView.setOnTouchingLetterChangedListener(new LetterTouchListener());
        pinyinComparator = new PinyinComparator();
        mLetterComparator = new LetterComparator();
        characterParser = CharacterParser.getInstance();
        initAnim();
        requestData();
    }

    public void requestData() {
        SelectEstateListRequest request = new SelectEstateListRequest();
        request.cityId = UserManager.getLoginData().cityId;
        loadData(request, SelectCooperationEstateResponse.class, new SelectEstateResponseListener(this, getActivity()));
    }

    /**
     * Order matters here. The letter bar is built from the raw models first. Then filledDatas adds
     * the named ones to mEstateModels and sorts them. Only after that is the adapter created or
     * refreshed with that list.
     */
    private void initLetterViewAndAdapter(SelectCooperationEstateResponse response) {
        List<LetterDataModel> mModel = initLetterModels(response);
        initAlphabet(mModel);
        filledDatas(mModel);
        mEstateList.setOnItemClickListener(onItemClickListener);
        if (mAdapter == null) {
            mAdapter = new SelectEstateListAdapter(getActivity(), mEstateModels);
            mEstateList.setAdapter(mAdapter);
        } else {
            mAdapter.updateListView(mEstateModels);
            // Re-attaches the adapter if the list view has been given another one, then tells it
            // the data changed.
            if (mEstateList.getAdapter() != mAdapter) {
                mEstateList.setAdapter(mAdapter);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    private List<LetterDataModel> initLetterModels(SelectCooperationEstateResponse response) {
        // A null response yields null rather than an empty list; the handler never passes null
        // here, because it drops messages whose obj is null.
        if (response == null) {
            return null;
        }
        List<LetterDataModel> result = new ArrayList<>();
        if (response.getData() != null && response.getData().size() > 0) {
            for (SelectCooperationEsateListModel model : response.getData()) {
                LetterDataModel letterModel = new LetterDataModel();
                letterModel.setSubEstateName(model.getSubEstateName());
                letterModel.setSubEstateId(model.getSubEstateId());
                letterModel.setProgress(-1);
                result.add(letterModel);
            }
        }
        return result;
    }

    /**
     * 为ListView填充数据
     *
     * @param date
     */
    private void filledDatas(List<LetterDataModel> date) {
        // Entries with an empty name are skipped. The sort key is the first pinyin character,
        // upper-cased: a name whose pinyin begins with "b" gets "B", while one beginning with a
        // digit gets "#".
        for (LetterDataModel letterModel : date) {
            if (!TextUtils.isEmpty(letterModel.getSubEstateName())) {
                String pinyin = characterParser.parseChineseToPinyin(letterModel.getSubEstateName());
                String sortString = pinyin.substring(0, 1).toUpperCase();
                if (sortString.matches("[A-Z]")) {
                    letterModel.setSortLetters(sortString.toUpperCase());
                } else {
                    letterModel.setSortLetters("#");
                }
                mEstateModels.add(letterModel);
            }
        }
        // The whole list is re-sorted, so entries from earlier calls are merged in order with the
        // new ones.
        Collections.sort(mEstateModels, pinyinComparator);
    }

    /**
     * first set letter
     */
    private void initAlphabet(List<LetterDataModel> date) {
        // Builds the index letters with the same first-character rule as filledDatas, keeping each
        // letter once. Names whose pinyin starts with b, a, b and 3 give A and B, ordered by
        // mLetterComparator. "#" is appended after sorting, so it always comes after the letters.
        List<String> sortLetters = new ArrayList<>();
        String others = "";
        for (LetterDataModel letterModel : date) {
            if (!TextUtils.isEmpty(letterModel.getSubEstateName())) {
                String pinyin = characterParser.parseChineseToPinyin(letterModel.getSubEstateName());
                String sortString = pinyin.substring(0, 1).toUpperCase();
                if (sortString.matches("[A-Z]")) {
                    if (!sortLetters.contains(sortString)) {
                        sortLetters.add(sortString);
                    }
                } else {
                    if (TextUtils.isEmpty(others)) {
                        others = "#";
                    }
                }
            }
        }
        Collections.sort(sortLetters, mLetterComparator);
        if (!TextUtils.isEmpty(others)) {
            sortLetters.add(others);
        }
        String[] array = new String[sortLetters.size()];
        mLetterView.setLetter(sortLetters.toArray(array));
    }

    /**
     * 初始化 tip动画
     */
    private void initAnim() {
        disappearAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_view_appear_3000);
        disappearAnim.setAnimationListener(new SelectEstateTipAnimationListener(this));
    }


    /**
     * Scrolls the list to the touched letter's section and shows the letter in the tip view; does
     * nothing until the first response has created the adapter.
     */
    class LetterTouchListener implements MyLetterView.OnTouchingLetterChangedListener {
        private LetterTouchListener() {
        }

        @Override
        public void onTouchingLetterChanged(String s) {
            if (mAdapter == null) {
                return;
            }
            // The adapter maps the letter's first character to a list position, where -1 means no
            // entry falls under it; in that case nothing changes.
            int position = mAdapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                mEstateList.setSelection(position);
                mTipDialog.setText(s);
                mTipDialog.setVisibility(View.VISIBLE);
                mTipDialog.startAnimation(disappearAnim);
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_select_real_estate_layout;
    }

    public static class SelectEstateHandler extends Handler {

        private final WeakReference<SelectRealEstateFragment> fragmentRef;

        private SelectEstateHandler(SelectRealEstateFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            // The fragment is read once; a collected fragment or a message without obj is ignored.
            SelectRealEstateFragment fragment = fragmentRef.get();
            super.handleMessage(msg);
            if (fragment == null || msg.obj == null) {
                return;
            }
            SelectCooperationEstateResponse response = (SelectCooperationEstateResponse) msg.obj;
            switch (msg.what) {
                // Only code 1 is handled: the response is applied to the letter bar and the list
                // on the thread whose looper this handler was created on.
                case 1:
                    fragment.initLetterViewAndAdapter(response);
                    break;
            }
        }
    }
}
