/*
 * Shows a slide-up picker with a date wheel and a time-slot wheel, filled from the AccessSignDaily
 * list passed in the "data" argument. On creation it measures the bottom panel, slides it up from
 * its own height, fades in the overlay, fills the date wheel with each day's dateFormat,
 * preselects today's entry by server time and fills the time wheel with that day's slots.
 * mTimeListener stores the chosen slot index; confirm builds a new AccessSignDaily holding just
 * the selected day and slot and passes it to notifySelect. Tapping the overlay or cancel slides
 * the panel down and fades the overlay out.
 */
package com.meltelix.agent.business.passenger.signature;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.widget.wheel.OnWheelChangedListener;
import com.meltelix.agent.widget.wheel.WheelView;
import com.meltelix.agent.widget.wheel.adapters.ArrayWheelAdapter;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;

import unnamed.AnimationEndListener;
import unnamed.WheelChangeListener;

public class ChooseSignatureTimeFragment extends LFFragment {
    @BindView(R.id.date_wheel)
    public WheelView mDateWheel;
    @BindView(R.id.time_wheel)
    public WheelView mTimeWheel;
    private boolean isConfrim = false;
    @BindView(R.id.bottom_layout)
    public RelativeLayout mBottomLayout;
    @BindView(R.id.alphaLayout_share)
    public View mAlphaLayout;

    /**
     * Index into data shared by getTimeList and getSelectTime.
     */
    public int currentDateIndex = 0;
    private int currentTimeIndex = 0;
    public ArrayWheelAdapter timeAdapter;
    private ArrayWheelAdapter dateAdapter;
    private ArrayList<String> dateList;
    public int viewId;
    public ArrayList<AccessSignDaily> data;

    @Override
    protected int getLayout() {
        return R.layout.fragment_choose_signature_time_layout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        afterView();
    }

    @Override
    protected void initArgs(Bundle arguments) {
        super.initArgs(arguments);
        // Both keys are optional here, but data is iterated when the wheels are built, so the
        // "data" argument must be present.
        if (arguments.containsKey("data")) {
            data = (ArrayList<AccessSignDaily>) arguments.getSerializable("data");
        }
        if (arguments.containsKey("viewId")) {
            viewId = arguments.getInt("viewId");
        }
    }

    public void afterView() {
        initView();
    }

    private void initView() {
        //测量view 的宽高
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        mBottomLayout.measure(w, h); //宽高
        int height = mBottomLayout.getMeasuredHeight(); //宽高
        int width = mBottomLayout.getMeasuredWidth();   //宽高

        // Starts the panel one full height below its resting place and slides it to 0, e.g. a 600
        // px panel starts 600 px down.
        showViewAnimation(height, 0);
        showAlphaLayoutAnimation(0, 1);

        initWheelAdapters();
        inAnim();
    }

    private void initWheelAdapters() {
        // Labels follow data's order, so wheel index i always refers to data.get(i).
        dateList = getdateList();
        dateAdapter = new ArrayWheelAdapter<String>(getActivity(),
                getdateList().toArray(new String[dateList.size()]));
        mDateWheel.setViewAdapter(dateAdapter);
        // Must run before getTimeList, which reads currentDateIndex to pick the day whose slots
        // are shown.
        currentDateIndex = getCurrentIndex();
        mDateWheel.setCurrentItem(currentDateIndex);

        final ArrayList<String> dateTimesList = getTimeList();

        mDateWheel.addChangingListener(mDateListener);

        timeAdapter = new ArrayWheelAdapter<String>(getActivity(),
                dateTimesList.toArray(new String[dateTimesList.size()]));
        mTimeWheel.setViewAdapter(timeAdapter);
        // Starting at slot 0 matches currentTimeIndex's initial value.
        mTimeWheel.setCurrentItem(0);
        mTimeWheel.addChangingListener(mTimeListener);
    }

    private final OnWheelChangedListener mDateListener = new WheelChangeListener(this);

    private ArrayList<String> getdateList() {
        ArrayList<String> list = new ArrayList<>();
        for (AccessSignDaily daily : data) {
            list.add(daily.dateFormat);
        }
        return list;
    }

    //获取当前日在接待日列表中的位置，找不到时为0
    private int getCurrentIndex() {
        // Compares year, month and day of the server time with each entry's signDate; with no
        // match the index stays 0, and if several entries fall on today the last one wins, e.g.
        // matches at 1 and 3 give 3.
        int currentIndex = 0;
        Calendar current = TimeUtil.getServerTime();
        int currentY = current.get(Calendar.YEAR);
        int currentM = current.get(Calendar.MONTH) + 1;
        int currentD = current.get(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < data.size(); i++) {
            long daySignDate = data.get(i).signDate;
            // A fresh Calendar per entry holds that entry's signDate; both sides add 1 to MONTH,
            // so the comparison stays consistent.
            Calendar currentCalendar = TimeUtil.getLocalTime();
            currentCalendar.setTimeInMillis(daySignDate);
            int signY = currentCalendar.get(Calendar.YEAR);
            int signM = currentCalendar.get(Calendar.MONTH) + 1;
            int signD = currentCalendar.get(Calendar.DAY_OF_MONTH);
            if (signY == currentY && signM == currentM && signD == currentD) {
                currentIndex = i;
            }
        }
        return currentIndex;
    }


    /**
     * Joins each slot as start, dash, end, e.g. start 9 and end 10 give "9-10"; a day with no
     * slots gives an empty wheel.
     */
    public final ArrayList<String> getTimeList() {
        ArrayList<String> list = new ArrayList<String>();
        for (TimeBucket timeBucket : data.get(currentDateIndex).timeBucket) {
            list.add(timeBucket.startTime + "-" + timeBucket.endTime);
        }
        return list;
    }

    @OnClick({R.id.alphaLayout_share})
    public void alphlayout() {
        // A rapid second tap is ignored so the dismiss animation is not started twice.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        dismissPage();
    }

    @OnClick(R.id.cancel)
    public void cancel() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        dismissPage();
    }

    @OnClick(R.id.confirm)
    public void onClickConfirm() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        // Sends a new AccessSignDaily, leaving data itself unchanged.
        AccessSignDaily signTime = getSelectTime();
        notifySelect(signTime);
    }

    /**
     * Copies signDate and dateFormat of the selected day and wraps only the slot at
     * currentTimeIndex, which must be within that day's slot list.
     */
    private AccessSignDaily getSelectTime() {
        AccessSignDaily daily = new AccessSignDaily();
        daily.signDate = data.get(currentDateIndex).signDate;
        ArrayList<TimeBucket> selectTimeList = new ArrayList<>();
        selectTimeList.add(data.get(currentDateIndex).timeBucket.get(currentTimeIndex));
        daily.timeBucket = selectTimeList;
        // dateList was built from data in the same order, so this equals the selected day's
        // dateFormat.
        daily.dateFormat = dateList.get(currentDateIndex);
        return daily;
    }

    private void dismissPage() {
        // Slides from the resting place down by the panel's current height while the overlay fades
        // from 1 to 0.
        showViewAnimation(0, mBottomLayout.getHeight());
        showAlphaLayoutAnimation(1, 0);
    }


    private void showViewAnimation(float startPosition, float endPosition) {
        mBottomLayout.setVisibility(View.VISIBLE);
        TranslateAnimation animation = new TranslateAnimation(0f, 0f,
                startPosition, endPosition);
        animation.setDuration(350);// 设置动画持续时间
        // Keeps the view at the animation's end position after it finishes.
        animation.setFillAfter(true);
        mBottomLayout.startAnimation(animation);//容器view执行动画
        // startPosition is the panel height on entry and 0 on dismissal, which lets the listener
        // tell the two apart.
        animation.setAnimationListener(new AnimationEndListener(this, startPosition));//监听动画结束
    }

    private void showAlphaLayoutAnimation(float start, float end) {
        mAlphaLayout.setVisibility(View.VISIBLE);
        AlphaAnimation animation = new AlphaAnimation(start, end);
        animation.setDuration(350);// 设置动画持续时间
        animation.setFillAfter(true);
        mAlphaLayout.startAnimation(animation);
    }

    /**
     * Records only the new slot index; nothing here resets it when the date wheel changes.
     */
    private final OnWheelChangedListener mTimeListener = (wheel, oldValue, newValue) -> currentTimeIndex = newValue;

    private void inAnim() {
        Animation anim = AnimationUtils.loadAnimation(getActivity(),
                R.anim.anim_fragment_search_in);
        mBottomLayout.startAnimation(anim);
    }
}
