/*
 * Base fragment that inflates the layout from getLayout, binds ButterKnife views to it, and tears
 * both down in onDestroyView, along with pending requests and dialogs. Each instance owns a
 * network helper that is built in onCreate and used by loadData. Fragment animations tell that
 * helper when they start and end. Resumed fragments push their class name onto a static stack that
 * is reported to Crashlytics, and onStop removes the name again. A loading dialog is shared by all
 * instances through a static field. A selection made through notifySelect removes the fragment,
 * calls onSelected, and suppresses the onDismiss callback that onDestroy would otherwise make.
 */
package com.meltelix.agent.base.ui;

import android.animation.LayoutTransition;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.crashlytics.android.Crashlytics;
import com.caldetro.widget2.LFDialog;
import com.caldetro.widget2.TT;
import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseRequest;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.network.LFNetworkFactoryUIImpl;
import com.meltelix.agent.common.utils.DialogInterfaceListener;
import com.meltelix.framework.logger.wkzflog.WkzfLog;
import com.meltelix.framework.util.DeviceUtil;
import com.meltelix.framework.util.GeneratedClassUtil;
import com.meltelix.framework.util.KeyBoardUtil;
import com.meltelix.framework.util.LogUtil;

import java.util.Calendar;

import unnamed.LifecycleDelegate;

/**
 * 基础Fragment
 */
public abstract class LFFragment<E2> extends Fragment implements Animation.AnimationListener {
    private static final String TAG = "LFFragment";
    /**
     * When true, onDestroy calls onDismiss on the listener; notifySelect clears it before calling
     * onSelected.
     */
    protected boolean isDismissCallable_ = true;
    /**
     * Shared by every instance; duplicate names are allowed because two instances of one class
     * push equal strings.
     */
    private static FragmentsVisible lfFragments_visible_stack = new FragmentsVisible();
    /**
     * Static and shared across fragments; it is built with the activity of whichever fragment
     * creates it first.
     */
    private static Dialog dialog;
    /**
     * The simple class name, used in log lines and as the entry on the visible stack.
     */
    private String instanceDesc;
    private LFNetworkFactoryUIImpl mNetworkCallback_;
    /**
     * 选择及取消回调
     */
    protected SelectListener<E2> mSelectListener_;
    /**
     * Only dialogs from showDialog are tracked here; the uncancelable variants are not stored.
     */
    private LFDialog lfDialog;
    private OnDestroyViewListener mOnDestroyViewListener;
    /**
     * True before onCreateView and again after onDestroyView; runOnUiThreadSafely checks it.
     */
    private boolean areDestoryedView = true;
    private Unbinder unbinder;
    public LifecycleDelegate $lifeCycleDelegate;

    /**
     * 初始化参数
     */
    protected void initArgs(Bundle args) {
        // do nothing.
    }

    /**
     * 返回界面布局
     */
    protected abstract int getLayout();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The delegate receives create, resume, pause, saveInstanceState and destroy calls ahead
        // of the matching superclass calls.
        $getLifeCycleAresDelegate().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        // 设置实例名称
        instanceDesc = getClass().getSimpleName();
        Log.i(TAG, instanceDesc + " : onCreate()");

        // Needs the activity, so it is created in onCreate; onDestroyView cancels its requests.
        mNetworkCallback_ = new LFNetworkFactoryUIImpl(getActivity());
        initArguments();

        // This does nothing if another fragment has already built the shared dialog.
        initDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.i(TAG, instanceDesc + " : onCreateView()");
        areDestoryedView = false;
        // With attachToRoot false, the container only supplies layout parameters, and the fragment
        // manager attaches the view.
        View rootView = inflater.inflate(getLayout(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        onInflatedView(rootView);
        return rootView;
    }

    /**
     * 布局已经加载了，在这里可以做控件初始化操作
     */
    protected void onInflatedView(View rootView) {
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i(TAG, instanceDesc + " : onStart()");
    }

    @Override
    public void onResume() {
        $getLifeCycleAresDelegate().onResume();
        super.onResume();
        Log.i(TAG, instanceDesc + " : onResume()");

        // The name is pushed on resume but removed only on stop, so a paused fragment stays
        // listed; if A stays resumed and B resumes over it, the string is "A->B->".
        lfFragments_visible_stack.push(instanceDesc);

        Crashlytics.setString("Fragments_visiable", lfFragments_visible_stack.toString());

    }

    @Override
    public void onPause() {
        $getLifeCycleAresDelegate().onPause();
        super.onPause();
        Log.i(TAG, instanceDesc + " : onPause()");
        // The keyboard is closed only while attached and holding a view.
        if (getActivity() != null && getView() != null) {
            KeyBoardUtil.closeKeyBoard(getActivity());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i(TAG, instanceDesc + " : onStop()");
        // Removes the first equal name, which with two same-class instances may be the lower
        // entry.
        lfFragments_visible_stack.remove(instanceDesc);

        Crashlytics.setString("Fragments_visiable", lfFragments_visible_stack.toString());
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        Log.i(TAG, instanceDesc + " : onDestroyView()");
        // The flag is set first, so runnables posted during teardown are dropped.
        areDestoryedView = true;
        if(mOnDestroyViewListener != null){
            mOnDestroyViewListener.onDestroyView();
        }
        mNetworkCallback_.cancelAll();

        if (unbinder != null) {
            unbinder.unbind();
        }
        // This dismisses and discards the shared loading dialog; the next showProgressDialog
        // builds a new one.
        hideProgressDialog();
        if (lfDialog != null) {
            if (lfDialog.isShowing()) {
                lfDialog.dismiss();
            }
            lfDialog = null;
        }

        super.onDestroyView();
    }

    /**
     * 响应回退事件
     * @return 是否已经处理
     */
    public boolean onBackPressed() {
        // Returning false lets LFActivity fall through to the default back handling.
        return false;
    }

    @Override
    public void onDestroy() {
        $getLifeCycleAresDelegate().onDestroy();
        Log.i(TAG, instanceDesc + " : onDestroy()");
        // onDismiss fires only if no selection was made and the activity is alive and not
        // finishing; otherwise an error is logged.
        if (mSelectListener_ != null && isDismissCallable_) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                mSelectListener_.onDismiss();
            } else {
                LogUtil.e(TAG, instanceDesc + " : Activity status error.");
            }
        }

        super.onDestroy();
    }

    private void initArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            initArgs(bundle);
        }
    }

    public LifecycleDelegate $getLifeCycleAresDelegate() {
        // Created on first use, which in the normal lifecycle is the call in onCreate.
        if ($lifeCycleDelegate == null) {
            $lifeCycleDelegate = LifecycleDelegate.create(this);
        }
        return $lifeCycleDelegate;
    }

    /**
     * 处理拦截fragment的动画效果
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // A nextAnim of 0 means no animation resource, so the superclass decides.
        if (nextAnim > 0) {
            Animation animation = AnimationUtils.loadAnimation(getActivity(), nextAnim);
            if (animation != null) {
                // The listener lets onAnimationStart and onAnimationEnd update the network helper.
                animation.setAnimationListener(this);
                return animation;
            }

        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        $getLifeCycleAresDelegate().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (getActivity() != null && getView() != null) {
            KeyBoardUtil.closeKeyBoard(getActivity());
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Marked false with the animation's duration at the start, and true with 0 at the end.
        mNetworkCallback_.setAnimationStatus(false, animation.getDuration());
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        mNetworkCallback_.setAnimationStatus(true, 0);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    public boolean getAreDestoryedView() {
        return areDestoryedView;
    }

    public void showDialog(String msg) {
        // Empty title, "确定" as the single button, and no listener.
        showDialog("", msg, "确定", "", null);
    }

    public void showDialog(String title, String msg) {
        showDialog("", title, msg, "", null);
    }

    public void showDialog(String msg, String butTxt1, String butTxt2, DialogInterfaceListener listener) {
        // Uses the default title "提示".
        showDialog("提示", msg, butTxt1, butTxt2, listener);
    }

    public void showDialog(String title, String msg, String butTxt1, String butTxt2,
                           DialogInterfaceListener listener) {
        // A detached fragment shows nothing.
        if (getActivity() == null) return;
        // Any earlier tracked dialog is closed, so at most one is held at a time.
        if (lfDialog != null) {
            if (lfDialog.isShowing()) {
                lfDialog.dismiss();
            }
            lfDialog = null;
        }

        lfDialog = (new LFDialog(getActivity())).showAlertDialog().setAlertTitle(title)
                .setAlertMessage(msg)
                .setAlertPositiveButton(butTxt1, view -> {
                    if (listener != null) {
                        listener.confirmListener();
                    }
                }).setAlertCancelButton(butTxt2, view -> {
                    if (listener != null) {
                        listener.cancelListener();
                    }
                });

        lfDialog.show();
    }

    protected void showUncancleDialog(String msg, String butTxt1) {
        showUncancleDialog("提示", msg, butTxt1, "", null);
    }

    /**
     * dialog使用收回键不可以取消弹窗
     * 点击外部不可以取消弹窗
     */
    public void showUncancleDialog(String title, String msg, String butTxt1, String butTxt2,
                                   DialogInterfaceListener listener) {
        if (getActivity() == null) return;

        // A fresh dialog on every call, not stored, so onDestroyView does not dismiss it.
        LFDialog uncancelLfDialog = new LFDialog(getActivity());
        uncancelLfDialog
                .showAlertDialog()
                .setAlertTitle(title)
                .setAlertMessage(msg)
                .setAlertPositiveButton(butTxt1, view -> {
                    if (listener != null) {
                        listener.confirmListener();
                    }
                })
                .setAlertCancelButton(butTxt2, view -> {
                    if (listener != null) {
                        listener.cancelListener();
                    }
                })
                .setCancelable(false).setCanceledOnTouchOutside(false).show();
    }

    public void showUncancleDialogNoTitle(String msg, String butTxt) {
        if (getActivity() == null) return;

        LFDialog uncancelLfDialog = new LFDialog(getActivity(), R.style.MyDialogRadius);
        // Uses the rounded style and a custom layout, with one button whose click action is null.
        uncancelLfDialog.showAlertDialog(R.layout.dialog_alert3).setAlertMessage(msg).setAlertPositiveButton(butTxt, null)
                .setCancelable(false).setCanceledOnTouchOutside(false).show();
    }


    /**
     * 添加动画
     */
    protected void addAnimForView(View view) {
        // Views that are not ViewGroups are left unchanged; others animate layout changes over 400
        // ms.
        if (DeviceUtil.getSdkInt() >= 11 && view instanceof ViewGroup) {
            ViewGroup viewGroup = ((ViewGroup) view);
            LayoutTransition transition = new LayoutTransition();
            transition.setDuration(400);
            viewGroup.setLayoutTransition(transition);
        }
    }

    /**
     * 展示dialog
     */
    protected void showContentDialog(String msg, String butTxt1, String butTxt2,
                                     DialogInterfaceListener listener) {
        // Passes a null title on to showDialog.
        showDialog(null, msg, butTxt1, butTxt2, listener);
    }

    /**
     * 显示toast
     */
    public void showToast(String msg) {
        TT.showToast(getActivity(), msg);
    }

    public void showToast(int resId){
        TT.showToast(getActivity(),getResources().getString(resId));
    }

    protected void loadData(LFBaseRequest crmNetworkRequest, DefaultNetworkListener<LFBaseResponse> listener) {
        // The response is always parsed as LFBaseResponse; the generic overload takes any
        // subclass.
        mNetworkCallback_.loadData(crmNetworkRequest, LFBaseResponse.class, listener);
    }

    public LFNetworkFactoryUIImpl getmNetworkCallback_(){
        return mNetworkCallback_;
    }

    /**
     * 可以自定义的 model
     */
    public  <T1 extends LFBaseResponse> void loadData(LFBaseRequest crmNetworkRequest, Class<T1> clazz, DefaultNetworkListener<T1> listener) {
        mNetworkCallback_.loadData(crmNetworkRequest, clazz, listener);
    }

    /**
     * 增加Fragment
     */
    public void addFragment(Fragment fragment) {
        // The new fragment goes into the same container id as this fragment, through this
        // fragment's manager.
        LFFragmentManager.addFragment(getFragmentManager(), fragment, getId());
    }

    /**
     * 当fragment跳转fragment，如果一个activity里只有一个fragment的情况下
     */
    protected void addFragmentToActivity(Fragment fragment) {
        // Targets the activity's root content container.
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), fragment, android.R.id.content);
    }

    protected void addGenFragment(Fragment fragment) {
        // Only the fragment's class is passed on, and the instance that is added comes from
        // GeneratedClassUtil.
        LFFragmentManager.addFragment(getFragmentManager(), GeneratedClassUtil.getInstance(fragment.getClass()), getId());
    }


    /**
     * 删除自身Fragment
     */
    public void removeSelf() {
        LFFragmentManager.removeFragment(getFragmentManager(), this);
    }

    /**
     * 按tag删除Fragment
     */
    public void removeFragment(FragmentManager manager, String tag) {
        LFFragmentManager.removeFragment(manager, tag);
    }

    /**
     * 设置选择监听
     */
    public void setSelectListener(SelectListener<E2> listener) {
        mSelectListener_ = listener;
    }

    /**
     * 通知选择
     */
    public void notifySelect(E2 data) {
        // Removal happens before the callback; clearing the flag first means the later onDestroy
        // skips onDismiss.
        removeSelf();
        if (mSelectListener_ != null) {
            isDismissCallable_ = false;
            mSelectListener_.onSelected(data);
        }
    }


    public void setOnDestroyViewListener(OnDestroyViewListener lis) {
        mOnDestroyViewListener = lis;
    }

    public interface OnDestroyViewListener {
        void onDestroyView();
    }

    public abstract static class NoDoubleClickListener implements View.OnClickListener {
        public static final int MIN_CLICK_DELAY_TIME = 500;
        /**
         * This is per-listener state; starting at 0 lets the first click always pass.
         */
        private long lastClickTime = 0;

        @Override
        public void onClick(View v) {
            long currentTime = Calendar.getInstance().getTimeInMillis();
            // Clicks at 1000 ms and 1400 ms give a gap of 400, not over 500, so the second is
            // ignored; a click at 1501 ms is accepted.
            if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                onNoDoubleClick(v);
            }
        }

        public abstract void onNoDoubleClick(View v);
    }

    public void runOnUiThreadSafely(Runnable runnable) {
        // The runnable is posted only if the activity exists, is not finishing, and the view is
        // not destroyed; otherwise it is logged and dropped.
        if (getActivity() != null && !getActivity().isFinishing() && !areDestoryedView) {
            getActivity().runOnUiThread(runnable);
        } else {
            WkzfLog.e("tang", "the activity is null  or isFinishing" + this.toString());
        }
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(getActivity(), R.style.LoadingDialog);
            dialog.setContentView(R.layout.loading);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);
            // The lambda parameter shadows the static field; cancelling runs onBackPressed of the
            // fragment that built the dialog.
            dialog.setOnCancelListener(dialog -> onBackPressed());
        }
    }

    public void showProgressDialog() {
        // The dialog is null after hideProgressDialog, so it is rebuilt for the current fragment.
        if (dialog == null) {
            initDialog();
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void hideProgressDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // The listener is cleared and the reference dropped, so the next build binds to the
            // calling fragment.
            dialog.setOnCancelListener(null);
            dialog = null;
        }
    }


}
