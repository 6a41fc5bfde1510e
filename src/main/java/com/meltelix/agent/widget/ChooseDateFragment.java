package com.meltelix.agent.widget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.model.passenger.SelectTimeEntity;
import com.meltelix.agent.widget.wheel.WheelView;
import com.meltelix.agent.widget.wheel.adapters.YearWheelAdapter;
import com.meltelix.framework.util.DoubleClickChecker;

import java.util.Calendar;

import unnamed.DayWheelChangedListener;
import unnamed.DismissAnimationListener;
import unnamed.MonthWheelChangedListener;
import unnamed.YearWheelChangedListener;

/**
 * Bottom date picker with year, month and day wheels. It opens at the date of the
 * "mSelectTimeEntity" argument (today without one); years run from 1900 to "mMaxYear". Confirm
 * hands the chosen date back as a SelectTimeEntity.
 */
public class ChooseDateFragment extends LFFragment<SelectTimeEntity> {
    /** The year of wheel index 0. */
    public static final int MIN_YEAR = 1900;
    /** The last year offered when no "mMaxYear" argument is given. */
    public static final int DEFAULT_MAX_YEAR = 2100;

    public WheelView mYearWheel;
    public WheelView mMonthWheel;
    public WheelView mDayWheel;
    public RelativeLayout mAnimLayout;
    public View mAlphaLayout;

    public SelectTimeEntity mSelectTimeEntity;
    public int mMaxYear = DEFAULT_MAX_YEAR;

    public int year;
    public int month;
    public int day;
    public YearWheelAdapter yearAdapter;
    public YearWheelAdapter monthAdapter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_choose_date;
    }

    @Override
    protected void initArgs(Bundle args) {
        super.initArgs(args);
        if (args.containsKey("mSelectTimeEntity")) {
            mSelectTimeEntity = (SelectTimeEntity) args.getSerializable("mSelectTimeEntity");
        }
        if (args.containsKey("mMaxYear")) {
            // A value below MIN_YEAR is replaced by DEFAULT_MAX_YEAR in afterView.
            mMaxYear = args.getInt("mMaxYear");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        afterView();
    }

    public void afterView() {
        Calendar calendar = Calendar.getInstance();
        // A preset year below 1900 counts as no preset, so an entity with year 0 opens at today.
        if (mSelectTimeEntity != null && mSelectTimeEntity.year >= MIN_YEAR) {
            year = mSelectTimeEntity.year;
            month = mSelectTimeEntity.month;
            day = mSelectTimeEntity.day;
        } else {
            year = calendar.get(Calendar.YEAR);
            // Calendar months start at 0, while the wheels use 1 to 12.
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }
        // A max below MIN_YEAR would leave the year wheel without a valid range, so the default
        // takes over.
        if (mMaxYear < MIN_YEAR) {
            mMaxYear = DEFAULT_MAX_YEAR;
        }
        // A preset outside the offered range falls back to its nearest end.
        year = Math.max(MIN_YEAR, Math.min(year, mMaxYear));
        // The day is clamped later in chooseMonthAdapter, once the month length is known.
        month = Math.max(1, Math.min(month, 12));

        yearAdapter = new YearWheelAdapter(getActivity(), MIN_YEAR, mMaxYear, 1);
        mYearWheel.setViewAdapter(yearAdapter);
        // The wheel index is the year minus 1900, e.g. 2024 sits at index 124.
        mYearWheel.setCurrentItem(year - MIN_YEAR);
        // The adapter tracks its own current item apart from the wheel; keep both in step.
        yearAdapter.setCurrentItem(year - MIN_YEAR);
        mYearWheel.addChangingListener(new YearWheelChangedListener(this));

        monthAdapter = new YearWheelAdapter(getActivity(), 1, 12, 1);
        mMonthWheel.setViewAdapter(monthAdapter);
        mMonthWheel.setCurrentItem(month - 1);
        // The adapter tracks its own current item apart from the wheel; keep both in step.
        monthAdapter.setCurrentItem(month - 1);
        mMonthWheel.addChangingListener(new MonthWheelChangedListener(this));

        // The day wheel depends on both year and month, so it is built last.
        chooseMonthAdapter(month);
        mDayWheel.addChangingListener(new DayWheelChangedListener(this));

        showAnimation(true);
    }

    /**
     * Rebuilds the day wheel for {@code month} of the chosen year (28 to 31 days); a day past the
     * month's end moves to its last day.
     */
    public void chooseMonthAdapter(int month) {
        // Reads the field year, not a parameter: update year first when the year wheel moves.
        Calendar calendar = Calendar.getInstance();
        // Clears the current time so only the date set below decides the month.
        calendar.clear();
        // Day 1, so a month shorter than today's day cannot roll over into the next one.
        calendar.set(year, month - 1, 1);
        // For example 29 for February 2024 and 28 for February 2023.
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Keeps the day valid, e.g. 31 becomes 30 when the month changes to April.
        day = Math.max(1, Math.min(day, days));
        YearWheelAdapter dayAdapter = new YearWheelAdapter(getActivity(), 1, days, 1);
        mDayWheel.setViewAdapter(dayAdapter);
        mDayWheel.setCurrentItem(day - 1);
        dayAdapter.setCurrentItem(day - 1);
    }

    /**
     * The chosen date; the hour is left 0.
     */
    public SelectTimeEntity getSelectTime() {
        SelectTimeEntity entity = new SelectTimeEntity();
        entity.year = year;
        entity.month = month;
        entity.day = day;
        return entity;
    }

    public void onClickConfirm() {
        notifySelect(getSelectTime());
    }

    public void cancel() {
        showAnimation(false);
    }

    public void clickAlphaLayout() {
        // A quick second tap is ignored so the close animation doesn't start twice.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        showAnimation(false);
    }

    /**
     * Slides the wheels in from below and fades the backdrop in, or the other way round; the
     * fade out removes the page when it ends.
     */
    private void showAnimation(boolean show) {
        // Measured UNSPECIFIED so the slide distance is the panel's full content height even
        // before layout.
        mAnimLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = mAnimLayout.getMeasuredHeight();
        TranslateAnimation translate = show ? new TranslateAnimation(0, 0, height, 0)
                : new TranslateAnimation(0, 0, 0, height);
        // Both animations run 300 ms so slide and fade end together.
        translate.setDuration(300);
        // Keeps the end position; without it the panel would snap back after sliding out.
        translate.setFillAfter(true);
        mAnimLayout.startAnimation(translate);
        float alpha = show ? 1 : 0;
        AlphaAnimation fade = new AlphaAnimation(show ? 0 : 1, alpha);
        fade.setDuration(300);
        fade.setFillAfter(true);
        // The listener gets the target alpha, which tells a closing fade (0) from an opening one
        // (1).
        fade.setAnimationListener(new DismissAnimationListener(this, alpha));
        mAlphaLayout.startAnimation(fade);
    }
}
