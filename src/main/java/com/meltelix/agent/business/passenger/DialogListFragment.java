/*
 * Shows a picker panel that slides up over a dimmed background, in one of three wheel layouts
 * chosen by the model's type, and reports the user's choice. onActivityCreated runs init, which
 * starts the slide-in and fade-in animations, loads the DialogselectModel from the arguments and
 * then calls initView to fill and preselect the wheels. The model is the shared state: initView
 * reads its data and starting indexes, and onClickConfirm writes the chosen positions back into
 * the same object before passing it to notifySelect. Cancel and background taps run the same
 * animations in reverse. In the two-wheel numeric case with first-item formatting, a first-wheel
 * pick of index 0 opens DialogSetMoneyFragment instead of reporting.
 */
package com.meltelix.agent.business.passenger;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.model.passenger.DialogselectModel;
import com.meltelix.agent.widget.wheel.OnWheelChangedListener;
import com.meltelix.agent.widget.wheel.WheelView;
import com.meltelix.agent.widget.wheel.adapters.ArrayWheelAdapter;
import com.meltelix.agent.widget.wheel.adapters.NumericWheelAdapter;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;
import com.meltelix.framework.util.KeyBoardUtil;

import unnamed.DialogListAnimationListener;
import unnamed.DialogListSelectListener;
import unnamed.DialogListWheelChangeListener;
import unnamed.DialogListWheelChangedListener;

public class DialogListFragment extends LFFragment {

    /**
     * Compared against model.getType() in initView and onClickConfirm; only 0 and 1 are matched
     * explicitly, so every other value, not just 2, gets the three-wheel layout.
     */
    public static final int TYPE_FIRST_LAYOUT = 0;
    public static final int TYPE_SECOND_LAYOUT = 1;
    public static final int TYPE_THIRD_LAYOUT = 2;

    /**
     * Assigned by DialogListFragment_ViewBinding from these ids; the public fields are the ones
     * reachable from the listener classes outside this package.
     */
    @BindView(R.id.wheel)
    public WheelView mWheel;
    @BindView(R.id.wheelFirst)
    public WheelView mWheelFirst;
    @BindView(R.id.wheelsecond)
    public WheelView mWheelsecond;
    @BindView(R.id.third_wheelFirst)
    public WheelView mThirdWheelFirst;
    @BindView(R.id.third_wheelSecond)
    public WheelView mThirdWheelSecond;
    @BindView(R.id.third_wheelThird)
    public WheelView mThirdWheelThird;
    @BindView(R.id.first_textview)
    public TextView firstTextViewlabel;
    @BindView(R.id.secnd_textview)
    public TextView secondTextViewlabel;
    @BindView(R.id.third_textview1)
    public TextView mThirdTextViewlabel1;
    @BindView(R.id.third_textview2)
    public TextView mThirdTextViewlabel2;
    @BindView(R.id.third_textview3)
    public TextView mThirdTextViewlabel3;
    /**
     * Dimmed background behind the panel; it is faded by showAlphaLayoutAnimation and tapping it
     * dismisses the dialog.
     */
    @BindView(R.id.alphaLayout_share)
    View mAlphaLayout;
    /**
     * The panel that slides in and out; its measured or laid-out height sets how far it travels.
     */
    @BindView(R.id.anim_layout)
    RelativeLayout mAnimLayout;
    @BindView(R.id.first_layout)
    LinearLayout mFirstLayout;
    @BindView(R.id.second_layout)
    ViewGroup mSecondLayout;
    @BindView(R.id.dialog_main_layout)
    public RelativeLayout mMainLayout;
    @BindView(R.id.third_layout)
    LinearLayout mThirdLayout;
    @BindView(R.id.diglog_title)
    public TextView mTitleT;
    /**
     * Replaced from the "model" argument when present, otherwise left as a default instance;
     * onClickConfirm writes selections back into this same object.
     */
    public DialogselectModel model;

    /**
     * Created once per fragment and given this fragment; the first is attached to the first wheel
     * in array mode and the second in numeric mode.
     */
    private final OnWheelChangedListener mChangeListener = new DialogListWheelChangedListener(this);
    private final OnWheelChangedListener mChangeNumberListener = new DialogListWheelChangeListener(this);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    void init() {
        // Measuring with UNSPECIFIED gives the panel's natural size, because at this point it has
        // not been laid out and getHeight would still be 0.
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        mAnimLayout.measure(width, height);
        int measuredHeight = mAnimLayout.getMeasuredHeight();
        int measuredWidth = mAnimLayout.getMeasuredWidth();
        // Slides the panel from its own height below its final place up to 0; a panel measuring
        // 600 px starts 600 px lower and ends in place.
        showViewAnimation(measuredHeight, 0);
        showAlphaLayoutAnimation(0, 1);
        KeyBoardUtil.closeKeyBoard(getActivity());
        // Default used when there are no arguments or no "model" key, so initView always has a
        // model to read.
        model = new DialogselectModel();
        Bundle args = getArguments();
        if (args != null && args.containsKey("model")) {
            model = (DialogselectModel) args.getSerializable("model");
            int min = model.getSecondFirstInterval();
            int max = model.getSecondFirstmaxValue();

        }
        // Runs after the model is settled, because every branch of initView reads it.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Offsets are absolute pixels on the Y axis over 350 ms, and setFillAfter keeps the panel at
     * the end offset. The listener receives the start value, which is the measured height on entry
     * and 0 on dismissal.
     */
    private void showViewAnimation(float start, float end) {
        mAnimLayout.setVisibility(View.VISIBLE);
        TranslateAnimation animation = new TranslateAnimation(0, 0, start, end);
        animation.setDuration(350);
        animation.setFillAfter(true);
        mAnimLayout.startAnimation(animation);
        animation.setAnimationListener(new DialogListAnimationListener(this, start));
    }

    /**
     * Fades the background between the given alpha values over the same 350 ms as the slide, so
     * both finish together.
     */
    private void showAlphaLayoutAnimation(float start, float end) {
        mAlphaLayout.setVisibility(View.VISIBLE);
        AlphaAnimation animation = new AlphaAnimation(start, end);
        animation.setDuration(350);
        animation.setFillAfter(true);
        mAlphaLayout.startAnimation(animation);
    }

    /**
     * The annotation carries no id; DialogListFragment_ViewBinding attaches this to the
     * alphaLayout_share view.
     */
    @OnClick
    public void clickAlphaLayout() {
        // A second tap in quick succession is ignored, so the dismiss animations are not restarted
        // mid-run.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        dismissPage();
    }

    /**
     * The panel is laid out by now, so getHeight gives the distance to slide it back down. No
     * fragment removal happens in this method itself.
     */
    private void dismissPage() {
        showViewAnimation(0, mAnimLayout.getHeight());
        showAlphaLayoutAnimation(1, 0);
    }

    /**
     * Shows exactly one of the three layouts and hides the other two, then fills that layout's
     * wheels. Each starting index is applied only when it is below the adapter's item count; for
     * example, with 3 items and a current of 5 the wheel keeps its default item.
     */
    private void initView() {
        mTitleT.setText(model.getTitleS());
        switch (model.getType()) {
            case TYPE_FIRST_LAYOUT:
                mFirstLayout.setVisibility(View.VISIBLE);
                mSecondLayout.setVisibility(View.GONE);
                mThirdLayout.setVisibility(View.GONE);

                if (model.isNumber()) {
                    // The first three entries of getOneDatas are passed in the same argument
                    // positions as the min, max and interval of the second layout, so the array
                    // needs at least three elements.
                    NumericWheelAdapter numericWheelAdapter = new NumericWheelAdapter(getActivity(), model.getOneDatas()[0], model.getOneDatas()[1], model.getOneDatas()[2], model.isLastItemFormat());
                    mWheel.setViewAdapter(numericWheelAdapter);
                    int currentItems = numericWheelAdapter.getItemsCount();
                    if (model.getCurrent() < currentItems) {
                        mWheel.setCurrentItem(model.getCurrent());
                    }
                } else {
                    ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<>(getActivity(), model.getDatas());
                    mWheel.setViewAdapter(adapter);
                    if (model.getCurrent() < model.getDatas().length) {
                        mWheel.setCurrentItem(model.getCurrent());
                    }

                }
                break;
            case TYPE_SECOND_LAYOUT:
                mFirstLayout.setVisibility(View.GONE);
                mSecondLayout.setVisibility(View.VISIBLE);
                mThirdLayout.setVisibility(View.GONE);
                // Empty labels hide their TextView but keep its space, see setTextView.
                setTextView(firstTextViewlabel, model.getFirstlabel());
                setTextView(secondTextViewlabel, model.getSecondLabel());
                if (model.isNumber()) {
                    // The extra isFirstItemFormat flag matters again in onClickConfirm, where
                    // index 0 on this wheel opens the money dialog.
                    NumericWheelAdapter numericWheelAdapter = new NumericWheelAdapter(getActivity(), model.getSecondFirstminValue(), model.getSecondFirstmaxValue(), model.getSecondFirstInterval(), model.isLastItemFormat(), model.isFirstItemFormat());
                    mWheelFirst.setViewAdapter(numericWheelAdapter);
                    int currentItems = numericWheelAdapter.getItemsCount();
                    if (model.getFirstlabelcurrent() < currentItems) {
                        mWheelFirst.setCurrentItem(model.getFirstlabelcurrent());
                    }
                    // The listener is attached only after the initial setCurrentItem, so that
                    // first selection happens before it is registered.
                    mWheelFirst.addChangingListener(mChangeNumberListener);
                    // an empty range collapses to the single minimum value
                    if (model.getSecondSecondminValue() >= model.getSecondSecondmaxValue()) {
                        numericWheelAdapter = new NumericWheelAdapter(getActivity(), model.getSecondSecondminValue(), model.getSecondSecondminValue(), model.getSecondSecondInterval());
                    } else {
                        numericWheelAdapter = new NumericWheelAdapter(getActivity(), model.getSecondSecondminValue(), model.getSecondSecondmaxValue(), model.getSecondSecondInterval());
                    }

                    mWheelsecond.setViewAdapter(numericWheelAdapter);
                    int currentItems1 = numericWheelAdapter.getItemsCount();
                    if (model.getSecondLabelcurrent() < currentItems1) {
                        mWheelsecond.setCurrentItem(model.getSecondLabelcurrent());
                    }
                } else {
                    ArrayWheelAdapter adapter = new ArrayWheelAdapter<>(getActivity(), model.getFirstDatas());
                    mWheelFirst.setViewAdapter(adapter);
                    int currentItems = adapter.getItemsCount();
                    if (model.getFirstlabelcurrent() < currentItems) {
                        mWheelFirst.setCurrentItem(model.getFirstlabelcurrent());
                    }
                    mWheelFirst.addChangingListener(mChangeListener);
                    // The second wheel starts with the entry at key 0 of the map, whatever index
                    // the first wheel was given; later changes reach the listener attached above.
                    adapter = new ArrayWheelAdapter<>(getActivity(), (Object[]) model.getMap().get(0));
                    mWheelsecond.setViewAdapter(adapter);
                    currentItems = adapter.getItemsCount();
                    if (model.getSecondLabelcurrent() < currentItems) {
                        mWheelsecond.setCurrentItem(model.getSecondLabelcurrent());
                    }
                }
                break;
            default:
                mFirstLayout.setVisibility(View.GONE);
                mSecondLayout.setVisibility(View.GONE);
                mThirdLayout.setVisibility(View.VISIBLE);
                // getmThirdlabel must hold at least three entries, one per column label.
                mThirdTextViewlabel1.setText(model.getmThirdlabel()[0]);
                mThirdTextViewlabel2.setText(model.getmThirdlabel()[1]);
                mThirdTextViewlabel3.setText(model.getmThirdlabel()[2]);
                ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<>(getActivity(), model.getmThirdDatas1());
                mThirdWheelFirst.setViewAdapter(adapter);
                int currentItems = adapter.getItemsCount();
                // The first two columns reuse the same starting-index getters as the two-wheel
                // layout; only the third column has its own.
                if (model.getFirstlabelcurrent() < currentItems) {
                    mThirdWheelFirst.setCurrentItem(model.getFirstlabelcurrent());
                }
                adapter = new ArrayWheelAdapter<>(getActivity(), model.getmThirdDatas2());
                mThirdWheelSecond.setViewAdapter(adapter);
                currentItems = adapter.getItemsCount();
                if (model.getSecondLabelcurrent() < currentItems) {
                    mThirdWheelSecond.setCurrentItem(model.getSecondLabelcurrent());
                }
                adapter = new ArrayWheelAdapter<>(getActivity(), model.getmThirdDatas3());
                mThirdWheelThird.setViewAdapter(adapter);
                currentItems = adapter.getItemsCount();
                if (model.getThirdLabelcurrent() < currentItems) {
                    mThirdWheelThird.setCurrentItem(model.getThirdLabelcurrent());
                }
                break;
        }
        // Runs for every layout type once the wheels are filled.
        inAnim();
    }

    private void inAnim() {
        Animation alphaAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_fragment_search_in);
        mAnimLayout.startAnimation(alphaAnimation);
    }

    /**
     * INVISIBLE rather than GONE keeps the label's space, so the wheels stay aligned whether or
     * not a label is shown. TextUtils.isEmpty also treats null as empty.
     */
    private void setTextView(TextView textView, String text) {
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.INVISIBLE);
        } else {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Dismisses the same way as a background tap, but without the double-click check.
     */
    @OnClick
    public void onClickCancel() {
        dismissPage();
    }

    /**
     * Reads the current items from the wheels of the layout chosen by the same type switch as
     * initView, stores them in the model, and hands the model to notifySelect.
     */
    @OnClick
    public void onClickConfirm() {
        switch (model.getType()) {
            case TYPE_FIRST_LAYOUT:
                model.setPosition(mWheel.getCurrentItem());
                // Only array adapters supply item text; for a numeric wheel just the position is
                // stored and the selected text and selected position are left as they were.
                if (mWheel.getViewAdapter() instanceof ArrayWheelAdapter) {
                    CharSequence useItem = ((ArrayWheelAdapter) mWheel.getViewAdapter()).getItemText(model.getPosition());
                    if (useItem != null) {
                        model.setSelectedItemText(useItem.toString());
                    }
                    model.setSelectedPosition(model.getPosition());
                }
                notifySelect(model);
                break;
            case TYPE_SECOND_LAYOUT:
                model.setFirstPosition(mWheelFirst.getCurrentItem());
                model.setSecondPosition(mWheelsecond.getCurrentItem());
                // A first-wheel index of 0 with first-item formatting opens the money input
                // instead of reporting; both positions have already been stored in the model.
                if (model.isFirstItemFormat() && mWheelFirst.getCurrentItem() == 0) {
                    //这里逻辑需要特别注意，要细心注意，一下均为特定逻辑处理，从上一个页面参数的设定到下一个页面的回调设置等
                    DialogListSelectListener selelctListener = new DialogListSelectListener(this);
                    Bundle data = new Bundle();
                    // The key matches what DialogSetMoneyFragment.initArgs reads to choose its
                    // unit labels.
                    data.putInt("isBuyOrRent", model.getIsBuyOrRent());
                    DialogSetMoneyFragment fragment = GeneratedClassUtil.getInstance(DialogSetMoneyFragment.class);
                    fragment.setArguments(data);
                    fragment.setSelectListener(selelctListener);
                    // The money fragment is added on top; this dialog is not dismissed here.
                    LFFragmentManager.addFragment(getFragmentManager(), fragment);
                } else {
                    notifySelect(model);
                }
                break;
            default:
                model.setThirdFirstPosition(mThirdWheelFirst.getCurrentItem());
                model.setThirdSecondPosition(mThirdWheelSecond.getCurrentItem());
                model.setThirdThirdPosition(mThirdWheelThird.getCurrentItem());
                notifySelect(model);
                break;
        }

    }

    /**
     * The binding puts a click listener on dialog_main_layout, which makes it clickable, so taps
     * on the panel end here and do nothing.
     */
    @OnClick
    public void OnClickMainLayout() {

    }

    /**
     * Layout resource this fragment supplies to LFFragment.
     */
    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_layout;
    }

    public enum onClick {

        cancel, confirm;
    }
}
