/*
 * Connects SearchMoreCustomerFragment to its layout. The constructor fills the fragment's list and
 * EditText fields, attaches a text watcher to the keyword field and a click listener to the back
 * button, and keeps each view it hooked up. unbind reverses those steps, leaving the fragment's
 * view fields null.
 */
package com.meltelix.agent.business.im.ui;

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

import unnamed.CustomerKeywordsTextWatcher;
import unnamed.SearchMoreCustomerBackClickListener;

public class SearchMoreCustomerFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; null means the bindings were already cleared.
     */
    private SearchMoreCustomerFragment target;
    private View keywordsView;
    private TextWatcher keywordsTextWatcher;
    private View backBtnView;

    @UiThread
    public SearchMoreCustomerFragment_ViewBinding(final SearchMoreCustomerFragment target,
                                                  View source) {
        this.target = target;
        target.mAgentListView = Utils.findRequiredViewAsType(source, R.id.agentListView, "field 'mAgentListView'", BottomRefreshRecyclerView.class);
        View view;
        // The description names the field and the method that rely on this view. It appears in the
        // error raised when the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.keywordsEt, "field 'mKeyWordsEt' and method 'OnTextChange'");
        target.mKeyWordsEt = Utils.castView(view, R.id.keywordsEt, "field 'mKeyWordsEt'", EditText.class);
        // The watcher and the view are kept so that unbind removes this exact watcher from this
        // view.
        keywordsView = view;
        keywordsTextWatcher = new CustomerKeywordsTextWatcher(this, target);
        ((TextView) view).addTextChangedListener(keywordsTextWatcher);
        view = Utils.findRequiredView(source, R.id.backBtn, "method 'clickBack'");
        // Kept so that unbind can detach the click listener.
        backBtnView = view;
        view.setOnClickListener(new SearchMoreCustomerBackClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        SearchMoreCustomerFragment target = this.target;
        // Calling unbind twice throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAgentListView = null;
        target.mKeyWordsEt = null;
        ((TextView) keywordsView).removeTextChangedListener(keywordsTextWatcher);
        keywordsTextWatcher = null;
        keywordsView = null;
        backBtnView.setOnClickListener(null);
        backBtnView = null;
    }
}
