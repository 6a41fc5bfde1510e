/*
 * Handles failures of home-page network requests. Transport and status errors are shown as a
 * toast. For verification errors it shows either a login-expired dialog that logs the user out or
 * a VIP screen added over the activity. The activity is held weakly, and each UI step first checks
 * that it is still alive. A static counter, shared by every instance and by both verification
 * branches, lets only the first error of a burst show anything.
 */
package com.meltelix.agent.business.house.home.listener;

import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.caldetro.widget2.LFDialog;
import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.multiplex.HowBecomeVipFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.widget.CustomToast;
import com.meltelix.framework.network.LFNetworkError;
import com.meltelix.framework.network.LFNetworkErrorUtil;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.lang.ref.WeakReference;

public abstract class HomePageNetWorkListener<T> extends DefaultNetworkListener<T> {
    protected final WeakReference<FragmentActivity> mActivityRef;
    /**
     * Static, so errors from every listener instance count toward the same burst.
     */
    private static int receive = 0;

    public HomePageNetWorkListener(FragmentActivity activity) {
        super(activity);
        mActivityRef = new WeakReference<>(activity);
    }

    @Override
    public void onFail(LFNetworkError error) {
        if (mActivityRef.get() != null) {
            CustomToast mCustomToast = new CustomToast();
            mCustomToast.showToast(mActivityRef.get(),
                    LFNetworkErrorUtil.getVolleyErrorMessage(error),
                    500);
        }
    }

    @Override
    public void onStatusError(T response) {
        if (mActivityRef.get() != null) {
            // The response is cast to LFBaseResponse, so T must be that type or a subclass here.
            CustomToast mCustomToast = new CustomToast();
            mCustomToast.showToast(mActivityRef.get(),
                    ((LFBaseResponse) response).getMessage(),
                    500);
        }
    }

    @SuppressWarnings("ResourceType")
    @Override
    public void onVerifyError(int errorCode, String message) {
        if (errorCode == 100999 || errorCode == 100009) {//token失效需要登录
            // Only the first error in a burst shows UI. Every one, the first too, schedules a reset
            // to 0 after 7 seconds, and the later ones return.
            receive++;
            // new Handler() binds to the calling thread's Looper, so this method must run on a
            // thread that has one.
            new Handler().postDelayed(() -> {
                receive = 0;
            }, 7000);
            if (receive > 1) {
                return;
            }
            if (mActivityRef != null && mActivityRef.get() != null)

                new LFDialog(mActivityRef.get())
                        .showAlertDialog()
                        .setAlertTitle("提醒")
                        .setAlertMessage(message)
                        .setAlertPositiveButton("确定", view -> jump2Login())
                        .show();
        } else if (errorCode == 100003) {//需要VIP权限
            // Here the reset to 0 is scheduled only when a later error returns early; the first
            // VIP error schedules none.
            receive++;
            if (receive > 1) {
                new Handler().postDelayed(() -> {
                    receive = 0;
                }, 7000);
                return;
            }
            //激活VIP
            if (mActivityRef != null && mActivityRef.get() != null) {
                FragmentManager fragmentManager = mActivityRef.get()
                        .getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager
                        .beginTransaction();
                // The fragment is looked up by its class-name tag and added only if absent, so a
                // VIP screen already present is not added again; the same name on the back stack
                // lets Back remove it.
                HowBecomeVipFragment vipFragment = (HowBecomeVipFragment) fragmentManager
                        .findFragmentByTag(HowBecomeVipFragment.class
                                .getCanonicalName());
                if (vipFragment == null) {
                    vipFragment = GeneratedClassUtil.getInstance(HowBecomeVipFragment.class);
                    transaction.setCustomAnimations(R.anim.anim_fragment_in,
                            R.anim.anim_fragment_out,
                            R.anim.anim_fragment_close_in,
                            R.anim.anim_fragment_close_out);
                    transaction.add(android.R.id.content, vipFragment,
                            HowBecomeVipFragment.class.getCanonicalName());
                    transaction.addToBackStack(HowBecomeVipFragment.class
                            .getCanonicalName());
                    // Commits even if the activity has already saved its state, where a plain
                    // commit would throw.
                    transaction.commitAllowingStateLoss();
                }
            }
        }
    }

    @Override
    protected void jump2Login() {
        if (mActivityRef != null && mActivityRef.get() != null) {
            UserManager.doLogout(mActivityRef.get());
        }
    }
}
