/*
 * Shows the agent's passenger contacts as a list and hands the tapped contact to notifySelect.
 * After the activity is created, init wires the title click listener, builds the adapter over
 * mContactModels, installs the item click handler and then requests the customer list through
 * loadData with a PhoneBookContactListener. refreshCustomerListData takes a response and either
 * refills mContactModels and redraws, or switches to the no-data text. mContactModels is shared by
 * the adapter and the click handler, so it must be changed in place and not reassigned.
 */
package com.meltelix.agent.business.passenger.phonebook;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.model.passenger.passengerRequest.CustomerListRequest;
import com.meltelix.agent.model.passenger.passengerResponse.PassengerContactResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.PhoneBookContactListener;
import unnamed.TitleClickListener;

public class PassengerPhoneBookFragment extends LFFragment {
    @BindView(R.id.title_view)
    public LFTitleView mTitleView;

    @BindView(R.id.contact_list)
    public ListView mContactListView;
    @BindView(R.id.no_data_layout)
    public TextView mNoDataText;

    private CustomerListAdapter mCustomListAdapter;
    /**
     * Given to the adapter by reference, so clear and addAll here are what the ListView displays.
     */
    private final List<PassengerContactModel> mContactModels = new ArrayList<>();
    private static final int PAGE_SIZE = 20;

    @Override
    protected int getLayout() {
        return R.layout.fragment_passenger_phone_book;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init reads the bound view fields, so it has to run after they are set.
        init();
    }

    public void init() {
        mTitleView.setTitleViewClickListener(new TitleClickListener(this));
        mCustomListAdapter = new CustomerListAdapter(getActivity(), mContactModels);
        mContactListView.setAdapter(mCustomListAdapter);
        mContactListView.setOnItemClickListener((parent, view, position, id) -> {
            // Position indexes the same list the adapter draws from, so the tapped row and the
            // model match.
            PassengerContactModel passengerContactModel = mContactModels.get(position);
            notifySelect(passengerContactModel);
        });

        // The request goes out with a freshly built CustomerListRequest and no fields set here.
        refreshCustomerList();
    }

    private void refreshCustomerList() {
        CustomerListRequest request = new CustomerListRequest();
        PhoneBookContactListener listener = new PhoneBookContactListener(this, getActivity());
        loadData(request, PassengerContactResponse.class, listener);
    }

    /**
     * A non-empty result replaces the whole list; null or empty data only shows the no-data view
     * and leaves any earlier items in mContactModels.
     */
    public final void refreshCustomerListData(PassengerContactResponse result) {
        if (result.getData() != null && result.getData().size() > 0) {
            mContactModels.clear();
            mContactModels.addAll(result.getData());
            mCustomListAdapter.notifyDataSetChanged();
        } else {
            //显示无数据视图
            visibleNoDataLayout();
        }
    }

    /**
     * Hides the list and shows the no-data text in its place.
     */
    public void visibleNoDataLayout() {
        mContactListView.setVisibility(View.GONE);
        mNoDataText.setVisibility(View.VISIBLE);
        mNoDataText.setText("暂无数据");
    }
}
