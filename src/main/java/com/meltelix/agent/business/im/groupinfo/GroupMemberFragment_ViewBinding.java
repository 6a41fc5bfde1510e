/*
 * Connects GroupMemberFragment to its views with ButterKnife. The constructor looks up the list,
 * the search box and the back button by id, fills the fragment's fields, and attaches a keyword
 * text watcher and a back click listener that call into the fragment. unbind reverses all of this
 * and can succeed only once.
 */
package com.meltelix.agent.business.im.groupinfo;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import unnamed.GroupMemberBackClickListener;
import unnamed.GroupMemberKeywordWatcher;

public class GroupMemberFragment_ViewBinding implements Unbinder {
    private GroupMemberFragment target;

    private View view2131297410;
    private TextWatcher view2131297410TextWatcher;
    private View view2131296459;

    /**
     * The findRequired lookups throw when an id is missing from source, so the layout must contain
     * all three ids.
     */
    @UiThread
    public GroupMemberFragment_ViewBinding(final GroupMemberFragment target, View source) {
        this.target = target;

        View view;
        target.mGroupListView = Utils.findRequiredViewAsType(source, R.id.groupListView, "field 'mGroupListView'", BottomRefreshRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.keywordsEt, "field 'mKeyWordsEt' and method 'OnTextChange'");
        target.mKeyWordsEt = Utils.castView(view, R.id.keywordsEt, "field 'mKeyWordsEt'", EditText.class);
        // The box and its watcher are kept so unbind can remove exactly this watcher.
        view2131297410 = view;
        view2131297410TextWatcher = new GroupMemberKeywordWatcher(this, target);
        ((TextView) view).addTextChangedListener(view2131297410TextWatcher);
        view = Utils.findRequiredView(source, R.id.backBtn, "method 'clickback'");
        view2131296459 = view;
        view.setOnClickListener(new GroupMemberBackClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupMemberFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGroupListView = null;
        target.mKeyWordsEt = null;

        ((TextView) view2131297410).removeTextChangedListener(view2131297410TextWatcher);
        view2131297410TextWatcher = null;
        view2131297410 = null;
        view2131296459.setOnClickListener(null);
        view2131296459 = null;
    }
}
