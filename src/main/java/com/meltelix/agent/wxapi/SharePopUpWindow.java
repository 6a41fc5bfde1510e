/*
 * Shows a full-screen bottom sheet of share targets over an Activity. The constructor inflates the
 * layout, sets up the window and slides the panel in; userDefined then fills a grid with
 * ShareRvEntity items whose click runs the entry's callback and closes the sheet. showPopupWindow
 * toggles: it shows the sheet and fades the backdrop in, or dismisses when already showing. The
 * overridden dismiss only starts the slide-out and fade-out animations and hands this popup to the
 * animation listener, while dismissNow closes the window directly.
 */
package com.meltelix.agent.wxapi;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltelix.agent.R;

import java.util.List;

import unnamed.DismissAnimationListener3;

public class SharePopUpWindow extends PopupWindow implements View.OnClickListener {
    private final Activity context;
    private final RecyclerView mRecyclerView;
    private final RelativeLayout sharePopupWindow;
    private final LinearLayout mPopWindowLl;

    public interface OnClickListener {
        void onClick();
    }

    /**
     * One grid cell: the label text, a drawable resource id set as the icon background, and an
     * optional callback run before the sheet starts closing.
     */
    public static class ShareRvEntity {
        public String shareDec;
        public int icon;
        public OnClickListener onClickListener;
    }

    public SharePopUpWindow(Activity context) {
        this(context, -1);
    }

    public SharePopUpWindow(final Activity context, int screenHeight) {
        super();
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 加载popupWindow的布局文件
        View contentView = inflater.inflate(R.layout.layout_share_popupwindow, null);
        sharePopupWindow = contentView.findViewById(R.id.share_popup_window);
        mRecyclerView = contentView.findViewById(R.id.share_rv);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(new ColorDrawable(0));
        this.setFocusable(true);
        // With clipping off the window may extend under the system bars, so MATCH_PARENT covers
        // the whole screen.
        setClippingEnabled(false);
        this.setOutsideTouchable(true);

        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setContentView(contentView);
        this.update();
        mPopWindowLl = contentView.findViewById(R.id.popWindowLl2);
        // The panel's slide-in is started here, when the sheet is built; showPopupWindow adds only
        // the backdrop fade.
        mPopWindowLl.startAnimation(AnimationUtils.loadAnimation(context, R.anim.push_bottom_in_100));
        // Tapping the full-screen backdrop runs the animated dismiss.
        sharePopupWindow.setOnClickListener(view -> dismiss());

        // Back closes the sheet; returning false leaves the key event unconsumed, so other
        // handlers still see it.
        View.OnKeyListener listener = (view12, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss();
            }
            return false;
        };
        contentView.setFocusable(true);
        contentView.setOnKeyListener(listener);
    }


    public void showPopupWindow() {
        if (!this.isShowing()) {
            Rect rect = new Rect();
            context.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            // The offset is the decor view height minus the bottom of the visible frame, which
            // lifts the sheet above whatever covers the screen bottom: decor 1920 with visible
            // bottom 1200 shows it 720 pixels up, and with nothing covering the offset is 0.
            int keyboardHeight = context.getWindow().getDecorView().getHeight();
            this.showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0,
                    keyboardHeight - rect.bottom);
            // The backdrop fades from transparent to opaque over 400 ms on a linear curve.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(sharePopupWindow, "alpha", 0.0f, 1.0f);
            objectAnimator.setDuration(400);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(400);
            animatorSet.setInterpolator(new LinearInterpolator());
            animatorSet.playTogether(objectAnimator);
            animatorSet.start();
        } else {
            this.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    public void userDefined(List<ShareRvEntity> entity) {
        mRecyclerView.setHasFixedSize(true);
        // Columns equal the entry count up to 4: 3 entries give 3 columns, 6 give 4 columns over
        // two rows. The list must not be empty, since GridLayoutManager rejects a span count of 0.
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, entity.size() <= 4 ? entity.size() : 4));
        mRecyclerView.setAdapter(new ShareAdapter(entity, context));
    }

    /**
     * Raw-typed adapter: onCreateViewHolder and onBindViewHolder forward to createItemHolder and
     * bindItemHolder, the latter casting back to ItemHolder.
     */
    class ShareAdapter extends RecyclerView.Adapter {
        final Context context;
        List<ShareRvEntity> entities;

        ShareAdapter(List<ShareRvEntity> entities, Context context) {
            this.entities = entities;
            this.context = context;
        }


        @Override
        public int getItemCount() {
            return entities.size();
        }


        @NonNull
        public ItemHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
            View contentView = View.inflate(context, R.layout.item_rv_share, null);
            ItemHolder itemHolder = new ItemHolder(contentView);
            return itemHolder;
        }

        public void bindItemHolder(@NonNull ItemHolder holder, final int position) {
            ShareRvEntity entity = entities.get(position);
            holder.shareText.setText(entity.shareDec);
            holder.iconView.setBackgroundResource(entity.icon);
        }

        public class ItemHolder extends RecyclerView.ViewHolder {
            final ImageView iconView;
            final TextView shareText;

            ItemHolder(View itemView) {
                super(itemView);
                iconView = itemView.findViewById(R.id.share_icon);
                shareText = itemView.findViewById(R.id.share_tv);
                // getLayoutPosition looks the entry up at click time, so the click acts on the
                // entry now shown in that cell; its callback runs before the sheet starts closing.
                itemView.setOnClickListener(v -> {
                    if (entities.get(getLayoutPosition()).onClickListener != null) {
                        entities.get(getLayoutPosition()).onClickListener.onClick();
                    }
                    dismiss();
                });
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindItemHolder((ItemHolder) holder, position);
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }
    }

    /** Closes the popup at once, without the slide-out. */
    public void dismissNow() {
        super.dismiss();
    }

    @Override
    public void dismiss() {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.push_bottom_out);
        animation.setAnimationListener(new DismissAnimationListener3(this));
        mPopWindowLl.startAnimation(animation);

        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(sharePopupWindow, "alpha", 1.0f, 0.0f);
        objectAnimator.setDuration(400);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(400);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(objectAnimator);
        animatorSet.start();
    }

}
