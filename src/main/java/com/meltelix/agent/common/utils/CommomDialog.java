/*
 * Shows a confirm dialog built from the dialog_commom layout, with content, an optional title and
 * button labels. Views are bound once, in initView called from onCreate, so setTitle,
 * setPositiveButton and setNegativeButton only take effect if called before the dialog is first
 * created. Clicks go to an optional OnCloseListener, and both buttons then dismiss the dialog.
 * mEnable switches to a single-button layout without the prompt checkbox.
 */
package com.meltelix.agent.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltelix.agent.R;

public class CommomDialog extends Dialog {
    private final Context mContext;
    private String content;
    private String title;
    private String positiveName;
    private String negativeName;
    private OnCloseListener listener;
    private TextView contentTxt;
    private TextView titleTxt;
    private LinearLayout promptLayout;
    private View vertical_line;
    private ImageView mPromptButton;

    private TextView submitTxt;
    private TextView cancelTxt;
    /**
     * Only the four-argument constructor sets it. Otherwise it is false, which shows the prompt
     * row and the cancel button and allows closing by touching outside.
     */
    private boolean mEnable;//true hides cancel button and prompt
    /**
     * Flipped by each prompt checkbox click and passed to onToastClick; it starts unchecked in
     * every new dialog.
     */
    private boolean mIsPrompt = false;//not prompt

    public CommomDialog(Context context) {
        super(context);
        mContext = context;
    }

    public CommomDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        mContext = context;
        this.content = content;
    }

    public CommomDialog(Context context, String content) {
        super(context, R.style.dialog_update);
        mContext = context;
        this.content = content;
    }

    /**
     * The only constructor taking a listener; with the other constructors the buttons just dismiss
     * and the prompt checkbox does nothing.
     */
    public CommomDialog(Context context, String content, OnCloseListener listener, boolean enable) {
        super(context, R.style.dialog_update);
        mContext = context;
        this.content = content;
        this.listener = listener;
        this.mEnable = enable;
    }

    protected CommomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    /**
     * Returns this so the three setters can be chained after the constructor.
     */
    public CommomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommomDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public CommomDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        // Set to false here, then overwritten at the end of initView with !mEnable.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        contentTxt = (TextView) findViewById(R.id.content);
        titleTxt = (TextView) findViewById(R.id.title);
        promptLayout = (LinearLayout) findViewById(R.id.prompt_layout);
        vertical_line = findViewById(R.id.vertical_line);
        promptLayout.setVisibility(mEnable ? View.GONE : View.VISIBLE);
        mPromptButton = (ImageView) findViewById(R.id.prompt_button);
        // Without a listener the click is ignored, so the checkbox image and mIsPrompt stay
        // unchanged.
        mPromptButton.setOnClickListener(v -> {
            if (listener != null) {
                mIsPrompt = !mIsPrompt;
                listener.onToastClick(mIsPrompt);
                if (mIsPrompt) {
                    mPromptButton.setImageResource(R.drawable.check_box_checked);
                } else {
                    mPromptButton.setImageResource(R.drawable.check_box_check);
                }
            }
        });
        submitTxt = (TextView) findViewById(R.id.submit);
        // The listener runs before dismiss, so it receives the dialog while it is still showing.
        submitTxt.setOnClickListener(view -> {
            if (listener != null) {
                listener.onConfirmClick(this);
            }
            dismiss();
        });
        cancelTxt = (TextView) findViewById(R.id.cancel);
        cancelTxt.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancelClick(CommomDialog.this);
            }
            dismiss();
        });
        // Content is set unconditionally, while the title and button labels keep the layout's own
        // text when null or empty.
        contentTxt.setText(content);
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }
        if (!TextUtils.isEmpty(negativeName)) {
            cancelTxt.setText(negativeName);
        }
        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }
        if (mEnable) {
            // Inside this branch mEnable is true, so the cancel button is always hidden. The
            // submit button takes the white background and the divider is hidden.
            cancelTxt.setVisibility(mEnable ? View.GONE : View.VISIBLE);
            submitTxt.setBackgroundResource(R.drawable.bg_dialog_white);
            vertical_line.setVisibility(View.GONE);
        }
        // A single-button dialog cannot be closed by an outside touch; the two-button form can.
        setCanceledOnTouchOutside(!mEnable);
    }

    public interface OnCloseListener {
        void onToastClick(boolean isPrompt);

        void onConfirmClick(Dialog dialog);

        void onCancelClick(Dialog dialog);
    }
}
