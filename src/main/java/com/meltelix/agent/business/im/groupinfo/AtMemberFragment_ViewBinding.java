/*
 * Connects AtMemberFragment's fields and handlers to its inflated layout. The constructor looks up
 * each required view by id and assigns it to the fragment. It attaches an AtMemberKeywordWatcher
 * to the keyword field and an AtMemberBackClickListener to the back button. unbind clears those
 * fields and detaches both listeners, and it can run only once.
 */
package com.meltelix.agent.business.im.groupinfo;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.letterview.MyLetterView;

import unnamed.AtMemberBackClickListener;
import unnamed.AtMemberKeywordWatcher;

public class AtMemberFragment_ViewBinding implements Unbinder {
    private AtMemberFragment target;

    /**
     * The keyword field, its watcher and the back button are kept so unbind can detach exactly
     * what was attached.
     */
    private View keywordsEtView;
    private TextWatcher keywordsTextWatcher;
    private View backBtnView;

    @UiThread
    public AtMemberFragment_ViewBinding(AtMemberFragment target, View source) {
        this.target = target;

        View view;
        target.mGroupListView = Utils.findRequiredViewAsType(source, R.id.groupListView, "field 'mGroupListView'", ListView.class);
        // Looked up as a plain view first because the same view is both cast into mKeyWordsEt and
        // given the watcher; the message names both uses if the lookup fails.
        view = Utils.findRequiredView(source, R.id.keywordsEt, "field 'mKeyWordsEt' and method 'OnTextChange'");
        target.mKeyWordsEt = Utils.castView(view, R.id.keywordsEt, "field 'mKeyWordsEt'", EditText.class);
        keywordsEtView = view;
        keywordsTextWatcher = new AtMemberKeywordWatcher(this, target);
        ((TextView) view).addTextChangedListener(keywordsTextWatcher);
        target.mLetterView = Utils.findRequiredViewAsType(source, R.id.right_letter, "field 'mLetterView'", MyLetterView.class);
        target.mTipDialog = Utils.findRequiredViewAsType(source, R.id.estate_dialog, "field 'mTipDialog'", TextView.class);
        view = Utils.findRequiredView(source, R.id.backBtn, "method 'clickback'");
        backBtnView = view;
        view.setOnClickListener(new AtMemberBackClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AtMemberFragment target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGroupListView = null;
        target.mKeyWordsEt = null;
        target.mLetterView = null;
        target.mTipDialog = null;

        ((TextView) keywordsEtView).removeTextChangedListener(keywordsTextWatcher);
        keywordsTextWatcher = null;
        keywordsEtView = null;
        backBtnView.setOnClickListener(null);
        backBtnView = null;
    }
}
