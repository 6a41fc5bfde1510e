package com.meltelix.agent.business.house.search.estate;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.meltelix.agent.R;
import com.meltelix.agent.common.utils.ScreenUtil;

import java.util.ArrayList;

import unnamed.TypeSelectDismissAnimationListener;
import unnamed.TypeSelectAdapter;

public class TypeSelectPopupWindow extends PopupWindow {

    protected final int LIST_PADDING = 40;

    private final LinearLayout mTypeSelectPopupLv;

    /**
     * rect for window location
     **/
    private final Rect mRect = new Rect();

    /**
     * Window coords on screen
     **/
    private final int[] mLocation = new int[2];

    /**
     * Screen actual width as pixels
     **/
    private final int mScreenWidth;

    /**
     * Screen actual height as pixels
     **/
    private final int mScreenHeight;

    private final int popupGravity = Gravity.NO_GRAVITY;

    /**
     * if true, the list adapter is rebuilt before showing
     **/
    private boolean mIsDirty;

    private OnItemOnClickListener mItemOnClickListener;

    /**
     * Action items shown in the list
     **/
    public final ArrayList<String> mActionItems = new ArrayList<>();

    private final Context mContext;

    /**
     * main list View, adapter for actions.
     **/
    private ListView mListView;

    public TypeSelectPopupWindow(final Context context) {
        this(context, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public TypeSelectPopupWindow(final Context context, int width, int height) {
        this.mContext = context;
        //设置可以获得焦点
        setFocusable(true);
        // 设置弹窗内可点击
        setTouchable(true);
        // 设置弹窗外可点击
        setOutsideTouchable(true);
        // 获得屏幕的宽高
        mScreenWidth = ScreenUtil.getScreenWidth(mContext);
        mScreenHeight = ScreenUtil.getScreenHeight(mContext);

        setWidth(width);
        setHeight(height);
        // 两个属性：setBackgroundDrawable和setOutsideTouchable，结合使用。点击popupWindow外部的时候，popupWindow会消失。
        // 如果不设置可以点击外部不消失的
        setBackgroundDrawable(new BitmapDrawable());
        setContentView(LayoutInflater.from(mContext).inflate(R.layout.layout_search_type, null));
        mTypeSelectPopupLv = (LinearLayout) getContentView().findViewById(R.id.type_select_lv);
        initUI();
    }

    /**
     * 初始化界面
     */
    private void initUI() {
        mListView = (ListView) getContentView().findViewById(R.id.title_list);
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            // The popup closes before the listener runs, so the listener can safely open another
            // window or change the item list.
            dismiss();
            if (mItemOnClickListener != null)
                mItemOnClickListener.onItemClick(mActionItems.get(position), position);
        });
    }

    /**
     * 点击显示更新自己的位置
     */
    public void show(View anchor) {
        // The anchor's position is read again on every show, so the popup follows the anchor if it
        // has moved since the last call.
        anchor.getLocationOnScreen(mLocation);

        mRect.set(mLocation[0], mLocation[1], mLocation[0] + anchor.getWidth(),
                mLocation[1] + anchor.getHeight());

        // The adapter is rebuilt only after addAction or cleanAction has changed the items, so
        // repeated shows with the same items reuse the existing adapter.
        if (mIsDirty) {
            populateActions();
        }
        // The popup is placed at half the anchor's width plus LIST_PADDING from the left, and 5 px
        // above the anchor's bottom edge, so it overlaps the anchor slightly.
        showAtLocation(anchor, popupGravity, mRect.width() / 2 + LIST_PADDING, mRect.bottom - 5);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mTypeSelectPopupLv, "scaleX", 0f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mTypeSelectPopupLv, "scaleY", 0f, 1f);
        // The animation starts from Y = 0 and ends at the list's current Y, so the list slides
        // down into its laid-out position while it scales up from nothing.
        ObjectAnimator translate = ObjectAnimator.ofFloat(mTypeSelectPopupLv, "Y", 0, mTypeSelectPopupLv.getY());
        AnimatorSet set = new AnimatorSet();
        set.setDuration(200);
        set.setInterpolator(new LinearInterpolator());
        set.playTogether(scaleX, scaleY, translate);
        set.start();
    }


    private void populateActions() {
        // The flag is cleared before the adapter is built, so the next show skips the rebuild
        // unless the items change again.
        mIsDirty = false;

        final LayoutInflater inflater = LayoutInflater.from(mContext);
        mListView.setAdapter(new TypeSelectAdapter(this, inflater));
    }

    /**
     * Add action item
     *
     * @param action action title
     */
    public void addAction(String action) {
        // Null titles are dropped and leave the dirty flag unchanged, so the list never holds a
        // null entry.
        if (action != null) {
            mActionItems.add(action);
            mIsDirty = true;
        }
    }

    /**
     * clean action
     */
    public void cleanAction() {
        // Clearing an already empty list leaves the flag unchanged, which avoids a needless
        // adapter rebuild.
        if (!mActionItems.isEmpty()) {
            mActionItems.clear();
            mIsDirty = true;
        }
    }

    /**
     * get action
     *
     * @param index index
     * @return action title, or null if the index is out of range
     */
    public String getAction(int index) {
        // An index outside 0 to size() - 1 returns null instead of throwing.
        if (index < 0 || index >= mActionItems.size())
            return null;
        return mActionItems.get(index);
    }

    /**
     * Set listener for action item clicked.
     *
     * @param listener Listener
     */
    public void setItemOnClickListener(
            OnItemOnClickListener listener) {
        this.mItemOnClickListener = listener;
    }

    /**
     * Listener for item click
     */
    public interface OnItemOnClickListener {
        void onItemClick(String title, int pos);
    }

    /**
     * This plays the push_bottom_out animation on the list, and TypeSelectDismissAnimationListener is handed
     * this window so it can act once the animation ends.
     */
    private void dismissPopupWindow() {
        Animation hideAnimation = AnimationUtils.loadAnimation(mContext, R.anim.push_bottom_out);
        hideAnimation.setAnimationListener(new TypeSelectDismissAnimationListener(this));
        mTypeSelectPopupLv.startAnimation(hideAnimation);
    }
}
