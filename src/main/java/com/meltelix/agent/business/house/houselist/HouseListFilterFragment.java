/*
 * A filter bar of up to four tappable cells, each a LinearLayout holding a TextView and an
 * ImageView, whose view fields are filled from the @BindView ids below. The host sets the labels
 * through setDatas, which also hides cells that have no title. It registers a FilterClickInterface
 * through setFilterClickInterface, and clickAction sends each tap to the callback whose number
 * matches the tapped cell. The view fields stay null until binding has run, so setDatas must wait
 * until the view exists.
 */
package com.meltelix.agent.business.house.houselist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;

public class HouseListFilterFragment extends LFFragment  {

    private static final String TAG = "LFFragment";


    private String instanceDesc;

    @BindView(R.id.filter_img_1)
    public ImageView filterIv1;
    @BindView(R.id.filter_img_2)
    public ImageView filterIv2;
    @BindView(R.id.filter_img_3)
    public ImageView filterIv3;
    @BindView(R.id.filter_img_4)
    public ImageView filterIv4;

    @BindView(R.id.filter_tv_1)
    public TextView filterTv1;
    @BindView(R.id.filter_tv_2)
    public TextView filterTv2;
    @BindView(R.id.filter_tv_3)
    public TextView filterTv3;
    @BindView(R.id.filter_tv_4)
    public TextView filterTv4;

    @BindView(R.id.layout_1)
    public LinearLayout layout1;
    @BindView(R.id.layout_2)
    public LinearLayout layout2;
    @BindView(R.id.layout_3)
    public LinearLayout layout3;
    @BindView(R.id.layout_4)
    public LinearLayout layout4;

    /**
     * Receiver of cell taps; it is null until setFilterClickInterface is called, and while it is
     * null taps are ignored.
     */
    private FilterClickInterface mFilterClickInterface;


    public HouseListFilterFragment() {
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_house_list_filter;
    }

    @Override
    public void onActivityCreated( @Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    protected  void initView( )  {

        // The class simple name is used only to label the log line below.
        instanceDesc = getClass().getSimpleName();
        Log.i(TAG, instanceDesc + " : AfterViews .................");

    }

    /**
     * One handler serves all four cells, and the switch on view.getId() picks the callback; for
     * example, a tap on layout_3 calls onClickLayout3 with that view.
     */
    @OnClick(value = {R.id.layout_1,R.id.layout_2,R.id.layout_3,R.id.layout_4})
    public void clickAction(View view) {

        if (mFilterClickInterface != null) {
            switch (view.getId()) {
                case R.id.layout_1:
                    mFilterClickInterface.onClickLayout1(view);
                    break;
                case R.id.layout_2:
                    mFilterClickInterface.onClickLayout2(view);
                    break;
                case R.id.layout_3:
                    mFilterClickInterface.onClickLayout3(view);
                    break;
                case R.id.layout_4:
                    mFilterClickInterface.onClickLayout4(view);
                    break;
            }
        }


        Log.e("initView", "setSelected");

    }

    /**
     * Puts every label and icon back to unselected, and every icon back to unpressed.
     */
    private void setFilterTextDefault() {
        filterTv1.setSelected(false);
        filterTv2.setSelected(false);
        filterTv3.setSelected(false);
        filterTv4.setSelected(false);

        filterIv1.setSelected(false);
        filterIv2.setSelected(false);
        filterIv3.setSelected(false);
        filterIv4.setSelected(false);

        filterIv1.setPressed(false);
        filterIv2.setPressed(false);
        filterIv3.setPressed(false);
        filterIv4.setPressed(false);
    }

    /**
     * A null array leaves the bar unchanged. Cells past the array length are set to GONE, and
     * titles past the fourth are ignored. For example, three titles fill cells 1 to 3 and hide
     * cell 4, while an empty array hides cells 2 to 4 and leaves cell 1 visible with its layout
     * text. No branch makes a hidden cell visible again.
     */
    public void setDatas(String[] titles) {
        if (titles == null) return;

        if (titles.length < 4) {
            layout4.setVisibility(View.GONE);
        }

        if (titles.length < 3) {
            layout3.setVisibility(View.GONE);
        }

        if (titles.length < 2) {
            layout2.setVisibility(View.GONE);
        }

        if (titles.length >= 1) {
            filterTv1.setText(titles[0]);
        }

        if (titles.length >= 2) {
            filterTv2.setText(titles[1]);
        }
        if (titles.length >= 3) {
            filterTv3.setText(titles[2]);
        }
        if (titles.length >= 4) {
            filterTv4.setText(titles[3]);
        }
    }

    public void setFilterClickInterface(FilterClickInterface mFilterClickInterface) {
        this.mFilterClickInterface = mFilterClickInterface;
    }

    public interface FilterClickInterface {
        public void onClickLayout1(View view);

        public void onClickLayout2(View view);

        public void onClickLayout3(View view);

        public void onClickLayout4(View view);
    }

}
