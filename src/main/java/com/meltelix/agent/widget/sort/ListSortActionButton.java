/*
 * Inflates a fixed layout whose sort_list_tv view, when tapped, opens a SortView fragment over the
 * activity content and then forwards the tap to an optional extra click listener. The option
 * strings and the selected index are set by the host in advance. At tap time they are copied into
 * the fragment's arguments under the keys that SortView reads. The item-click listener built here
 * is shared by every panel the button opens.
 */
package com.meltelix.agent.widget.sort;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFActivity;

import unnamed.ListSortActionButtonItemClickListener;

public class ListSortActionButton extends RelativeLayout {

    /**
     * Integer.MIN_VALUE equals no row index, so no option is marked until the host sets one.
     */
    public int mSelectPositon = Integer.MIN_VALUE;
    public SortCallBackListener sortCallBackListener;

    /*
     * 数据源,选项文字
     * */
    private String[] mSourceData = new String[]{};
    /*
     * 点击回调
     * */

    private View.OnClickListener sortClickListener = null;

    public ListSortActionButton(Context context) {
        super(context);
        initView(context);
    }

    public ListSortActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initAttribute(context, attrs);
    }

    /**
     * Both constructors call this, which attaches the inflated layout to this RelativeLayout. The
     * context must be an LFActivity, since the tap handler casts it.
     */
    private void initView(final Context context) {
        View view = inflate(context, R.layout.view_listsort_actionbtn, this);
        View sortView = view.findViewById(R.id.sort_list_tv);
        sortView.setOnClickListener(v -> {
            // The panel is opened first, so the extra listener runs after the fragment transaction
            // has been scheduled.
            showSortView((LFActivity) context);
            if (null != sortClickListener) {
                sortClickListener.onClick(v);
            }
        });
    }

    private void showSortView(LFActivity activity) {
        SortView sortView = new SortView();
        sortView.setSortItemClickListener(sortItemClickListener);
        Bundle bundle = new Bundle();
        bundle.putStringArray("data_source", mSourceData);
        bundle.putInt("select_position", mSelectPositon);
        sortView.setArguments(bundle);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(android.R.id.content, sortView, SortView.class.getCanonicalName());
        transaction.addToBackStack(SortView.class.getCanonicalName());
        // The commit does not throw once the activity's state is saved, but a panel added then is
        // not restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Null is ignored, keeping the earlier options. Otherwise the array is stored by reference,
     * and any later edits to it appear in the next panel.
     */
    public void setSourceData(String[] sourceData) {
        if (sourceData != null) {
            mSourceData = sourceData;
        }
    }

    public void setSelectPositon(int selectPositon) {
        mSelectPositon = selectPositon;
    }

    public void setSortCallBackListener(SortCallBackListener callBackListener) {
        sortCallBackListener = callBackListener;
    }

    /**
     * Optional. It receives the tapped view after the panel has been opened.
     */
    public void setSortClickListener(OnClickListener sortClickListener) {
        this.sortClickListener = sortClickListener;
    }

    public interface SortCallBackListener {
        void callBack(int selectPositon);
    }

    /**
     * Created once with this button and handed to each new SortView.
     */
    private final SortView.SortItemClickListener sortItemClickListener = new ListSortActionButtonItemClickListener(this);

    private void initAttribute(Context context, AttributeSet attrs) {
    }

}
