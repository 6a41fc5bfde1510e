/*
 * Wraps an inflated title, a required-mark view, a text field and a counter that shows how many
 * characters are left. The constructor inflates and finds the child views, applies styled
 * attributes, and only then registers itself as the field's TextWatcher. From then on,
 * afterTextChanged recomputes the remaining count from the limit held in count. Focus changes of
 * the inner field are forwarded to an optional EtFocusListener.
 */
package com.meltelix.agent.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.common.utils.StringUtil;

public class LFCounterEditText extends FrameLayout implements TextWatcher{



    TextView pointTitle;
    TextView counter;
    EditText pointContent;
    /**
     * Text length as of the last afterTextChanged; it stays 0 until the field's text first
     * changes.
     */
    int currentLength = 0;
    String title;
    /**
     * Character limit used by both the length filter and the remaining-count arithmetic; it stays
     * 0 when the view is built without attributes.
     */
    int count;
    EtFocusListener mListener;
    TextView mustPoint;
    public LFCounterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initVariable(context, attrs);
        // The watcher is added after initVariable, so the counter text set from attributes is not
        // overwritten until the field's text actually changes.
        pointContent.addTextChangedListener(this);

    }

    public void setOnFocusListener(EtFocusListener listener){
        this.mListener=listener;
    }

    public interface EtFocusListener{
        void onFocus(EditText et,boolean isEnable);
    }

    private void initView(Context context){
        inflate(context, R.layout.counteredittext_layout, this);

        this.pointTitle = (TextView)this.findViewById(R.id.point_title);
        this.pointContent = (EditText)this.findViewById(R.id.point_et);
        this.counter = (TextView)this.findViewById(R.id.point_counter_tv);
        this.mustPoint=(TextView)this.findViewById(R.id.point_must_tv);
        // The listener field is read when focus changes, so setOnFocusListener can be called at
        // any time after construction.
        pointContent.setOnFocusChangeListener((v, hasFocus) -> {
            if(mListener!=null){
                mListener.onFocus(pointContent,hasFocus);
            }
        });

    }

    /**
     * Runs only when attrs is non-null; otherwise the title, hint, counter, limit and field height
     * all keep whatever the inflated layout defines.
     */
    private void initVariable(Context context,AttributeSet attrs){
        if(attrs!=null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LFCounterEditText);
            String counterTitle = array.getString(6);

            if (TextUtils.isEmpty(counterTitle)) {
                pointTitle.setText(" ");
            } else {
                pointTitle.setText(counterTitle);
            }
            boolean isMust = array.getBoolean(4, false);
            mustPoint.setVisibility(isMust ? VISIBLE : GONE);
            // Index 1 supplies the hint; when it is empty, a fixed default hint is used instead.
            String hint = array.getString(1);
            if (TextUtils.isEmpty(hint)) {
                pointContent.setHint("请至少输入10个字");
            } else {
                pointContent.setHint(hint);
            }
            boolean hasCounter = array.getBoolean(0, false);
            counter.setVisibility(hasCounter ? VISIBLE : GONE);
            String limited = array.getString(5);

            // With no limit attribute at index 5, the counter shows 100 and count is 100;
            // otherwise the attribute string is shown as-is and parsed with StringUtil.toInt.
            if (TextUtils.isEmpty(limited)) {
                counter.setText("100");
                count = 100;
            } else {
                counter.setText(limited);
                count = StringUtil.toInt(limited);
            }
            // The height comes from index 3 as a pixel offset, falls back to the
            // counterEditTextHeight dimension, and is written into the field's existing layout
            // params.
            int height = array.getDimensionPixelOffset(3, (int) getResources().getDimension(R.dimen.counterEditTextHeight));
            ViewGroup.LayoutParams params = pointContent.getLayoutParams();
            params.height = height;
            pointContent.setLayoutParams(params);
            // The LengthFilter caps input at count characters, so the remaining value shown by
            // recordCounter does not go below zero for entered text.
            pointContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(count)});

            array.recycle();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        recordCounter(s);
    }

    /**
     * Example: with count 100 and 37 characters in the field, the counter shows 63 and
     * currentLength becomes 37.
     */
    private void recordCounter(Editable s){

        currentLength = s.length();
        String left = count-s.length() + "";
        counter.setText(left);
    }

    public int getCurrentLength(){
        return currentLength;
    }

    /**
     * Text that StringUtil.isEmptyOrNull rejects is skipped, so this overload leaves the current
     * content in place rather than clearing it.
     */
    public void setContentText(String text){
        if(!StringUtil.isEmptyOrNull(text)){
            pointContent.setText(text);
        }
    }
    /**
     * A null Spannable is ignored; any other value replaces the content and fires the counter
     * update.
     */
    public void setContentText(Spannable text){
        if(text!=null){
            pointContent.setText(text);
        }
    }

    public String getContentText(){
        return pointContent.getText().toString();
    }

    public void setTitle(String text){
        this.title = text;
        pointTitle.setText(text);
    }
    public void setHintText(String text){
        // A value rejected by StringUtil.isEmptyOrNull becomes an empty hint rather than being
        // passed through.
        pointContent.setHint(StringUtil.isEmptyOrNull(text)?"":text);
    }

    /**
     * Extra watchers run alongside this view's own counter watcher rather than replacing it.
     */
    public void addTextWatcher(TextWatcher watcher){
        pointContent.addTextChangedListener(watcher);
    }

    public EditText getEditText(){
        return pointContent;
    }

}
