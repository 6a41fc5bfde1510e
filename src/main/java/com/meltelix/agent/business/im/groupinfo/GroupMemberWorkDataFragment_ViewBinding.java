/*
 * Connects GroupMemberWorkDataFragment to its views with ButterKnife. The constructor fills the
 * list field, the three tab labels and their three underline views. It attaches click listeners to
 * the three tabs, the explain button and the back button, each listener holding this binding and
 * the fragment. Each clickable view is also kept in a field so unbind can remove its listener; the
 * underline views get only fields. unbind clears everything and can succeed only once.
 */
package com.meltelix.agent.business.im.groupinfo;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import unnamed.WorkDataBackClickListener;
import unnamed.WorkDataExplainClickListener;
import unnamed.WorkDataMonthClickListener;
import unnamed.WorkDataWeekClickListener;
import unnamed.WorkDataYesterdayClickListener;

public class GroupMemberWorkDataFragment_ViewBinding implements Unbinder {
    private GroupMemberWorkDataFragment target;

    private View view2131298730;
    private View view2131298729;
    private View view2131298731;
    private View view2131296993;
    private View view2131296459;

    @UiThread
    public GroupMemberWorkDataFragment_ViewBinding(final GroupMemberWorkDataFragment target, View source) {
        // The target is kept so unbind can clear its fields; unbind then sets it to null to mark
        // the binding as done.
        this.target = target;

        View view;
        // The findRequired lookups throw when an id is missing, so the layout must contain all
        // nine ids used here.
        target.mGroupListView = Utils.findRequiredViewAsType(source, R.id.groupListView, "field 'mGroupListView'", BottomRefreshRecyclerView.class);
        // Each tab view is both stored in a fragment field and given a click listener; the
        // description string names both for the error message.
        view = Utils.findRequiredView(source, R.id.圈成员作业数据_昨天, "field '昨天' and method 'click昨天'");
        target.昨天 = Utils.castView(view, R.id.圈成员作业数据_昨天, "field '昨天'", TextView.class);
        view2131298730 = view;
        view.setOnClickListener(new WorkDataYesterdayClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.圈成员作业数据_一周, "field '一周' and method 'click一周'");
        target.一周 = Utils.castView(view, R.id.圈成员作业数据_一周, "field '一周'", TextView.class);
        view2131298729 = view;
        view.setOnClickListener(new WorkDataWeekClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.圈成员作业数据_本月, "field '本月' and method 'click本月'");
        target.本月 = Utils.castView(view, R.id.圈成员作业数据_本月, "field '本月'", TextView.class);
        view2131298731 = view;
        view.setOnClickListener(new WorkDataMonthClickListener(this, target));
        // The underline views need no listener; setTopView only shows or hides them.
        target.View1Line = Utils.findRequiredView(source, R.id.View1Line, "field 'View1Line'");
        target.View2Line = Utils.findRequiredView(source, R.id.View2Line, "field 'View2Line'");
        target.View3Line = Utils.findRequiredView(source, R.id.View3Line, "field 'View3Line'");
        view = Utils.findRequiredView(source, R.id.explainBtn, "method 'clickExplainBtn'");
        view2131296993 = view;
        view.setOnClickListener(new WorkDataExplainClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.backBtn, "method 'clickback'");
        view2131296459 = view;
        view.setOnClickListener(new WorkDataBackClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupMemberWorkDataFragment target = this.target;
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding its views after unbinding.
        target.mGroupListView = null;
        target.昨天 = null;
        target.一周 = null;
        target.本月 = null;
        target.View1Line = null;
        target.View2Line = null;
        target.View3Line = null;

        // Removing each listener drops the views' references to this binding and to the fragment.
        view2131298730.setOnClickListener(null);
        view2131298730 = null;
        view2131298729.setOnClickListener(null);
        view2131298729 = null;
        view2131298731.setOnClickListener(null);
        view2131298731 = null;
        view2131296993.setOnClickListener(null);
        view2131296993 = null;
        view2131296459.setOnClickListener(null);
        view2131296459 = null;
    }
}
