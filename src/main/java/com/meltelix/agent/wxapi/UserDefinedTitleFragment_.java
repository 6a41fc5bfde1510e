/*
 * Subclass of UserDefinedTitleFragment that keeps its root view for findViewById and tracks
 * whether that view is alive, so dialogCancel and toast do nothing once onDestroyView has run.
 * onCreate uses the same notifier swap as the other fragments, but init_ registers nothing and
 * this class is not a view-changed listener. So onViewCreated's notification binds no fields here.
 */
package com.meltelix.agent.wxapi;

import android.os.Bundle;
import android.support.annotation.UiThread;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UserDefinedTitleFragment_
    extends UserDefinedTitleFragment
    implements HasViews
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Marked volatile so a write in onCreateView or onDestroyView is visible to whichever thread
     * reads it in dialogCancel or toast.
     */
    private volatile boolean viewDestroyed_ = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Route view-changed callbacks to this fragment's notifier during creation
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The flag is reset on every onCreateView, so when the view is recreated the fragment
        // accepts UI calls again.
        viewDestroyed_ = false;
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        viewDestroyed_ = true;
    }

    private void init_(Bundle savedInstanceState) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static UserDefinedTitleFragment_$FragmentBuilder_ builder() {
        return new UserDefinedTitleFragment_$FragmentBuilder_();
    }

    // UI calls are skipped once the view has been destroyed
    @Override
    @UiThread
    public void dialogCancel() {
        if (viewDestroyed_) {
            return ;
        }
        super.dialogCancel();
    }

    @Override
    @UiThread
    public void toast(String msg) {
        if (viewDestroyed_) {
            return ;
        }
        super.toast(msg);
    }

}
