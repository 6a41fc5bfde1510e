/*
 * Shows a group's members so one can be picked for an @ mention, with a letter index down the side
 * and a keyword search. initData wires the letter view and comparators, then calls getGroupMember,
 * which requests members matching the current keyword. initLetterViewAndAdapter takes the
 * GroupMemberResponse, builds the side letters, appends every member except the logged-in agent to
 * mContactList sorted by pinyin, and creates or refreshes the adapter. Typing is debounced, so the
 * list is reloaded only after input pauses.
 */
package com.meltelix.agent.business.im.groupinfo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.meltelix.agent.R;
import com.meltelix.agent.common.preferences.LoginPreference;
import com.meltelix.agent.common.utils.CharacterParser;
import com.meltelix.agent.common.utils.Constants;
import com.meltelix.agent.common.utils.LetterComparator;
import com.meltelix.agent.common.utils.PinyinAtComparator;
import com.meltelix.agent.model.im.GroupInfo.AgentModel;
import com.meltelix.agent.model.im.GroupInfo.AtMemberRequest;
import com.meltelix.agent.model.im.GroupInfo.GroupMemberResponse;
import com.meltelix.agent.widget.letterview.MyLetterView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AtMemberAnimationListener;
import unnamed.AtMemberNetworkListener;

public class AtMemberFragment extends AgentListBaseFragment{

    @BindView(R.id.groupListView)
    ListView mGroupListView;
    @BindView(R.id.keywordsEt)
    EditText mKeyWordsEt;
    @BindView(R.id.right_letter)
    public MyLetterView mLetterView;
    @BindView(R.id.estate_dialog)
    public TextView mTipDialog;

    private Long mSaveTime;
    private Animation disappearAnim;
    String mGroupId;
    String imGroupId;
    public AtMemberAdapter adapter;
    String mOwnerId;
    private LetterComparator mLetterComparator;
    private PinyinAtComparator pinyinComparator;
    private CharacterParser characterParser;
    /**
     * Shared by reference with the adapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    public final List<AgentModel> mContactList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.fragment_at_member;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    protected void initArgs(Bundle args) {
        super.initArgs(args);
        // Each argument is optional. A missing mGroupId stays null, and getGroupMember then sends
        // the string "null" as the group id.
        if(args.containsKey("mGroupId")){
            mGroupId = args.getString("mGroupId");
        }
        if(args.containsKey("imGroupId")){
            imGroupId = args.getString("imGroupId");
        }
        if (args.containsKey("mOwnerId")) {
            mOwnerId = args.getString("mOwnerId");
        }
    }

    void initData(){
        mLetterView.setOnTouchingLetterChangedListener(new LetterChangeListener());
        pinyinComparator = new PinyinAtComparator();
        mLetterComparator = new LetterComparator();
        characterParser = CharacterParser.getInstance();
        initAnim();
        getGroupMember();
    }

    private void initAnim() {
        disappearAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_view_appear_3000);
        disappearAnim.setAnimationListener(new AtMemberAnimationListener(this));
    }

    /**
     * Gives each member except the logged-in agent a sortLetters value. It uses the uppercased
     * first pinyin letter of the name, or of the mobile when the name is empty, and "#" when that
     * letter is not A to Z. Members are appended, not replaced, so mContactList must be empty
     * beforehand or rows repeat.
     */
    private void filledDatas(List<AgentModel> agentList){
        for (AgentModel agentModel : agentList) {
            // 去除本人
            if(agentModel.agentId.intValue() == LoginPreference.readLoginResponse(getActivity()).agentId){
                continue;
            }
            String pinyin = "";
            if (!TextUtils.isEmpty(agentModel.name)) {
                pinyin = characterParser.parseChineseToPinyin(agentModel.name).substring(0, 1).toUpperCase();
            } else {
                pinyin = characterParser.parseChineseToPinyin(agentModel.mobile).substring(0, 1).toUpperCase();
            }
            if (pinyin.matches("[A-Z]")) {
                agentModel.sortLetters = pinyin.toUpperCase();
            } else {
                agentModel.sortLetters = "#";
            }
            mContactList.add(agentModel);
        }
        // Sorting keeps equal letters adjacent, which the adapter's header logic and
        // getPositionForSection rely on.
        Collections.sort(mContactList, pinyinComparator);
    }

    /**
     * Builds the side index from the distinct first pinyin letters of named members other than
     * oneself, sorted by mLetterComparator. "#" is appended once at the end if any such name
     * starts with a non-letter or any member has no name. For example, names starting W, L and W
     * plus one nameless member give W and L once each, then "#".
     */
    private void initAlphabet(List<AgentModel> lcl) {
        List<String> orderLetters = new ArrayList<>();
        String sharp = "";
        for (AgentModel lc : lcl) {
            if (!TextUtils.isEmpty(lc.name) && lc.agentId.intValue()!=LoginPreference.readLoginResponse(getActivity()).agentId) {
                String first = characterParser.parseChineseToPinyin(lc.name).substring(0, 1).toUpperCase();
                if (first.matches("[A-Z]")) {
                    if (!orderLetters.contains(first)) {
                        orderLetters.add(first);
                    }
                }else {
                    if (TextUtils.isEmpty(sharp)) {
                        sharp = "#";
                    }
                }
            }else {
                if (TextUtils.isEmpty(lc.name) && TextUtils.isEmpty(sharp)) {
                    sharp = "#";
                }
            }
        }
        Collections.sort(orderLetters, mLetterComparator);
        if (!TextUtils.isEmpty(sharp)) {
            orderLetters.add(sharp);
        }
        mLetterView.setLetter(orderLetters.toArray(new String[orderLetters.size()]));
    }

    private void initAlphabet() {
        List<String> alphaBetLetters = new ArrayList<>();
        for(char c : Constants.A_Z){
            alphaBetLetters.add(String.valueOf(c));
        }
        Collections.sort(alphaBetLetters, mLetterComparator);
        if (!TextUtils.isEmpty("")) {
            alphaBetLetters.add("");
        }
        mLetterView.setLetter(alphaBetLetters.toArray(new String[alphaBetLetters.size()]));
    }

    /**
     * Each change stamps mSaveTime and posts a task 400 ms later. Every task clears the list, but
     * only a task that finds at least 390 ms since the latest change sets the keyword and reloads.
     * With changes at 0 and 200 ms, the task at 400 ms sees 200 ms and only clears; the one at 600
     * ms sees 400 ms and reloads.
     */
    @OnTextChanged
    public void  OnTextChange(){
        mSaveTime = System.currentTimeMillis();
        mKeyWordsEt.postDelayed(()->{
            if (mContactList != null) {
                mContactList.clear();
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            if(System.currentTimeMillis() - mSaveTime >= 390){
                if (adapter != null) {
                    adapter.setKeyWord(mKeyWordsEt.getText().toString());
                }
                getGroupMember();
            }
        }, 400);
    }

    private class LetterChangeListener implements MyLetterView.OnTouchingLetterChangedListener {
        @Override
        public void onTouchingLetterChanged(String s) {
            if (adapter == null)return;
            // The touched letter's char code serves as the section, matching AtMemberAdapter. A
            // result of -1 means no row has that letter, so the list and the tip stay unchanged.
            final int position = adapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                mGroupListView.setSelection(position);
                mTipDialog.setText(s);
                mTipDialog.setVisibility(View.VISIBLE);
                mTipDialog.startAnimation(disappearAnim);
            }
        }
    }

    private void getGroupMember() {
        AtMemberRequest request = new AtMemberRequest();
        // One request from index 0 with page size 1000 loads the list in a single page; an empty
        // field sends an empty keyword.
        request.startIndex = 0;
        request.pageSize = 1000;
        request.groupId = "" + mGroupId ;
        request.keyWords = TextUtils.isEmpty(mKeyWordsEt.getText())?"" : mKeyWordsEt.getText().toString();
        loadData(request, GroupMemberResponse.class, new AtMemberNetworkListener(this,getActivity()));
    }

    /**
     * initAlphabet and filledDatas both read the same response list. On first use the adapter is
     * created around mContactList; after that it is handed the same list and refreshed.
     */
    public final void initLetterViewAndAdapter(GroupMemberResponse response) {
        List<AgentModel> agentModelList = response.data;
        initAlphabet(agentModelList);
        filledDatas(agentModelList);

        if(adapter == null){
            // The row callback ignores the flag and passes the member at that position of
            // mContactList to notifySelect.
            adapter = new AtMemberAdapter(this, mContactList, (position, flag)->
                    notifySelect(mContactList.get(position))
            );
            mGroupListView.setAdapter(adapter);
        }else{
            adapter.updateListView(mContactList);
        }
    }

    @OnClick
    public void clickback(){
        removeSelf();
    }
}
