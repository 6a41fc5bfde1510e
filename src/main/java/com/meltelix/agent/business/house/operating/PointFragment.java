/*
 * Lets the user edit three free-text fields of a house listing (main point, owner motivation,
 * surrounding amenities) by keyboard or by speech dictation, then sends them for a sensitive-word
 * check once each is long enough. initArgs reads the service type and any existing ExpandInfoData;
 * initView then applies the labels and prefills the fields, and initLW creates the recognizer and
 * starts watching the root layout. Focus changes record the current EditText in mInputEt, and
 * printResult inserts dictated text there, so speech input depends on a field having changed focus
 * first. Root layout changes, switchInput and the voice-panel buttons toggle between the voice
 * panel and the soft keyboard. The helper listener classes call back into the public methods here.
 */
package com.meltelix.agent.business.house.operating;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.LFTitleView;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechRecognizer;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.multiplex.H5Fragment;
import com.meltelix.agent.common.utils.JsonParser;
import com.meltelix.agent.model.house.operating.CheckSensitiveRequest;
import com.meltelix.agent.model.house.operating.CheckSensitiveResponse;
import com.meltelix.agent.model.house.operating.ExpandInfoData;
import com.meltelix.agent.model.house.operating.SalePointData;
import com.meltelix.agent.widget.LFCounterEditText;
import com.meltelix.agent.widget.letterview.PixelUtil;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;
import com.meltelix.framework.util.KeyBoardUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PointTextWatcher;
import unnamed.PointTitleListener;
import unnamed.PointConfirmDialogListener;
import unnamed.PointSensitiveListener;
import unnamed.PointSpeechListener;

public class PointFragment extends LFFragment implements View.OnFocusChangeListener, View.OnLayoutChangeListener {

    @BindView(R.id.sale_point_lftv)
    LFTitleView mTitleView;
    @BindView(R.id.sale_point_head_iv)
    ImageView mHeadImg;
    /**
     * Not bound from the layout; onFocusChange stores the view from the latest focus change,
     * gained or lost, and printResult and switchToKeybord use it.
     */
    public EditText mInputEt;
    @BindView(R.id.sale_point_main_lfcet)
    public LFCounterEditText mMainPointLfcet;
    @BindView(R.id.sale_point_own_mentality_lfcet)
    public LFCounterEditText mOwnMentalityLfcet;
    @BindView(R.id.sale_point_support_arround_lfcet)
    public LFCounterEditText mSupportArroundLfcet;
    @BindView(R.id.inputLayout)
    LinearLayout inputLayout;
    @BindView(R.id.iat_center_imgView)
    ImageView mCenterImgView;
    @BindView(R.id.iatSecondCircleView)
    View mIatSecondCircleView;
    @BindView(R.id.iatBitCircleView)
    View mIatBigCircleView;
    @BindView(R.id.iatStateTv)
    public TextView mIatStateTv;
    @BindView(R.id.switchInputBtn)
    ImageView switchInputBtn;
    SpeechRecognizer mIat;
    /**
     * The value 1 selects the 描述/房东心态 labels and hides the header image. Every other value selects
     * the 卖点/业主心态 labels, including 0 when the argument is absent.
     */
    public int mServiceType;
    /**
     * Dictation results keyed by the sn field of each result JSON; LinkedHashMap keeps arrival
     * order, and a repeated sn overwrites its text in place.
     */
    private final HashMap<String, String> mIatResults = new LinkedHashMap<>();
    /**
     * Optional prefill; when it is null the three fields are not given content in initView.
     */
    ExpandInfoData mExpandData;

    @BindView(R.id.sell_point_layout)
    RelativeLayout activityRootView;
    @BindView(R.id.sale_point_notic_tv)
    public TextView mMainPointNoticTv;
    private final int keyHeight = 0;

    /**
     * Attached only to the main field, in initView.
     */
    private final TextWatcher mTextWatcher = new PointTextWatcher(this);


    @Override
    protected int getLayout() {
        return R.layout.fragment_sell_point;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }


    @Override
    protected void initArgs(Bundle bundle) {
        // Both keys are optional, and a missing key leaves the field at its current value.
        super.initArgs(bundle);
        if (bundle.containsKey("mServiceType")) {
            mServiceType = bundle.getInt("mServiceType");
        }
        if (bundle.containsKey("mExpandData")) {
            mExpandData = (ExpandInfoData) bundle.getSerializable("mExpandData");
        }
    }

    /**
     * 视图初始化
     */
    void initView() {
        // Reads mServiceType and mExpandData, so it relies on initArgs having filled them first.
        mTitleView.setTitle(mServiceType == 1 ? "描述" : "卖点");
        mHeadImg.setVisibility(mServiceType == 1 ? View.GONE : View.VISIBLE);
        mMainPointLfcet.setTitle(mServiceType == 1 ? "主要描述" : "主要卖点");
        mOwnMentalityLfcet.setTitle(mServiceType == 1 ? "房东心态" : "业主心态");
        mOwnMentalityLfcet.setHintText(mServiceType == 1 ? "请输入租房动机，意向等（不少于10个字）" : "请输入售房动机，意向等（不少于10个字）");
        mMainPointLfcet.addTextWatcher(mTextWatcher);
        // The fragment is the focus listener for all three inner EditTexts, which is how
        // onFocusChange tracks the field that receives dictation.
        mMainPointLfcet.getEditText().setOnFocusChangeListener(this);
        mOwnMentalityLfcet.getEditText().setOnFocusChangeListener(this);
        mSupportArroundLfcet.getEditText().setOnFocusChangeListener(this);

        mTitleView.setTitleViewClickListener(titleViewClickListener);

        if (mExpandData != null) {
            mMainPointLfcet.setContentText(mExpandData.sellPoint);
            mOwnMentalityLfcet.setContentText(mExpandData.ownerMotivation);
            mSupportArroundLfcet.setContentText(mExpandData.aroundSupport);
        }

        initLW();

    }

    /**
     * 初始化语音
     */
    private void initLW() {
        // The recognizer may come back null, and only parameter setup is guarded against that. The
        // click handlers and switchToIat call mIat without a null check.
        mIat = SpeechRecognizer.createRecognizer(getActivity(), null);
        if (mIat != null) {
            mIat.setParameter("domain", "iat");//domain 域名称，默认写iat
            mIat.setParameter("language", "zh_cn");//language 所述语音的语种(汉语/英语)
            mIat.setParameter("accent", "mandarin ");//accent 口音
        }
        // From here on, every relayout of the root reaches onLayoutChange, including one caused by
        // the soft keyboard.
        activityRootView.addOnLayoutChangeListener(this);
    }

    @OnClick
    public void toEssatH5() {
        // Ignores the tap when DoubleClickChecker reports a fast repeat; the same guard opens
        // every click handler below.
        if (DoubleClickChecker.isFastDoubleClick())
            return;
        // Opens the sample-essay page in an H5Fragment, passing its address and title under the
        // mUrl and mH5Title keys.
        H5Fragment h5Fragment = GeneratedClassUtil.getInstance(H5Fragment.class);
        Bundle bundle = new Bundle();
        bundle.putString("mUrl", "http://cms.housing-agent.example/html/135.html");
        bundle.putString("mH5Title", "优质范文");
        h5Fragment.setArguments(bundle);
        addFragment(h5Fragment);
    }

    @OnClick
    public void commit() {
        // isCheck returns true after it has already shown a toast for a short field, so no request
        // is sent.
        if (isCheck()) return;

        CheckSensitiveRequest request = new CheckSensitiveRequest();
        // The three texts are joined with no separator into one string for the check, and
        // PointSensitiveListener receives the CheckSensitiveResponse.
        request.sensitive = mMainPointLfcet.getContentText() + mOwnMentalityLfcet.getContentText() + mSupportArroundLfcet.getContentText();
        loadData(request, CheckSensitiveResponse.class, new PointSensitiveListener(this, getActivity()));
    }

    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back press; the fragment is not removed here, and the
        // dialog's choice goes to PointConfirmDialogListener.
        removeFragment();
        return true;
    }

    public final void removeFragment() {
        showDialog("现在离开页面，信息将不会保存，\n确定要离开吗？", "确定", "取消", new PointConfirmDialogListener(this));
    }

    private final LFTitleView.TitleViewClickListener titleViewClickListener = new PointTitleListener(this);

    public final void dataCallBack() {
        // Packs the current contents of the three fields and hands them to notifySelect.
        SalePointData data = new SalePointData();
        data.point = mMainPointLfcet.getContentText();
        data.ownerMotivation = mOwnMentalityLfcet.getContentText();
        data.aroundSupport = mSupportArroundLfcet.getContentText();
        notifySelect(data);
    }

    /**
     * Colors every occurrence of the given texts inside strText.
     */
    public final SpannableStringBuilder getSpecifiedTextsColor(String strText, ArrayList<String> lstHighLightTexts, int color) {
        // Maps each match start to its end. SparseIntArray keeps the keys sorted, and two texts
        // matching at the same start keep only the later text's end.
        SparseIntArray chooseNums = new SparseIntArray();
        SpannableStringBuilder spannableStringBuilder;
        for (String str : lstHighLightTexts) {
            int strLength = str.length();
            String strKey = strText;
            int offset = 0;
            int index = 0;
            // Searches the remaining tail and shifts each hit back by offset to a position in
            // strText. Example: strText "abcab" with str "ab" finds 0 and stores (0,2), leaving
            // "cab"; the next hit, 1, becomes 3 and stores (3,5), leaving "", which ends the loop.
            while (true) {
                index = strKey.indexOf(str);
                if (index != -1) {
                    index += offset;
                    offset = index + strLength;
                    chooseNums.put(index, offset);
                    strKey = strText.substring(offset);
                } else {
                    break;
                }
            }
        }
        spannableStringBuilder = new SpannableStringBuilder(strText);
        for (int i = 0, len = chooseNums.size(); i < len; i++) {
            // One span per stored range, with the end exclusive, so in the example above
            // characters 0–1 and 3–4 are colored.
            spannableStringBuilder.setSpan(
                    new ForegroundColorSpan(color),
                    chooseNums.keyAt(i),
                    chooseNums.valueAt(i),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableStringBuilder;

    }


    private boolean isCheck() {
        // Returns true at the first field shorter than 10 characters, checking main, then
        // motivation, then surroundings, so a tap shows at most one toast.
        if (mMainPointLfcet.getContentText().length() < 10) {
            showToast(mServiceType == 1 ? "主要描述至少输入10个字" : "主要卖点至少输入10个字");
            return true;
        }
        if (mOwnMentalityLfcet.getContentText().length() < 10) {
            showToast(mServiceType == 1 ? "房东心态至少输入10个字" : "业主心态至少输入10个字");
            return true;
        }
        if (mSupportArroundLfcet.getContentText().length() < 10) {
            showToast(mServiceType == 1 ? "周边配套至少输入10个字" : "周边配套至少输入10个字");
            return true;
        }
        return false;
    }

    /**
     * 检测软键盘激活状态
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The root's bottom moved up, e.g. oldBottom 1800 and bottom 1000, and zero values from a
        // first layout are ignored; the switch button is shown and keyboard mode is applied.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > 0) {
            setSwitchVisible();
            switchToKeybord();
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > 0 && (inputLayout.getVisibility() == View.GONE)) {
            switchInputBtn.setVisibility(View.GONE);
        }

    }

    /**
     * 切换语音或键盘输入
     */
    @OnClick
    public void switchInput() {
        if (DoubleClickChecker.isFastDoubleClick())
            return;
        // Panel visibility is what decides the current mode here.
        if (inputLayout.getVisibility() == View.VISIBLE) {
            switchToKeybord();
        } else {
            switchToIat();
        }
    }

    /**
     * 语音完成输入
     */
    @OnClick
    public void iatOk() {
        if (DoubleClickChecker.isFastDoubleClick())
            return;
        // Stops dictation and then calls switchToKeybord, which stops it again when mIat is not
        // null. Text already inserted by printResult stays in the field, and iatCancel does the
        // same.
        mIat.stopListening();
        switchToKeybord();
    }

    /**
     * 取消语音
     */
    @OnClick
    public void iatCancel() {
        if (DoubleClickChecker.isFastDoubleClick())
            return;
        mIat.stopListening();
        switchToKeybord();
    }

    /**
     * 重新说
     */
    @OnClick
    public void iatRestart() {
        if (DoubleClickChecker.isFastDoubleClick())
            return;
        // Starts a new session with the same listener, without touching the panel or the stored
        // mIatResults.
        mIat.startListening(mRecoListener);
    }

    @OnClick
    public void clickEdit1() {
        if (DoubleClickChecker.isFastDoubleClick())
            return;
        // Tapping any of the three fields shows the switch button with the speech icon; clickEdit2
        // and clickEdit3 behave the same way.
        setSwitchVisible();
    }

    @OnClick
    public void clickEdit2() {
        if (DoubleClickChecker.isFastDoubleClick())
            return;
        setSwitchVisible();
    }

    @OnClick
    public void clickEdit3() {
        if (DoubleClickChecker.isFastDoubleClick())
            return;
        setSwitchVisible();
    }

    private void setSwitchVisible() {
        // The speech icon shows in keyboard mode; switchToIat swaps in the keyboard icon while the
        // panel is up.
        switchInputBtn.setImageResource(R.drawable.icon_speech);
        switchInputBtn.setVisibility(View.VISIBLE);
    }

    /**
     * 切换至语音
     */
    private void switchToIat() {
        // Shows the panel and starts listening before closing the keyboard, then moves the button
        // above the panel with setSwitchInputBtnLayout(false).
        inputLayout.setVisibility(View.VISIBLE);
        mIat.startListening(mRecoListener);
        switchInputBtn.setVisibility(View.VISIBLE);
        switchInputBtn.setImageResource(R.drawable.icon_keybord);
        KeyBoardUtil.closeKeyBoard(getActivity());
        setSwitchInputBtnLayout(false);
    }

    /**
     * 切换至键盘
     */
    private void switchToKeybord() {
        // Reverses switchToIat; the null check on mIat lets this run from onLayoutChange when no
        // recognizer was created.
        inputLayout.setVisibility(View.GONE);
        switchInputBtn.setVisibility(View.VISIBLE);
        if (mIat != null) {
            mIat.stopListening();
        }
        switchInputBtn.setImageResource(R.drawable.icon_speech);
        // Opens the keyboard for mInputEt, the field from the latest focus change.
        KeyBoardUtil.openKeyBoard(getActivity(), mInputEt);
        setSwitchInputBtnLayout(true);
    }

    private void setSwitchInputBtnLayout(boolean isShow) {
        // Fresh params on each call stop rules from the other mode from piling up: true pins the
        // button to the bottom-right corner, and false puts it on the right edge just above
        // inputLayout.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        if (isShow) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        } else {
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.inputLayout);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }
        switchInputBtn.setLayoutParams(layoutParams);
    }


    /**
     * Shared by switchToIat and iatRestart, so every session reports to the same
     * PointSpeechListener.
     */
    private final RecognizerListener mRecoListener = new PointSpeechListener(this);

    // 听写结果回调：插入本次识别文本到当前输入框的光标处
    public final void printResult(RecognizerResult results) {
        // Holds the text of this result only; the whole JSON is parsed again below for its sn.
        String text = JsonParser.parseIatResult(results.getResultString());

        // If parsing fails, sn stays null, which LinkedHashMap accepts as a key, so all such
        // results share one entry.
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mIatResults.put(sn, text);

        StringBuilder resultBuffer = new StringBuilder();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }

        // Only the new text is inserted, at the selection start of the recorded field, and an
        // index at the end or below zero appends instead. For example, index 4 in "abcdefg" gives
        // "abcd" + text + "efg".
        int index = mInputEt.getSelectionStart();
        Editable editable = mInputEt.getEditableText();
        if (index >= 0 && index < editable.length()) {
            editable.insert(index, text);
        } else {
            editable.append(text);
        }
    }


    public final void setCenterImgView(int imgResid) {
        mCenterImgView.setImageResource(imgResid);
    }

    ScaleAnimation animation;

    public final void stopAnimation() {
        // Does nothing until setBigImgState has created an animation; clearAnimation detaches it
        // from the big circle view.
        if (animation != null) {
            animation.cancel();
            mIatBigCircleView.clearAnimation();
        }
    }

    public final void setBigImgState() {
        // Pulses the big circle from 80% to full size about its center at 800 ms per run, and
        // restarts 100 times (101 runs, about 81 s) unless stopAnimation cancels it. Each call
        // replaces the stored animation.
        animation = new ScaleAnimation(0.8f, 1f,
                0.8f, 1f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(800);
        animation.setFillAfter(false);
        animation.setRepeatMode(Animation.RESTART);
        animation.setRepeatCount(100);
        mIatBigCircleView.startAnimation(animation);
    }

    public final void setCenterImgScate(int scale) {
        // scale is a size in dp, converted to pixels for both width and height, so the second
        // circle stays square and centered; 60 gives a 60 dp square.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(PixelUtil.dp2px(scale, getActivity()), PixelUtil.dp2px(scale, getActivity()));
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mIatSecondCircleView.setLayoutParams(layoutParams);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The notice appears only for types other than 1 and counts toward 30 characters in the
        // main field. At 22 characters it shows 8; past 30 the count goes negative and the notice
        // is hidden, though its text is still set.
        if (mMainPointLfcet != null) {
            if (mServiceType == 1) {
                mMainPointNoticTv.setVisibility(View.GONE);
            } else {
                mMainPointNoticTv.setVisibility(View.VISIBLE);
            }
            int surplusCounter = 30 - mMainPointLfcet.getEditText().getText().length();
            if (mServiceType != 1) {
                if (surplusCounter < 0) {
                    mMainPointNoticTv.setVisibility(View.GONE);
                }
            }
            mMainPointNoticTv.setText(Html.fromHtml("离【精选房源】还差" + "<font color='#FF3939' size='14'>" + surplusCounter + "</font>" + "个字哦"));
        }
        // The cast holds because the fragment is registered only on the three getEditText() views.
        mInputEt = (EditText) v;
    }
}
