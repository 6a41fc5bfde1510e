/*
 * Builds a chat search screen on top of the EMClient chat SDK and a search request. When the view
 * is inflated it fills a "recent" section with up to three one-to-one conversations, newest first.
 * Conversations whose last message carries lfexttype 7 or 8 are left out, and an empty-history
 * panel is shown when none remain. Each text change posts a shared delayed task. searchChat sends
 * the trimmed input as a SearchChatRequest. updateUi fills the agent, group and customer sections
 * with at most three rows each. The "more" links open full-list fragments that receive the same
 * trimmed keyword.
 */
package com.meltelix.agent.business.im.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.im.adapter.RecentuseAdapter;
import com.meltelix.agent.business.im.adapter.SearchAgentAdapter;
import com.meltelix.agent.business.im.adapter.SearchCustomerAdapter;
import com.meltelix.agent.business.im.adapter.SearchGroupAdapter;
import com.meltelix.agent.business.im.model.RecentUseModel;
import com.meltelix.agent.business.im.utils.Utility;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.model.im.SearchChatRequest;
import com.meltelix.agent.model.im.SearchChatResponse;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.SearchChatTask;
import unnamed.SearchChatResponseListener;

public class SearchChatFragment extends LFFragment {
  /**
   * Created when the fragment is constructed, so the delayed search task runs on that thread's
   * looper, normally the main thread.
   */
  private final Handler mDelayHandler = new Handler();
  @BindView(R.id.search_input) public EditText mSearchInput;

  @BindView(R.id.recent_layout) public LinearLayout mRecentLayout;
  @BindView(R.id.recent_list) public ListView mRecentList;

  @BindView(R.id.agent_layout) public LinearLayout mAgentLayout;
  @BindView(R.id.agent_list) public ListView mAgentList;
  @BindView(R.id.more_agent) public TextView moreAgent;

  @BindView(R.id.group_layout) public LinearLayout mGroupLayout;
  @BindView(R.id.group_list) public ListView mGroupList;
  @BindView(R.id.more_group) public TextView moreGroup;

  @BindView(R.id.customer_layout) public LinearLayout mCustomerLayout;
  @BindView(R.id.customer_list) public ListView mCustomerList;
  @BindView(R.id.more_customer) public TextView moreCustomer;

  /**
   * Package-private rather than public; the binding class in the same package still assigns it. It
   * is shown only by initRecentList and hidden by any search section that has results.
   */
  @BindView(R.id.no_history_layout)
  RelativeLayout noHistoryLayout;


  /**
   * Set to the current time in milliseconds on every text change; no code in this class reads it
   * back.
   */
  public long lastSearchTime;
  /**
   * One Runnable instance, built with this fragment, is reused for every delayed post from
   * onTextChange.
   */
  final Runnable runnable = new SearchChatTask(this);

  @Override protected int getLayout() {
    return R.layout.fragment_search_chat;
  }

  @Override protected void onInflatedView(View v) {
    super.onInflatedView(v);
    init();
  }

  public void init() {
    initRecentList();
  }

  /**
   * Chooses between the recent list and the empty-history panel. The height helper runs only after
   * the adapter is attached, since it is given the list that now holds that adapter.
   */
  private void initRecentList() {
    ArrayList<RecentUseModel> models = getRecentModelList();
    if (models.size() > 0) {
      mRecentLayout.setVisibility(View.VISIBLE);
      noHistoryLayout.setVisibility(View.GONE);
      RecentuseAdapter adapter = new RecentuseAdapter(this, models);
      mRecentList.setAdapter(adapter);
      Utility.setListViewHeightBasedOnChildren(getActivity(), mRecentList);
    } else {
      mRecentLayout.setVisibility(View.GONE);
      noHistoryLayout.setVisibility(View.VISIBLE);
    }
  }

  /**
   * load conversation list 加载会话列表
   */
  protected ArrayList<EMConversation> loadConversationList() {
    // Conversations with no loaded messages are skipped, so getLastMessage is only called on
    // non-empty ones. Iteration holds the map's monitor while the pairs are collected.
    Map<String, EMConversation> conversations =
        EMClient.getInstance().chatManager().getAllConversations();
    List<Pair<Long, EMConversation>> sortList = new ArrayList<>();
    synchronized (conversations) {
      for (EMConversation conversation : conversations.values()) {
        if (conversation.getAllMessages().size() != 0) {
          sortList.add(
              new Pair<>(conversation.getLastMessage().getMsgTime(), conversation));
        }
      }
    }
    // If sorting throws, the stack trace is printed and the list keeps its unsorted insertion
    // order instead of failing the screen.
    try {
      sortConversationByLastChatTime(sortList);
    } catch (Exception e) {
      e.printStackTrace();
    }
    ArrayList<EMConversation> list = new ArrayList<>();
    for (Pair<Long, EMConversation> sortItem : sortList) {
      list.add(sortItem.second);
    }
    return list;
  }

  /**
   * sort conversations according time stamp of last message
   */
  private void sortConversationByLastChatTime(List<Pair<Long, EMConversation>> conversationList) {
    // Sorts newest first. For example, with times 100 and 200 the comparator returns 1, so the 200
    // entry comes first. equals compares the boxed Long values, because == on boxed Longs would
    // compare references.
    Collections.sort(conversationList,
        (con1, con2) -> {
          if (con1.first.equals(con2.first)) {
            return 0;
          } else if (con2.first > con1.first) {
            return 1;
          } else {
            return -1;
          }
        });
  }

  @OnClick(R.id.search_back)
  public void back() {
    // Repeated taps within the checker's window are ignored, so a double tap cannot remove this
    // fragment twice. The same guard protects the three "more" handlers below.
    if (DoubleClickChecker.isFastDoubleClick()) {
      return;
    } else {
      removeSelf();
    }
  }

  @OnClick(R.id.more_agent)
  public void moreAgent() {
    if (DoubleClickChecker.isFastDoubleClick()) {
      return;
    } else {
      showMoreAgent();
    }
  }

  @OnClick(R.id.more_group)
  public void moreGroup() {
    if (DoubleClickChecker.isFastDoubleClick()) {
      return;
    } else {
      showMoreGroup();
    }
  }

  @OnClick(R.id.more_customer)
  public void moreCustomer() {
    if (DoubleClickChecker.isFastDoubleClick()) {
      return;
    } else {
      showMoreCustomer();
    }
  }

  /**
   * Passes the trimmed search text under the "keyWords" key to the pushed fragment. The group and
   * customer variants do the same.
   */
  private void showMoreAgent() {
    Bundle b = new Bundle();
    b.putString("keyWords", mSearchInput.getText().toString().trim());
    SearchMoreAgentFragment fragment = GeneratedClassUtil.getInstance(SearchMoreAgentFragment.class);
    fragment.setArguments(b);
    LFFragmentManager.addFragment(this.getActivity().getSupportFragmentManager(), fragment);
  }

  private void showMoreGroup() {
    Bundle b = new Bundle();
    b.putString("keyWords", mSearchInput.getText().toString().trim());
    SearchMoreGroupFragment fragment = GeneratedClassUtil.getInstance(SearchMoreGroupFragment.class);
    fragment.setArguments(b);
    LFFragmentManager.addFragment(this.getActivity().getSupportFragmentManager(), fragment);
  }

  private void showMoreCustomer() {
    Bundle b = new Bundle();
    b.putString("keyWords", mSearchInput.getText().toString().trim());
    SearchMoreCustomerFragment fragment = GeneratedClassUtil.getInstance(SearchMoreCustomerFragment.class);
    fragment.setArguments(b);
    LFFragmentManager.addFragment(this.getActivity().getSupportFragmentManager(), fragment);
  }

  @OnTextChanged(R.id.search_input)
  public void onTextChange() {
    // Every keystroke posts the same runnable 300 ms later without removing earlier posts, so
    // quick typing can leave several runs queued.
    lastSearchTime = System.currentTimeMillis();
    mDelayHandler.postDelayed(runnable, 300L);
  }

  public final void searchChat() {
    // Skips the request when the fragment is detached or its activity is finishing, because the
    // listener is built from getActivity().
    if (getActivity() == null || getActivity().isFinishing()) {
      return;
    }
    SearchChatRequest request = new SearchChatRequest();
    request.keyWords = mSearchInput.getText().toString().trim();
    loadData(request, SearchChatResponse.class, new SearchChatResponseListener(this, getActivity()));
  }

  public final void updateUi(SearchChatResponse response) {
    // Each of the three sections is decided on its own, and response.data is used without a null
    // check. Example: 5 agents gives 3 rows with "more" visible, while 3 agents gives 3 rows with
    // "more" hidden. noHistoryLayout is only ever hidden here, never shown again.
    if (response.data.agentList != null && response.data.agentList.size() > 0) {
      mAgentLayout.setVisibility(View.VISIBLE);
      noHistoryLayout.setVisibility(View.GONE);
      SearchAgentAdapter adapter =
          new SearchAgentAdapter(this, getTop(response.data.agentList));
      mAgentList.setAdapter(adapter);
      Utility.setListViewHeightBasedOnChildren(getActivity(), mAgentList);
      if (response.data.agentList.size() > 3) {
        moreAgent.setVisibility(View.VISIBLE);
      } else {
        moreAgent.setVisibility(View.GONE);
      }
    } else {
      mAgentLayout.setVisibility(View.GONE);
    }
    if (response.data.groupList != null && response.data.groupList.size() > 0) {
      mGroupLayout.setVisibility(View.VISIBLE);
      noHistoryLayout.setVisibility(View.GONE);
      SearchGroupAdapter adapter = new SearchGroupAdapter(getActivity(), getTop(response.data.groupList));
      mGroupList.setAdapter(adapter);
      Utility.setListViewHeightBasedOnChildren(getActivity(), mGroupList);
      if (response.data.groupList.size() > 3) {
        moreGroup.setVisibility(View.VISIBLE);
      } else {
        moreGroup.setVisibility(View.GONE);
      }
    } else {
      mGroupLayout.setVisibility(View.GONE);
    }
    if (response.data.customerList != null && response.data.customerList.size() > 0) {
      mCustomerLayout.setVisibility(View.VISIBLE);
      noHistoryLayout.setVisibility(View.GONE);
      SearchCustomerAdapter adapter = new SearchCustomerAdapter(getActivity(), getTop(response.data.customerList));
      mCustomerList.setAdapter(adapter);
      Utility.setListViewHeightBasedOnChildren(getActivity(), mCustomerList);
      if (response.data.customerList.size() > 3) {
        moreCustomer.setVisibility(View.VISIBLE);
      } else {
        moreCustomer.setVisibility(View.GONE);
      }
    } else {
      mCustomerLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Returns the caller's own list when it holds three or fewer items; otherwise it returns a new
   * list of the first three. The beans list goes unused in the first case.
   */
  private <T> ArrayList<T> getTop(ArrayList<T> data) {
    ArrayList<T> beans = new ArrayList<>();
    if (data.size() <= 3) {
      return data;
    }
    beans.add(data.get(0));
    beans.add(data.get(1));
    beans.add(data.get(2));
    return beans;
  }

  private ArrayList<EMConversation> getRecentConversation() {
    ArrayList<EMConversation> convs = new ArrayList<>();
    ArrayList<EMConversation> recentConversation = loadConversationList();
    for (EMConversation conversation : recentConversation) {
      // Only one-to-one chats are considered; group and other conversation types are skipped.
      if (conversation.getType() == EMConversation.EMConversationType.Chat) {
        int lfextType = 0;
        // An absent attribute defaults to "0". A non-numeric value counts as 0.
        String lfext = conversation.getLastMessage().getStringAttribute("lfexttype", "0");
        if (!TextUtils.isEmpty(lfext)) {
          try {
            lfextType = Integer.parseInt(lfext);
          } catch (NumberFormatException e) {
            lfextType = 0;
          }
        }
        // Stops adding at three but keeps scanning the rest. Skipped types do not count toward the
        // limit. Example: newest types 7, 0, 8, 0, 0 yield the 2nd, 4th and 5th conversations.
        if (convs.size() < 3) {
          if (lfextType != 7 &&
              lfextType != 8) {
            convs.add(conversation);
          }
        }
      }
    }
    return convs;
  }

  /**
   * Each model carries only the conversation id, as hxId, in the same newest-first order.
   */
  private ArrayList<RecentUseModel> getRecentModelList() {
    ArrayList<RecentUseModel> models = new ArrayList<>();
    ArrayList<EMConversation> convs = getRecentConversation();
    for (EMConversation conversation : convs) {
      String conversationId = conversation.conversationId();
      RecentUseModel model = new RecentUseModel();
      model.hxId = conversationId;
      models.add(model);
    }
    return models;
  }
}
