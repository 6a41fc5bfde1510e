/*
 * Extends GrapHouseListFragment with view binding, listener wiring, delayed calls and a guard
 * against work after the view is gone. onCreate makes this fragment's notifier current so init_
 * can register the fragment, then restores the old one. After onViewCreated, the notifier calls
 * onViewChanged, which binds the widgets, attaches click, focus and text listeners that forward to
 * base methods, and calls initView. viewDestroyed_ is cleared in onCreateView and set in
 * onDestroyView, and two guarded methods return early while it is set. showGuildLayout and
 * sendSearchRequest hand their base calls to UiThreadExecutor with a 600 ms delay.
 */
package com.meltelix.agent.business.house.houselist;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GrapHouseListFragment_ extends GrapHouseListFragment
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    /**
     * False by default and after each onCreateView, true after onDestroyView. It is volatile, so a
     * write on one thread is seen by readers on any other thread.
     */
    public volatile boolean viewDestroyed_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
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
            contentView_ = inflater.inflate(R.layout.fragment_grap_house_list, container, false);
        }
        // Reset here so that a fragment whose view is recreated runs the guarded methods again.
        viewDestroyed_ = false;
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        mLFTitleView = null;
        mRecyclerView = null;
        guildLayout = null;
        guildBtn = null;
        searchEditText = null;
        tipsLayout = null;
        tipsTextView = null;
        searchView = null;
        // Set last, after the base teardown, so that guarded calls arriving later return at once
        // instead of using the cleared fields.
        viewDestroyed_ = true;
    }

    private void init_(Bundle savedInstanceState) {
        // This only registers the listener, because this class reads no arguments from the bundle.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static GrapHouseListFragment_$FragmentBuilder_ builder() {
        return new GrapHouseListFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mLFTitleView = (LFTitleView) hasViews.findViewById(R.id.title_view);
        mRecyclerView = (BottomRefreshRecyclerView) hasViews.findViewById(R.id.list_view);
        guildLayout = (View) hasViews.findViewById(R.id.guild_layout);
        guildBtn = (View) hasViews.findViewById(R.id.guild_btn);
        searchEditText = (EditText) hasViews.findViewById(R.id.search_view);
        tipsLayout = (View) hasViews.findViewById(R.id.tips_layout);
        tipsTextView = (TextView) hasViews.findViewById(2131298447);
        searchView = (View) hasViews.findViewById(R.id.net_error_view);
        View imageTryagain = hasViews.findViewById(R.id.image_tryagain);
        // guildLayout and guildBtn both call hideGuild, so tapping either view has the same
        // effect.
        if (guildLayout != null) {
            guildLayout.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    GrapHouseListFragment_.this.hideGuild();
                }
            });
        }
        if (guildBtn != null) {
            guildBtn.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    GrapHouseListFragment_.this.hideGuild();
                }
            });
        }
        if (imageTryagain != null) {
            imageTryagain.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    GrapHouseListFragment_.this.clickTryagain();
                }
            });
        }
        if (searchEditText != null) {
            // The listener ignores hasFocus, so clickEditText runs both when the field gains focus
            // and when it loses it.
            searchEditText.setOnFocusChangeListener(new OnFocusChangeListener() {

                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    GrapHouseListFragment_.this.clickEditText();
                }
            });
        }
        // The search_view id is looked up again as a TextView. EditText extends TextView, so this
        // is the same widget as searchEditText, now given a text watcher.
        TextView searchTextView = (TextView) hasViews.findViewById(R.id.search_view);
        if (searchTextView != null) {
            searchTextView.addTextChangedListener(new TextWatcher() {

                @Override
                public void afterTextChanged(Editable editable) {
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // Only onTextChanged forwards anything; the other two callbacks do nothing.
                    // Each edit passes the current text and the changed range to
                    // onSearchKeyChange.
                    GrapHouseListFragment_.this.onSearchKeyChange(charSequence, start, before, count);
                }
            });
        }
        initView();
    }

    // Runs the base implementation on the UI thread after a 600 ms delay
    @Override
    protected void showGuildLayout() {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                // GrapHouseListFragment_.super reaches the base implementation. A plain
                // showGuildLayout() call would re-enter this override and queue yet another delay.
                GrapHouseListFragment_.super.showGuildLayout();
            }
        }, 600);
    }

    // Delayed by 600 ms under the "sendSearchRequest" task id
    @Override
    protected void sendSearchRequest(final String keyword) {
        // The named id groups pending searches so they can be cancelled together through
        // UiThreadExecutor. Each call still posts its own task, so three keystrokes within 600 ms
        // queue three searches unless they are cancelled.
        UiThreadExecutor.runTask("sendSearchRequest", new Runnable() {

            @Override
            public void run() {
                // keyword is final so the Runnable can capture it. The value given at call time is
                // used even if the text changes during the delay.
                GrapHouseListFragment_.super.sendSearchRequest(keyword);
            }
        }, 600);
    }

    @Override
    void initTipsView(boolean z) {
        // Skips the base method once the view is destroyed, because onDestroyView has already set
        // the view fields to null.
        if (viewDestroyed_) {
            return;
        }
        super.initTipsView(z);
    }

    @Override
    void initNumHouseAndBannerDatas() {
        // Uses the same guard as initTipsView. A call that arrives after onDestroyView does
        // nothing.
        if (viewDestroyed_) {
            return;
        }
        super.initNumHouseAndBannerDatas();
    }
}
