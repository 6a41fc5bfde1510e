/*
 * Click handler for the phone input dialog's buttons. OK closes the dialog only if the typed
 * number is non-empty and matches PhoneUtil's phone pattern, and then passes the trimmed number to
 * the dialog's click listener. Cancel just closes the dialog.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.meltelix.agent.R;
import com.meltelix.agent.business.passenger.backup.InputAlertDialog;
import com.meltelix.agent.common.utils.PhoneUtil;

public class InputDialogClickListener implements View.OnClickListener {

    final InputAlertDialog dialog;

    public InputDialogClickListener(InputAlertDialog inputAlertDialog) {
        dialog = inputAlertDialog;
    }

    @Override
    public void onClick(View v) {
        // Ids other than the OK and cancel buttons fall through and do nothing.
        switch (v.getId()) {
            case R.id.btn_ok:
                // Validation checks the untrimmed text, while the callback receives the trimmed
                // value. An empty field gets one toast and a non-matching number gets the other.
                if (TextUtils.isEmpty(dialog.mPhoneEt.getText().toString()) || !PhoneUtil.isMatchPhone(dialog.mPhoneEt
                        .getText().toString())) {
                    if (TextUtils.isEmpty(dialog.mPhoneEt.getText().toString())) {
                        Toast.makeText(dialog.mContext, "请输入手机号码", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(dialog.mContext, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The dialog is dismissed before the callback runs.
                    dialog.dismiss();
                    dialog.mClickListener.onClick(dialog.mPhoneEt.getText().toString().trim());
                }
                break;
            case R.id.btn_cancel:
                dialog.dismiss();
                break;
        }
    }
}
