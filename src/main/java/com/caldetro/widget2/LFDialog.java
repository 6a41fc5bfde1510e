/*
 * Wraps an Android Dialog in a chainable builder bound to a FragmentActivity that is held only by
 * a weak reference. Content comes either from a caller's view or layout id, or from
 * showAlertDialog, which installs an alert layout with a title, a message and two buttons for the
 * setAlert methods to fill in. Those setters look views up in the current content, so they must
 * follow showAlertDialog. show checks that the activity still exists and is not finishing before
 * showing. dismiss drops the Dialog, so one instance serves a single display.
 */
package com.caldetro.widget2;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltelix.framework.util.DotUtil;

import java.lang.ref.WeakReference;

public class LFDialog {
    /**
     * A weak reference lets the activity be collected while this object lives; show checks for
     * that case.
     */
    protected WeakReference<FragmentActivity> mActivityRef;
    private Dialog mDialog;

    public LFDialog(@NonNull FragmentActivity activity) {
        // Defaults to the AppCompat light dialog theme.
        this(activity, android.support.design.R.style.Theme_AppCompat_Light_Dialog);
    }

    public LFDialog(@NonNull FragmentActivity activity, @StyleRes int dialogResId) {
        init(activity, dialogResId);
    }

    private void init(@NonNull FragmentActivity activity, @StyleRes int dialogResId) {
        mActivityRef = new WeakReference<>(activity);
        mDialog = new Dialog(activity, dialogResId);
        // Touching outside cancels by default; setCanceledOnTouchOutside changes this.
        mDialog.setCanceledOnTouchOutside(true);
    }

    public LFDialog setContentView(View view, float width, float height) {
        // A null view is ignored. Otherwise the view gets the dialog background, and width and
        // height go through DotUtil.dp2px with the dialog's context to give a fixed size.
        if (view == null) {
            return this;
        }
        view.setBackgroundResource(R.drawable.bg_dialog);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DotUtil.dp2px(mDialog.getContext(), width),
                DotUtil.dp2px(mDialog.getContext(), height));
        mDialog.setContentView(view, layoutParams);
        return this;
    }

    public LFDialog setContentView(int contentViewId, float width, float height) {
        LayoutInflater layoutInflater = (LayoutInflater) mDialog.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the root's own layout params from XML are dropped and
        // replaced by the given size.
        View contentView = layoutInflater.inflate(contentViewId, null);
        return setContentView(contentView, width, height);
    }

    /**
     * Unlike the sized overloads, this one fills the window and sets no background drawable.
     */
    public LFDialog setContentView(int dialogResId) {
        LayoutInflater layoutInflater = (LayoutInflater) mDialog.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = layoutInflater.inflate(dialogResId, null);
        ViewGroup.LayoutParams layoutParams =
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mDialog.setContentView(contentView, layoutParams);
        return this;
    }

    public void show() {
        // Skips showing when the activity is gone, finishing or destroyed. isDestroyed exists only
        // from API 17, which is why the version is checked first.
        if (mDialog == null || mActivityRef == null || mActivityRef.get() == null) {
            return;
        }
        if (mActivityRef.get().isFinishing()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivityRef.get().isDestroyed()) {
            return;
        }
        // Avoids a second show while the dialog is already visible.
        if (mDialog.getWindow() != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
            // Dropping the Dialog makes later show calls return early and isShowing return false.
            mDialog = null;
        }
    }


    public View findViewById(int id) {
        return mDialog.findViewById(id);
    }

    public LFDialog setCancelable(boolean flag) {
        mDialog.setCancelable(flag);
        return this;
    }

    /**
     * default alert dialog
     */
    public LFDialog showAlertDialog() {
        // 0 selects the default alert layout.
        return showAlertDialog(0);
    }


    public LFDialog showAlertDialog(@LayoutRes int layoutId) {
        // Any id of 0 or below falls back to R.layout.dialog_alert. This only builds the content;
        // show must still be called.
        layoutId = layoutId <= 0 ? R.layout.dialog_alert : layoutId;
        LayoutInflater layoutInflater = (LayoutInflater) mDialog.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = layoutInflater.inflate(layoutId, null);
        contentView.setBackgroundResource(R.drawable.bg_dialog);
        // The width is fixed at DotUtil.dp2px of 280, and the height wraps the content.
        mDialog.setContentView(contentView, new LinearLayout.LayoutParams(DotUtil.dp2px(mDialog.getContext(), 280),
                WindowManager.LayoutParams.WRAP_CONTENT));

        View cancelTv = findViewById(R.id.cancel_btn);
        View okTv = findViewById(R.id.ok_btn);
        View titleTv = findViewById(R.id.title_tv);
        View messageTv = findViewById(R.id.messase_tv);
        // Only when the layout has all four ids are those views hidden and the buttons wired. A
        // layout missing any one keeps its views as inflated, and its buttons get no handlers.
        // Each part appears again once its setter gives it text.
        if (cancelTv != null && okTv != null && titleTv != null && messageTv != null) {
            cancelTv.setVisibility(View.GONE);
            okTv.setVisibility(View.GONE);
            titleTv.setVisibility(View.GONE);
            messageTv.setVisibility(View.GONE);

            // The listener fields are read at click time, so the buttons can be configured after
            // this call. After the caller's listener runs, the dialog is dismissed in every case.
            cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cancelListener != null) {
                        cancelListener.onClick(v);
                    }
                    dismiss();
                }
            });
            okTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (okListener != null) {
                        okListener.onClick(v);
                    }
                    dismiss();
                }
            });
        }
        return this;
    }

    /**
     * @param gravity {@link android.view.Gravity}
     */
    public LFDialog setAlertTitle(SpannableString title, int gravity) {
        // An empty or null title hides the view; any other title shows it with the text. A gravity
        // of 0 keeps the layout's gravity. When the view is absent from the content, the call does
        // nothing.
        TextView titleTv = (TextView) findViewById(R.id.title_tv);
        if (titleTv != null) {
            if (TextUtils.isEmpty(title)) {
                titleTv.setVisibility(View.GONE);
            } else {
                titleTv.setVisibility(View.VISIBLE);
                titleTv.setText(title);
            }
            if (gravity != 0) {
                titleTv.setGravity(gravity);
            }
        }
        return this;
    }

    /**
     * @param gravity {@link android.view.Gravity}
     */
    public LFDialog setAlertMessage(SpannableString message, int gravity) {
        // Same rules as the title: empty text hides the view, and a gravity of 0 keeps the
        // layout's gravity.
        TextView messageTv = (TextView) findViewById(R.id.messase_tv);
        if (messageTv != null) {
            if (TextUtils.isEmpty(message)) {
                messageTv.setVisibility(View.GONE);
            } else {
                messageTv.setVisibility(View.VISIBLE);
                messageTv.setText(message);
            }
            if (gravity != 0) {
                messageTv.setGravity(gravity);
            }
        }
        return this;
    }

    public LFDialog setAlertTitle(String title) {
        // Null becomes empty, which hides the title.
        title = title == null ? "" : title;
        return setAlertTitle(new SpannableString(title), 0);
    }

    public LFDialog setAlertTitle(SpannableString title) {
        return setAlertTitle(title, 0);
    }

    public LFDialog setAlertMessage(String message) {
        message = message == null ? "" : message;
        return setAlertMessage(new SpannableString(message), 0);
    }

    public LFDialog setAlertMessage(SpannableString message) {
        return setAlertMessage(message, 0);
    }

    /**
     * Read by the OK handler installed in showAlertDialog. It stays null until
     * setAlertPositiveButton runs while the button is present.
     */
    public View.OnClickListener okListener;

    public LFDialog setAlertPositiveButton(String okText, View.OnClickListener listener) {
        TextView okTv = (TextView) findViewById(R.id.ok_btn);
        if (okTv != null) {
            // Empty text hides the button. The listener is stored even when null, and a click
            // still dismisses.
            if (TextUtils.isEmpty(okText)) {
                okTv.setVisibility(View.GONE);
            } else {
                okTv.setVisibility(View.VISIBLE);
                okTv.setText(okText);
            }
            okListener = listener;
        }
        return this;
    }

    public View.OnClickListener cancelListener;

    public LFDialog setAlertCancelButton(String cancelText, View.OnClickListener listener) {
        // Mirrors setAlertPositiveButton for the cancel button.
        TextView cancelTv = (TextView) findViewById(R.id.cancel_btn);
        if (cancelTv != null) {
            if (TextUtils.isEmpty(cancelText)) {
                cancelTv.setVisibility(View.GONE);
            } else {
                cancelTv.setVisibility(View.VISIBLE);
                cancelTv.setText(cancelText);
            }
            cancelListener = listener;
        }
        return this;
    }


    public LFDialog setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public boolean isShowing() {
        // False after dismiss, because the Dialog has been dropped.
        return mDialog != null && mDialog.isShowing();
    }


}
