/*
 * Hosts a two-tab pager, with a conversation list at index 0 and the communication list at index
 * 1, and toggles an unread marker on either tab. Tab 0's marker follows the conversation list's
 * unread callback. Tab 1's marker follows HasUnreadCommunicationEvent posts on EventBus. Both
 * routes go through updateUnreadStatus. The fragment is registered on EventBus only between
 * onResume and onPause, so events posted while it is paused are not delivered to it. After setup
 * it also sends an unread request whose response goes to UnreadStatusListener. A "more" popup
 * offers group and agent actions while tab 0 is shown.
 */
package com.meltelix.agent.business.communication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.im.ui.NewConversationListFragment;
import com.meltelix.agent.business.im.widget.ImShowWindow;
import com.meltelix.agent.business.information.adapter.InformationPageAdapter;
import com.meltelix.agent.common.eventbus.ImEvent;
import com.meltelix.agent.common.preferences.AppPreference;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.model.communication.UnreadCommunicationRequest;
import com.meltelix.agent.model.communication.UnreadCommunicationResponse;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;

import unnamed.CommunicationMainDismissListener;
import unnamed.CommunicationMainShowMoreListener;
import unnamed.UnreadStatusListener;

public class CommunicationMainFragment extends LFFragment {

  @BindView(R.id.communication_main_layout)
  public RelativeLayout communicationMainLayout;
  @BindView(R.id.show_more)
  public RelativeLayout showMoreLayout;
  @BindView(R.id.edit_communication)
  public RelativeLayout editCommunicationLayout;
  @BindView(R.id.communication_container)
  public LinearLayout communicationContainer;
  @BindView(R.id.communication_tab)
  public SmartTabLayout mViewPagerTab;
  @BindView(R.id.viewpager)
  public ViewPager mViewPager;
  public final SelectListener selectListener = new CommunicationMainDismissListener(this);
  public ImShowWindow imShowWindow;

  /**
   * Kept so refreshChatList can reach the conversation tab. It stays null until initFragment runs.
   */
  private NewConversationListFragment newConversationListFragment;

  @Override
  protected int getLayout() {
    return R.layout.fragment_communication_main_layout;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // onActivityCreated runs after onCreateView, so the bound pager and tab views exist when
    // afterViews uses them.
    afterViews();
  }

  public void afterViews() {
    initFragment();
    initMoreWindow();
    hasUnreadCommunication();
  }

  @Override
  public void onResume() {
    super.onResume();
    // This check avoids a second registration, which EventBus rejects with an exception.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  @Subscribe
  public void onEventMainThread(ImEvent.HasUnreadCommunicationEvent event) {
    if (event != null) {
      //是否有未读交流
      updateUnreadStatus(event.isShowUnread, 1);
    }
  }

  private void initFragment() {
    ArrayList<Fragment> fragmentList = new ArrayList<>();
    ArrayList<String> titles = new ArrayList<>();
    newConversationListFragment = GeneratedClassUtil.getInstance(NewConversationListFragment.class);
    // Unread changes in the conversation list toggle the marker on tab 0.
    newConversationListFragment.setUnreadMsgListener(msg -> updateUnreadStatus(msg, 0));
    CommunicationListFragment communicationListFragment = GeneratedClassUtil.getInstance(CommunicationListFragment.class);
    fragmentList.add(newConversationListFragment);
    fragmentList.add(communicationListFragment);
    // Titles pair with fragments by position, and this order fixes the tab indices 0 and 1 used by
    // updateUnreadStatus and selectFragment.
    titles.add("消息");
    titles.add("悬赏");
    InformationPageAdapter pageAdapter = new InformationPageAdapter(getChildFragmentManager(),
        fragmentList,
        titles);
    mViewPager.setAdapter(pageAdapter);
    mViewPager.setCurrentItem(0);
    mViewPagerTab.setViewPager(mViewPager);
    // Taps that are too fast are dropped. Only selecting tab 1 logs an analytics event.
    mViewPagerTab.setOnTabClickListener(position -> {
      if (DoubleClickChecker.isFastDoubleClick()) {
        return;
      }
      selectFragment(position);
      if (position == 1) {
        AnalyticsOps.addClickEvent(R.string.消息_点击交流栏页签);
      }
    });
  }


  /**
   * The null check covers calls made before binding or after unbind. The tab lookup runs on the
   * calling thread and expects tab index to exist with a have_unread_msg child. Only the
   * visibility change is posted to the UI thread.
   */
  public void updateUnreadStatus(boolean showUnreadFlag, int index) {
    if (mViewPagerTab == null) {
      return;
    }
    ImageView unreadIcon = (ImageView) mViewPagerTab
        .getTabAt(index)
        .findViewById(R.id.have_unread_msg);
    runOnUiThreadSafely(new Runnable() {
      @Override
      public void run() {
        if (showUnreadFlag) {
          unreadIcon.setVisibility(View.VISIBLE);
        } else {
          unreadIcon.setVisibility(View.GONE);
        }
      }
    });
  }


  /**
   * Tab 0 shows the more button and hides the edit layout. Any other tab only hides the more
   * button and leaves the edit layout as it was.
   */
  private void selectFragment(int position) {
    if (position == 0) {
      showMoreLayout.setVisibility(View.VISIBLE);
      editCommunicationLayout.setVisibility(View.GONE);
    } else {
      showMoreLayout.setVisibility(View.GONE);
    }
  }

  @OnClick(R.id.show_more)
  public void showMore() {
    if (DoubleClickChecker.isFastDoubleClick()) {
      return;
    }
    AnalyticsOps.addClickEvent(R.string.消息_更多按钮);
    // This relies on imShowWindow, which initMoreWindow creates during afterViews. The popup is
    // anchored to the more button.
    imShowWindow.showPopupWindow(getActivity(), showMoreLayout);
  }

  private void initMoreWindow() {
    imShowWindow = new ImShowWindow(getActivity());
    imShowWindow.setShowMoreListener(new CommunicationMainShowMoreListener(this));
  }

  /**
   * Does nothing until initFragment has created the conversation list.
   */
  public void refreshChatList(){
    if (newConversationListFragment != null){
      newConversationListFragment.refresh();
    }
  }

  public void hasUnreadCommunication() {
    UnreadCommunicationRequest request = new UnreadCommunicationRequest();
    // The request carries the latest communication id stored in AppPreference for this activity.
    request.communicationId = AppPreference.getLatestCommunicationId(getActivity());
    loadData(request, UnreadCommunicationResponse.class, new UnreadStatusListener(this, getActivity()));
  }

  /**
   * Callbacks for the three actions offered by the more popup. initMoreWindow installs a
   * CommunicationMainShowMoreListener built from this fragment.
   */
  public interface ShowMoreListener {

    void createGroup();

    void findGroup();

    void findAgent();
  }
}
