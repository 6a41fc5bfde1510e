/*
 * The constructor inflates the layout, sets the popup to full width and focusable, and shows it at
 * the bottom of the activity's content view. Setters called afterwards therefore change a popup
 * that is already on screen. The cancel and OK views both go to onClick; OK with blank text leaves
 * the popup open, and any other click closes it.
 */
package com.meltelix.agent.widget.popwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meltelix.agent.R;

/**
 * Bottom popup with one text field (title, hint, unit after the field) that opens as soon as it is
 * created; confirming hands the trimmed, non-empty text to the {@link EditTextCallback} and closes.
 */
public class OneEditTextPopupWindow extends PopupWindow implements View.OnClickListener {

    private final TextView mTitleTv;
    private final EditText mContentEt;
    private final TextView mUnitTv;
    private EditTextCallback mEditTextCallback;

    public OneEditTextPopupWindow(Activity activity) {
        super(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_one_edit_text, null);
        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0));
        // Focusable lets the EditText take keyboard input, and ADJUST_RESIZE resizes the window so
        // the keyboard does not cover the field.
        setFocusable(true);
        setOutsideTouchable(true);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mTitleTv = (TextView) view.findViewById(R.id.one_edit_popup_title_tv);
        mContentEt = (EditText) view.findViewById(R.id.one_edit_popup_et);
        mUnitTv = (TextView) view.findViewById(R.id.one_edit_popup_unit_tv);
        view.findViewById(R.id.one_edit_popup_cancel_tv).setOnClickListener(this);
        view.findViewById(R.id.one_edit_popup_ok_tv).setOnClickListener(this);
        showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void setTitle(String title) {
        mTitleTv.setText(title);
    }

    public void setUnit(String unit) {
        mUnitTv.setText(unit);
    }

    public void setTextHint(String hint) {
        mContentEt.setHint(hint);
    }

    public void setEditTextCallback(EditTextCallback callback) {
        mEditTextCallback = callback;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.one_edit_popup_ok_tv) {
            // Leading and trailing spaces are dropped, so "  12 " arrives as "12" and an entry of
            // only spaces counts as empty.
            String content = mContentEt.getText().toString().trim();
            if (content.length() == 0) {
                // Returning here skips dismiss, which keeps the field open for more input.
                return;
            }
            if (mEditTextCallback != null) {
                mEditTextCallback.onContent(content);
            }
        }
        // Reached both from cancel and from a confirmed non-empty entry; cancel never calls the
        // callback.
        dismiss();
    }
}
