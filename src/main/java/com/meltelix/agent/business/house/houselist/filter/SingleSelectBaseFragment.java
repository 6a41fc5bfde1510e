/*
 * Base for list-style single-choice panels. onAttach calls the subclass's initVariable, which must
 * fill mDisplayStrs and mCurrentPosition before addContent builds the ListView. The row at
 * mCurrentPosition is passed to the adapter as the selected label. A click stores the position and
 * then calls the subclass's onItemClick.
 */
package com.meltelix.agent.business.house.houselist.filter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.meltelix.agent.R;

import java.util.List;

public abstract class SingleSelectBaseFragment extends FilterBaseFragment {

    protected ListView mListView;
    protected SingleSelectAdapter<String> mAdapter;
    protected List<String> mDisplayStrs;
    protected int mCurrentPosition;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initVariable();
    }

    @Override
    protected void addContent(LayoutInflater inflater, RelativeLayout contentLayout, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_listview, contentLayout, true);
        mListView = (ListView) rootView.findViewById(R.id.house_list_sort_lv);
        String selectedItem = null;
        // An out-of-range position, including a negative one, leaves selectedItem null, so no row
        // is shown selected.
        if (mCurrentPosition >= 0 && mCurrentPosition < mDisplayStrs.size()) {
            selectedItem = mDisplayStrs.get(mCurrentPosition);
        }
        mAdapter = new SingleSelectAdapter<>(getContext(), mDisplayStrs, selectedItem);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            // The stored position is updated before the subclass handles the click; the adapter's
            // selected label is not changed here.
            mCurrentPosition = position;
            onItemClick(position);
        });
    }

    protected abstract void initVariable();

    protected abstract void onItemClick(int position);
}
