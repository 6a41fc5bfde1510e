/*
 * Dialog that shows a customer's phone above an editable phone field, with OK and Cancel buttons
 * wired to one shared click handler. The caller builds it, sets an AlertDialogClick through
 * setClickListener, and then shows it; mClickListener stays null until that call.
 */
package com.meltelix.agent.business.passenger.backup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.meltelix.agent.R;

import unnamed.InputDialogClickListener;

public class InputAlertDialog extends Dialog {

    public AlertDialogClick mClickListener;
    public EditText mPhoneEt;
    public final Context mContext;
    public final String mCusPhone;

    public InputAlertDialog(@NonNull Context context, @StyleRes int themeResId, String cusPhone) {
        super(context, themeResId);
        mCusPhone = cusPhone;
        mContext = context;
    }

    public void setClickListener(AlertDialogClick clickListener) {
        mClickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must come before setContentView, because Android rejects window features requested
        // after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_input_phone);

        TextView cancelBtn = (TextView) findViewById(R.id.btn_cancel);
        TextView okBtn = (TextView) findViewById(R.id.btn_ok);

        mPhoneEt = (EditText) findViewById(R.id.house_check_phone_et);
        TextView phoneTv = (TextView) findViewById(R.id.phoneTv);


        //设置确定按钮被点击后，向外界提供监听
        okBtn.setOnClickListener(mOnClickListener);
        //设置取消按钮被点击后，向外界提供监听
        cancelBtn.setOnClickListener(mOnClickListener);

        phoneTv.setText("" + mCusPhone);
    }

    /**
     * Field initialisers run before the constructor body, so this listener exists before onCreate
     * wires the buttons, though it is built before mCusPhone and mContext are assigned.
     */
    private final View.OnClickListener mOnClickListener = new InputDialogClickListener(this);

    public interface AlertDialogClick {
        void onClick(String number);
    }

}
