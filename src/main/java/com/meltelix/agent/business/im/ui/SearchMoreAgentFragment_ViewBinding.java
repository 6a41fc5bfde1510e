/*
 * Connects SearchMoreAgentFragment to its layout. The constructor fills the fragment's list and
 * EditText fields, attaches a text watcher to the keyword field and a click listener to the back
 * button, and keeps each view it hooked up. unbind undoes the same steps, so the fragment and the
 * listeners no longer reference those views.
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

import unnamed.AgentKeywordsTextWatcher;
import unnamed.SearchMoreAgentBackClickListener;

public class SearchMoreAgentFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null here means unbind has already run.
     */
    private SearchMoreAgentFragment target;
    private View keywordsView;
    private TextWatcher keywordsTextWatcher;
    private View backBtnView;

    @UiThread
    public SearchMoreAgentFragment_ViewBinding(final SearchMoreAgentFragment target,
                                               View source) {
        this.target = target;
        target.mAgentListView = Utils.findRequiredViewAsType(source, R.id.agentListView, "field 'mAgentListView'", BottomRefreshRecyclerView.class);
        View view;
        // The description string names the field and the method that need this view. It is used in
        // the error raised when the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.keywordsEt, "field 'mKeyWordsEt' and method 'OnTextChange'");
        target.mKeyWordsEt = Utils.castView(view, R.id.keywordsEt, "field 'mKeyWordsEt'", EditText.class);
        // The EditText and its watcher are kept so that unbind can remove exactly this watcher
        // from this view.
        keywordsView = view;
        keywordsTextWatcher = new AgentKeywordsTextWatcher(this, target);
        ((TextView) view).addTextChangedListener(keywordsTextWatcher);
        view = Utils.findRequiredView(source, R.id.backBtn, "method 'clickBack'");
        // Kept so that unbind can clear its click listener.
        backBtnView = view;
        view.setOnClickListener(new SearchMoreAgentBackClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        SearchMoreAgentFragment target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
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
