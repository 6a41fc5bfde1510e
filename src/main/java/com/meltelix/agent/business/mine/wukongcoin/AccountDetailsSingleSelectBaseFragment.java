/*
 * Base for list selectors shown through FilterBaseFragment. onAttach calls the subclass's
 * initVariable to fill mDisplayStrs and mCurrentPosition. addContent depends on those values: it
 * builds the list from them, marks the current row, and reports clicks to onItemClick.
 */
package com.meltelix.agent.business.mine.wukongcoin;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.meltelix.agent.R;
import com.meltelix.agent.business.house.houselist.filter.FilterBaseFragment;

import java.util.List;

public abstract class AccountDetailsSingleSelectBaseFragment extends FilterBaseFragment {

    protected ListView mListView;
    protected List<String> mDisplayStrs;
    protected int mCurrentPosition;

    protected AccountDetailsSingleSelectAdapter<String> mAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initVariable();
    }

    @Override
    protected void addContent(LayoutInflater inflater, RelativeLayout container, Bundle savedInstanceState) {
        // With attachToRoot true, the returned view is the container itself, so the lookup below
        // searches the whole container.
        View view = inflater.inflate(R.layout.fragment_listview, container, true);
        mListView = view.findViewById(R.id.house_list_sort_lv);
        String mCurrentSelected = null;
        // An out-of-range position leaves no row marked instead of throwing.
        if (mCurrentPosition >= 0 && mCurrentPosition < mDisplayStrs.size()) {
            mCurrentSelected = mDisplayStrs.get(mCurrentPosition);
        }
        mAdapter = new AccountDetailsSingleSelectAdapter<>(getContext(), mDisplayStrs, mCurrentSelected);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener((parent, view1, position, id) -> {
            // The position is stored before the subclass callback, so the callback can read the
            // new value.
            mCurrentPosition = position;
            onItemClick(position);
        });
    }

    protected abstract void initVariable();

    protected abstract void onItemClick(int position);

}
