package com.meltelix.agent.business.multiplex.contact;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.eventbus.PermissionEvent;
import com.meltelix.agent.common.permission.PermissionObserable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Map;

import unnamed.ContactQueryCompleteListener;

/**
 * Picks a phone number from the phone's address book: asks for the contacts permission, lists
 * every number with its contact's name and hands the tapped one back as a ContactEntity. Without
 * the permission or without numbers it shows a hint; tapping the hint asks again.
 */
public class ContactFragment extends LFFragment<ContactEntity> {
    public LFTitleView mTitleView;
    public ListView mContactListView;
    public View mNoneTelLayout;

    public ArrayList<ContactEntity> mContactList;
    public Map<Integer, ContactEntity> mContactIdMap;
    private MyAsyncQueryHandler mQueryHandler;

    @Override
    protected int getLayout() {
        return R.layout.fragment_contact;
    }

    /**
     * Registered only while started; the contacts are asked for once registered, so that the
     * answer is heard (also on coming back from the system settings).
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        // Asked only while no list is loaded; a loaded list is not queried again.
        if (mContactList == null) {
            requestContacts();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    void init() {
        mTitleView.setTitle(getString(R.string.multiplex_contact_title));
        mTitleView.setTitleViewClickListener(new LFTitleView.TitleViewClickListener() {
            @Override
            public void backClick() {
                removeSelf();
            }

            @Override
            public void rightTxtClick() {
            }
        });
        // Position indexes mContactList, the same list the adapter shows.
        mContactListView.setOnItemClickListener((parent, view, position, id) ->
                notifySelect(mContactList.get(position)));
        // A rebuilt view reuses the list that is already loaded.
        if (mContactList != null) {
            setAdapter(mContactList);
        }
    }

    /**
     * Asks for the contacts permission; the answer arrives as a ContactsEvent.
     */
    public void requestContacts() {
        // The answer comes back over EventBus, so it is heard only while this fragment is started.
        PermissionObserable.getInstance().notifyObservers(Manifest.permission.READ_CONTACTS);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PermissionEvent.ContactsEvent event) {
        // resultType 0 means granted; any other value shows the hint.
        if (event.resultType == 0) {
            queryContacts();
        } else {
            showNoneTel();
        }
    }

    void queryContacts() {
        // Created once and reused for later queries.
        if (mQueryHandler == null) {
            mQueryHandler = new MyAsyncQueryHandler(getActivity().getContentResolver(),
                    new ContactQueryCompleteListener(this));
        }
        mQueryHandler.startQuery();
    }

    public void setAdapter(ArrayList<ContactEntity> list) {
        // A null or empty list shows the hint instead of the list.
        if (list == null || list.isEmpty()) {
            showNoneTel();
            return;
        }
        mNoneTelLayout.setVisibility(View.GONE);
        mContactListView.setVisibility(View.VISIBLE);
        mContactListView.setAdapter(new ContactAdapter(getActivity(), list));
    }

    private void showNoneTel() {
        mContactListView.setVisibility(View.GONE);
        mNoneTelLayout.setVisibility(View.VISIBLE);
    }

    public void clickNoneTelLayout() {
        requestContacts();
    }
}
