/*
 * Extends the house customer source transfer fragment with argument injection, view lookup and
 * click wiring through AndroidAnnotations' OnViewChangedNotifier. onCreate registers the instance
 * on its own notifier and copies invitedAgentId from the arguments, and onCreateView keeps the
 * root in contentView_ for findViewById. After onViewCreated the notifier calls onViewChanged,
 * which binds the recycler and title views, hooks not_transfer_tv and then runs init().
 */
package com.meltelix.agent.business.mine.invitationcode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.HouseCustomerSourceTransferClickListener;

public final class HouseCustomerSourceTransferFragment_
        extends HouseCustomerSourceTransferFragment
        implements HasViews, OnViewChangedListener
{

    public static final String INVITED_AGENT_ID_ARG = "invitedAgentId";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier current so the registration in init_ lands on it, and
        // restores the previous one after super.onCreate so the swap stays inside this call. init_
        // also runs first, so invitedAgentId is set before the base onCreate executes.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // contentView_ is null before onCreateView and after onDestroyView, so lookups made then
        // return null.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Used only when the base class supplies no view; attachToRoot is false because the
            // fragment manager adds the view to the container itself.
            contentView_ = inflater.inflate(R.layout.fragment_perference_photo_detail, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        mHouseCustomerSourceTransferRv = null;
        title_tv = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static HouseCustomerSourceTransferFragment_$FragmentBuilder_ builder() {
        return new HouseCustomerSourceTransferFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mHouseCustomerSourceTransferRv = ((BottomRefreshRecyclerView) hasViews.findViewById(R.id.house_customer_source_transfer_rv));
        title_tv = ((LFTitleView) hasViews.findViewById(R.id.title_tv));
        View view = hasViews.findViewById(R.id.not_transfer_tv);
        if (view != null) {
            view.setOnClickListener(new HouseCustomerSourceTransferClickListener(this));
        }
        init();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args!= null) {
            // Example: builder().invitedAgentId(42).build() stores 42 under this key, and onCreate
            // copies it here; without the key the field keeps its prior value.
            if (args.containsKey(INVITED_AGENT_ID_ARG)) {
                invitedAgentId = args.getInt(INVITED_AGENT_ID_ARG);
            }
        }
    }

}
