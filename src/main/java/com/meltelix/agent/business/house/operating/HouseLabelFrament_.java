/*
 * Adds argument injection and view binding to HouseLabelFrament. During onCreate, with this
 * fragment's notifier installed, init_ registers the listener and copies mLabelStr from the
 * arguments before super.onCreate, so the superclass sees it already set. Once the view exists,
 * onViewCreated notifies. onViewChanged then binds the title and edit text, routes clicks on
 * label_save_tw to onClickLabelSave and calls initView. onCreateView inflates label_layout only if
 * the superclass returns no view.
 */
package com.meltelix.agent.business.house.operating;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HouseLabelFrament_
        extends HouseLabelFrament
        implements HasViews, OnViewChangedListener
{

    /**
     * Must equal the key written by HouseLabelFrament_$FragmentBuilder_.mLabelStr.
     */
    public final static String M_LABEL_STR_ARG = "mLabelStr";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installing this notifier only for the span of init_ and super.onCreate keeps the
        // registration local to this fragment; the old notifier is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public android.view.View findViewById(int id) {
        // Returns null while no content view is held, which makes every lookup in onViewChanged
        // yield null.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.label_layout, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping these references lets the old view tree be released while the fragment instance
        // itself remains.
        contentView_ = null;
        mTitleView = null;
        mContentEt = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Injection runs inside onCreate before super.onCreate, so mLabelStr is set before any
        // superclass lifecycle code reads it.
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static HouseLabelFrament_$FragmentBuilder_ builder() {
        return new HouseLabelFrament_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mTitleView = ((LFTitleView) hasViews.findViewById(R.id.edit_label_Titleview));
        mContentEt = ((EditText) hasViews.findViewById(R.id.label_content_et));
        android.view.View view_label_save_tw = hasViews.findViewById(R.id.label_save_tw);
        // Wiring is skipped when the layout has no such view.
        if (view_label_save_tw!= null) {
            view_label_save_tw.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(android.view.View view) {
                    onClickLabelSave();
                }

            });
        }
        // initView runs after both fields and the save listener are in place.
        initView();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args!= null) {
            // With the key missing, the field keeps its prior value; with the key stored as null,
            // the field becomes null.
            if (args.containsKey(M_LABEL_STR_ARG)) {
                mLabelStr = args.getString(M_LABEL_STR_ARG);
            }
        }
    }

}
