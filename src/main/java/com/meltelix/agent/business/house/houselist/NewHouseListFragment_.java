/*
 * Binds NewHouseListFragment's recycler view, tips text, title view and sort button from
 * fragment_house_newhouse_list, and injects the sourceStatus argument. The fragment registers with
 * its own notifier in onCreate. onViewCreated fires that notifier, so onViewChanged looks up the
 * views and calls initView, and onDestroyView clears them.
 */
package com.meltelix.agent.business.house.houselist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.agent.widget.sort.ListSortActionButton;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NewHouseListFragment_
		extends NewHouseListFragment
		implements HasViews, OnViewChangedListener {

	public static final String SOURCE_STATUS_ARG = "sourceStatus";
	private View contentView_;
	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The swap routes the registration in init_ to this fragment's notifier; restoring the
		// previous notifier afterwards leaves any outer registration untouched.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public View findViewById(int id) {
		return (contentView_ == null) ? null : contentView_.findViewById(id);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		contentView_ = super.onCreateView(inflater, container, savedInstanceState);
		if (contentView_ == null) {
			// Inflated only when the superclass returns no view, with attachToRoot false because
			// the fragment manager attaches it.
			contentView_ = inflater.inflate(R.layout.fragment_house_newhouse_list, container, false);
		}
		return contentView_;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		contentView_ = null;
		mRecyclerView = null;
		mTipsTextView = null;
		mTitleView = null;
		// Cleared so the fragment holds no view between onDestroyView and the next onViewChanged.
		mListSortActionButton = null;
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

	public static NewHouseListFragment_$FragmentBuilder_ builder() {
		return new NewHouseListFragment_$FragmentBuilder_();
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		mRecyclerView = ((BottomRefreshRecyclerView) hasViews.findViewById(R.id.list));
		mTipsTextView = ((TextView) hasViews.findViewById(R.id.tipsTextView));
		// Looks up mine_title_view; a missing id yields null, and a different view type at one of
		// these ids throws ClassCastException.
		mTitleView = ((LFTitleView) hasViews.findViewById(R.id.mine_title_view));
		mListSortActionButton = ((ListSortActionButton) hasViews.findViewById(R.id.listSortAcB));
		initView();
	}

	private void injectFragmentArguments_() {
		Bundle args = getArguments();
		if (args != null) {
			// Example: builder().sourceStatus(3).build() sets sourceStatus to 3 here; with no
			// arguments or no such key, the field keeps its prior value.
			if (args.containsKey(SOURCE_STATUS_ARG)) {
				sourceStatus = args.getInt(SOURCE_STATUS_ARG);
			}
		}
	}
}
