/*
 * Binds the agent check fragment's recycler view and its refuse and pass buttons using
 * AndroidAnnotations' OnViewChangedNotifier. onCreate registers the instance on its own notifier,
 * and onCreateView keeps the root in contentView_ for findViewById. onViewCreated then fires
 * onViewChanged, which assigns recyclerView, attaches the two button listeners and finally calls
 * initView(). onDestroyView clears recyclerView and the root.
 */
package com.meltelix.agent.business.mine.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.MoreAgentCheckFirstClickListener;
import unnamed.MoreAgentCheckSecondClickListener;

public final class MoreAgentCheckFragment_
        extends MoreAgentCheckFragment
        implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in init_ goes to whichever notifier is current, so this one is swapped in
        // first and the old one is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Null outside the span from onCreateView to onDestroyView, so lookups made then yield
        // null.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Used only when the base class supplies no view; attachToRoot stays false because the
            // fragment manager adds the view.
            contentView_ = inflater.inflate(R.layout.fragment_more_agent_check, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // The buttons are held only in locals, so the recycler is the only bound field to clear.
        recyclerView = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static MoreAgentCheckFragment_$FragmentBuilder_ builder() {
        return new MoreAgentCheckFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The cast throws ClassCastException if the id resolves to another view type; a missing id
        // leaves recyclerView null.
        recyclerView = ((BottomRefreshRecyclerView) hasViews.findViewById(R.id.bottomRefreshRecyclerView_check));
        // The view named right_img is refuse_btn and takes the first listener, left_img is
        // pass_btn and takes the second; the names do not follow screen order.
        View view_more_agent_check_right_img = hasViews.findViewById(R.id.refuse_btn);
        View view_more_agent_check_left_img = hasViews.findViewById(R.id.pass_btn);
        if (view_more_agent_check_right_img!= null) {
            view_more_agent_check_right_img.setOnClickListener(new MoreAgentCheckFirstClickListener(this));
        }
        if (view_more_agent_check_left_img != null) {
            view_more_agent_check_left_img.setOnClickListener(new MoreAgentCheckSecondClickListener(this));
        }
        // Runs after all binding, so initView() sees recyclerView already assigned.
        initView();
    }

}
