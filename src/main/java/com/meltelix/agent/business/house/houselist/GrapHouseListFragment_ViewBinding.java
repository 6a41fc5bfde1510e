/*
 * Connects the list fragment's fields and handlers to views found in the inflated root. The
 * constructor fills each required view, puts click listeners on the guide overlay, guide button
 * and filter trigger, and adds a focus listener and a text watcher to the search field. unbind
 * reverses each step: it nulls the fragment's fields, detaches every listener and removes the
 * watcher. A second unbind throws.
 */
package com.meltelix.agent.business.house.houselist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import unnamed.GrapHouseGuildDismissListener;
import unnamed.GrapHouseGuildHideListener;
import unnamed.GrapHouseSearchFocusListener;
import unnamed.GrapHouseSearchTextWatcher;
import unnamed.GrapHouseFilterClickListener;
import unnamed.ViewFinder;

public class GrapHouseListFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private GrapHouseListFragment target;

    /**
     * These views are held only so unbind can detach the listeners attached to them.
     */
    private View guildLayoutView;
    private View guildBtnView;
    private View searchEditTextView;
    private TextWatcher searchEditTextWatcher;
    private View layoutFilterView;

    @UiThread
    public GrapHouseListFragment_ViewBinding(final GrapHouseListFragment target, View source) {
        this.target = target;

        View view;
        target.mLFTitleView = ViewFinder.findRequiredViewAsType(source, R.id.title_bar, "field 'mLFTitleView'", LFTitleView.class);
        target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", BottomRefreshRecyclerView.class);
        view = ViewFinder.findRequiredView(source, R.id.guide_layout, "field 'guildLayout' and method 'hideGuildLayout'");
        target.guildLayout = view;
        guildLayoutView = view;
        view.setOnClickListener(new GrapHouseGuildHideListener(this, target));

        view = ViewFinder.findRequiredView(source, R.id.guide_btn, "field 'guildBtn' and method 'hideGuildLayout'");
        target.guildBtn = view;
        guildBtnView = view;
        view.setOnClickListener(new GrapHouseGuildDismissListener(this, target));

        view = ViewFinder.findRequiredView(source, R.id.search_edt, "field 'searchEditText', method 'searchEditFocusChange', and method 'afterTextChangedOnSearchEditText'");
        // castView makes sure the search view really is an EditText before it is assigned to the
        // fragment.
        target.searchEditText = ViewFinder.castView(view, R.id.search_edt, "field 'searchEditText'", EditText.class);
        searchEditTextView = view;
        view.setOnFocusChangeListener(new GrapHouseSearchFocusListener(this, target));
        // Kept in a field because removeTextChangedListener needs this same watcher instance.
        searchEditTextWatcher = new GrapHouseSearchTextWatcher(this, target);
        ((TextView) view).addTextChangedListener(searchEditTextWatcher);

        target.tipsLayout = ViewFinder.findRequiredView(source, R.id.tips_layout, "field 'tipsLayout'");
        target.tipsTextView = ViewFinder.findRequiredViewAsType(source, R.id.tv_tips, "field 'tipsTextView'", TextView.class);
        target.searchView = ViewFinder.findRequiredView(source, R.id.layout_search_view, "field 'searchView'");

        // The filter trigger is not stored on the fragment; it exists only to carry the click
        // listener.
        view = ViewFinder.findRequiredView(source, R.id.layout_filter, "method 'showFilterFragment'");
        layoutFilterView = view;
        view.setOnClickListener(new GrapHouseFilterClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        GrapHouseListFragment target = this.target;
        // A second call fails here with IllegalStateException instead of silently nulling again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLFTitleView = null;
        target.mRecyclerView = null;
        target.guildLayout = null;
        target.guildBtn = null;
        target.searchEditText = null;
        target.tipsLayout = null;
        target.tipsTextView = null;
        target.searchView = null;

        guildLayoutView.setOnClickListener(null);
        guildLayoutView = null;
        guildBtnView.setOnClickListener(null);
        guildBtnView = null;
        searchEditTextView.setOnFocusChangeListener(null);
        ((TextView) searchEditTextView).removeTextChangedListener(searchEditTextWatcher);
        searchEditTextWatcher = null;
        searchEditTextView = null;
        layoutFilterView.setOnClickListener(null);
        layoutFilterView = null;
    }
}
