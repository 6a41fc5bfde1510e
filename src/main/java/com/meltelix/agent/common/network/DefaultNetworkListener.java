/*
 * Base network callback that turns failures into alert dialogs on the activity it was created for,
 * leaving onSuccess to subclasses. Status and transport errors reuse one static alert that is
 * shown only when it is not already visible, so a burst of errors produces a single popup.
 * Verification codes 100999 and 100009 open a non-cancelable dialog whose button logs the user
 * out, while 100003 opens HowBecomeVipFragment. The activity is held weakly, and each UI path
 * first checks that it is still reachable.
 */
package com.meltelix.agent.common.network;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.caldetro.widget2.LFDialog;
import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.multiplex.HowBecomeVipFragment;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.SyncTimeReq;
import com.meltelix.framework.network.LFNetworkError;
import com.meltelix.framework.network.LFNetworkErrorUtil;
import com.meltelix.framework.util.GeneratedClassUtil;
import com.meltelix.framework.util.LogUtil;

import java.lang.ref.WeakReference;

import unnamed.DismissDialogClickListener;

public abstract class DefaultNetworkListener<T> implements LFNetworkListener<T> {

    public final WeakReference<FragmentActivity> mActivityRef;
    /**
     * One dialog is shared by every listener and tied to the activity it was last built for;
     * it stays set until destroy() clears it or a listener for another activity rebuilds it.
     */
    public static LFDialog lfDialog;
    /**
     * Weak reference to the activity the shared dialog was built for, compared by identity in the
     * constructor; it starts empty, so a dialog is built for the first reachable activity.
     */
    private static WeakReference<FragmentActivity> sDialogActivityRef = new WeakReference<>(null);

    public DefaultNetworkListener(FragmentActivity activity) {
        mActivityRef = new WeakReference<>(activity);
        // The dialog is rebuilt whenever a listener is created for an activity other than the one
        // whose window owns the current dialog.
        if (lfDialog == null || sDialogActivityRef.get() != mActivityRef.get()) {
            // With no reachable activity nothing is built and the previous dialog, if any, is
            // kept.
            if (mActivityRef.get() != null) {
                lfDialog = new LFDialog(mActivityRef.get()).showAlertDialog()
                        .setAlertTitle("提醒").setAlertPositiveButton("确定", new DismissDialogClickListener(this));
                sDialogActivityRef = new WeakReference<>(mActivityRef.get());
            }
        }
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onStatusError(T status) {
        // Status 13000008 triggers a time sync through SyncTimeReq before the retry prompt; T must
        // be an LFBaseResponse subtype for the casts in this method.
        if (status != null && ((LFBaseResponse) status).getStatus() == 13000008&&mActivityRef.get() != null) {
                LogUtil.e("ana", "非法请求" +
                        " 13000008");
                SyncTimeReq.SyncTime(mActivityRef.get());
                if (lfDialog != null)
                {
                    if(lfDialog.isShowing()==false)
                    {
                        lfDialog.setAlertMessage("非法请求，请重新尝试")
                                .show();
                    }
                }
        } else {
            // Every other status shows the message returned by the server.
            if (mActivityRef.get() != null) {
                if (lfDialog != null)
                {
                    if(lfDialog.isShowing()==false)
                    {
                        lfDialog.setAlertMessage(((LFBaseResponse)status).getMessage())
                                .show();
                    }
                }
            }
        }
    }

    @Override
    public void onFail(LFNetworkError error) {
        if (mActivityRef.get() != null) {
            if (lfDialog != null)
            {
                if(lfDialog.isShowing()==false)
                {
                    // LFNetworkErrorUtil converts the transport error into user-facing text.
                    lfDialog.setAlertMessage(LFNetworkErrorUtil.getVolleyErrorMessage(error))
                            .show();
                }
            }
        }
    }

    @Override
    public void onVerifyError(int verifyStatus, String message) {
        switch (verifyStatus) {
            case 100999:
            case 100009:
                if (mActivityRef != null && mActivityRef.get() != null) {
                    // Builds its own dialog rather than reusing the shared one; it cannot be
                    // dismissed by back or outside touches, so the only way out is the button that
                    // logs the user out.
                    final LFDialog verifyDialog = new LFDialog(
                            mActivityRef.get()).showAlertDialog()
                            .setAlertTitle("提醒").setAlertMessage(message).setCancelable(false)
                            .setCanceledOnTouchOutside(false)
                            .setAlertPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    jump2Login();
                                }
                            });
                    verifyDialog.show();
                }
                break;
            case 100003:
                if (mActivityRef != null && mActivityRef.get() != null) {
                   toHowBecomeVip();
                }
                break;
            default:
                break;
        }
    }

    private void toHowBecomeVip(){
        //跳转到怎么VIP
        FragmentManager fragmentManager=mActivityRef.get().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        HowBecomeVipFragment fragment=(HowBecomeVipFragment) fragmentManager.findFragmentByTag(HowBecomeVipFragment.class
                .getCanonicalName());
        // A fragment already registered under the class-name tag means the page is open, so
        // nothing is added a second time.
        if (fragment == null) {
            fragment =  GeneratedClassUtil.getInstance(HowBecomeVipFragment.class);
            fragmentTransaction.setCustomAnimations(
                    R.anim.anim_fragment_in, R.anim.anim_fragment_out,
                    R.anim.anim_fragment_close_in,
                    R.anim.anim_fragment_close_out);
            // android.R.id.content places the page over the activity's whole content area.
            fragmentTransaction.add(android.R.id.content, fragment,HowBecomeVipFragment.class
                    .getCanonicalName());
            fragmentTransaction.addToBackStack(HowBecomeVipFragment.class
                    .getCanonicalName());
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    protected void jump2Login() {
        if (mActivityRef != null && mActivityRef.get() != null) {
            UserManager.doLogout(mActivityRef.get());
        }
    }

    /**
     * Only clears the static dialog reference so the activity it holds can be collected; the next
     * listener created for a reachable activity then builds a new dialog.
     */
    public static void destroy()
    {
        if (lfDialog!=null)
        {
            lfDialog = null;
        }
    }
}
