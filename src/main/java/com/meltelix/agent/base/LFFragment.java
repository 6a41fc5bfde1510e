/*
 * Base fragment that logs each lifecycle step, forwards create, resume, pause, destroy and
 * save-state calls to a lazily made LifeCycleDelegate, and binds views with ButterKnife on
 * inflation. A network helper built in onCreate carries every loadData request. It hears when this
 * fragment's animations start and end, and all its requests are cancelled once the view is
 * destroyed. notifySelect removes the fragment and reports the chosen item, which stops the
 * onDismiss callback that onDestroy would otherwise send. Dialog, toast and fragment add/remove
 * helpers wrap LFDialog, TT and LFFragmentManager, and must be used while the fragment is
 * attached.
 */
package com.meltelix.agent.base;

import android.animation.LayoutTransition;
import android.os.Build;
import android.os.Bundle;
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

import com.caldetro.widget2.LFDialog;
import com.caldetro.widget2.TT;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.network.LFNetworkFactoryUIImpl;
import com.meltelix.agent.common.utils.DialogInterfaceListener;
import com.meltelix.framework.logger.wkzflog.WkzfLog;
import com.meltelix.framework.util.DeviceUtil;
import com.meltelix.framework.util.GeneratedClassUtil;
import com.meltelix.framework.util.KeyBoardUtil;
import com.meltelix.framework.util.LogUtil;

import unnamed.LifeCycleDelegate;

/**
 * E2 is the item type handed to the SelectListener; implementing AnimationListener lets animations
 * built in onCreateAnimation report back here.
 */
public abstract class LFFragment<E2> extends Fragment implements Animation.AnimationListener{
    private static final String TAG = "LFFragment";
    // 对应fragment的实例名称
    private String instanceDesc;


    private Unbinder unbinder;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The delegate is notified before the superclass, as in onResume, onPause and onDestroy.
        $getLifeCycleAresDelegate().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Uses the concrete subclass name, so every log line names the real fragment.
        instanceDesc = getClass().getSimpleName();
        Log.i(TAG, instanceDesc + " : onCreate()");
        // The helper exists only from here on, so loadData and the animation callbacks rely on
        // onCreate having run.
        mNetworkCallback_=new LFNetworkFactoryUIImpl(getActivity());
        // Runs after the helper is built, so an initArgs override may already start loads.
        initArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Log.i(TAG, instanceDesc + " : onCreateView()");
        // Both destroyed flags are cleared on each new view; areDestoryedView is for
        // getAreDestoryedView, and the volatile viewDestroyed is for runOnUiThreadSafely.
        areDestoryedView = false;
        // Not attached here because the fragment manager adds the returned view to the container
        // itself.
        View view = inflater.inflate(getLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        viewDestroyed=false;
        // Called after binding, so subclass code sees ButterKnife fields already set.
        onInflatedView(view);
        return view;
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
    }

    @Override
    public void onPause() {
        $getLifeCycleAresDelegate().onPause();
        super.onPause();
        Log.i(TAG, instanceDesc + " : onPause()");
        // Keyboard is closed only while attached and holding a view.
        if (getActivity() != null && getView() != null) {
            KeyBoardUtil.closeKeyBoard(this.getActivity());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i(TAG, instanceDesc + " : onStop()");
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        Log.i(TAG, instanceDesc + " : onDestroyView()");
        areDestoryedView = true;
        // The listener runs first, while bound views are still valid.
        if (mOnDestroyViewListener != null) {
            mOnDestroyViewListener.onDestroyView();
        }
        // Pending requests are cancelled before unbinding, so no response arrives after the views
        // are released.
        mNetworkCallback_.cancelAll();
        if (unbinder != null) {
            unbinder.unbind();
        }
        viewDestroyed=true;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        $getLifeCycleAresDelegate().onDestroy();
        Log.i(TAG, instanceDesc + " : onDestroy()");
        // onDismiss fires only if notifySelect has not already reported a choice, and only while
        // the activity is not finishing.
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
        // With no arguments, initArgs is never called.
        if (bundle != null) {
            initArgs(bundle);
        }
    }

    /**
     * 初始化参数
     *
     * @param bundle the bundle passed to the fragment
     */
    public void initArgs(Bundle bundle) {
    }

    /**
     * 获取layout id
     */
    public abstract int getLayout();

    /**
     * 子类点击返回键事件 可以自己处理不交给 系统处理
     */
    public boolean onBackPressed() {
        // Returning false leaves the back press to the default handling.
        return false;
    }

    /**
     * 界面形成完成后初始化
     */
    public void onInflatedView(View view) {
    }

    public LifeCycleDelegate $lifeCycleDelegate;

    /**
     * Created on first use, normally from onCreate; later calls reuse the same delegate.
     */
    public LifeCycleDelegate $getLifeCycleAresDelegate(){
        if($lifeCycleDelegate == null) {
            $lifeCycleDelegate = LifeCycleDelegate.create(this);
        }

        return $lifeCycleDelegate;
    }


    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // A nextAnim of 0 means no animation resource, so the superclass decides.
        if (nextAnim > 0) {
            Animation a = AnimationUtils.loadAnimation(getActivity(), nextAnim);
            if (a != null) {
                // Registering this fragment routes start and end events to the network helper.
                a.setAnimationListener(this);
                return a;
            }
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        $getLifeCycleAresDelegate().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs both when hidden and when shown again.
        super.onHiddenChanged(hidden);
        if (getActivity() != null && getView() != null) {
            KeyBoardUtil.closeKeyBoard(this.getActivity());
        }
    }

    // 视图是否已销毁
    private boolean areDestoryedView = true;


    @Override
    public void onAnimationStart(Animation animation) {
            // Tells the helper an animation is running and how long it lasts in milliseconds.
            mNetworkCallback_.setAnimationStatus(false, animation.getDuration());
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Duration 0 marks the animation as finished.
        mNetworkCallback_.setAnimationStatus(true, 0);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    public boolean getAreDestoryedView() {
        return areDestoryedView;
    }

    public void showDialog(String content) {
        // Empty title and cancel label, a default confirm label, and no listener.
        showDialog("", content, "确定", "", null);
    }


    public void showDialog(String content, String postiveBtnText) {
        showDialog("", content, postiveBtnText, "", null);
    }

    public void showDialog(String content, String postiveBtnText, String negativeBtnText, DialogInterfaceListener listener) {
        // Same as the five-argument form, with a fixed title.
        showDialog("提示", content, postiveBtnText, negativeBtnText, listener);
    }

    public void showDialog(String title, String content, String postiveBtnText, String negativeBtnText, DialogInterfaceListener listener) {

        // Does nothing when detached, since LFDialog needs the activity.
        if (getActivity() == null) return ;
        new LFDialog(getActivity()).showAlertDialog().setAlertTitle(title)
                .setAlertMessage(content)
                .setAlertPositiveButton(postiveBtnText, (v) -> {
                    // A null listener still leaves both buttons in place; taps just report to
                    // nobody.
                    if (listener != null) {
                        listener.confirmListener();
                    }
                }).setAlertCancelButton(negativeBtnText, (v) -> {
                    if (listener != null) {
                        listener.cancelListener();
                    }
                }
        ).show();
    }
    public void showUncancleDialog(String title, String postiveBtnText){
        // The title argument is passed on as the message under a fixed title, with no cancel label
        // or listener.
        showUncancleDialog("提示", title, postiveBtnText, "", null);
    }
    public void showUncancleDialog(String title, String content, String postiveBtnText, String negativeBtnText, DialogInterfaceListener listener) {
        if (getActivity() == null) return;
        // Same build as showDialog, except the chain ends by turning off back-key and
        // outside-touch dismissal.
        new LFDialog(getActivity()).showAlertDialog().setAlertTitle(title)
                .setAlertMessage(content)
                .setAlertPositiveButton(postiveBtnText, (v) -> {
                    if (listener != null) {
                        listener.confirmListener();
                    }
                }).setAlertCancelButton(negativeBtnText, (v) -> {
                            if (listener != null) {
                                listener.cancelListener();
                            }
                        }
                ).setCancelable(false).setCanceledOnTouchOutside(false).show();

    }

    protected void addAnimForView(View view) {
        // Only ViewGroups get the transition; any other view is left unchanged.
        if (DeviceUtil.getSdkInt() >= Build.VERSION_CODES.HONEYCOMB
                && view instanceof ViewGroup) {
            ViewGroup mContainer = (ViewGroup) view;
            LayoutTransition transition = new LayoutTransition();
            // Child add/remove changes then animate over 400 ms.
            transition.setDuration(400);
            mContainer.setLayoutTransition(transition);
        }
    }

    protected void showContentDialog(String postiveBtnText, String content, String okBtn,
                                     DialogInterfaceListener listener) {
        showDialog(null, postiveBtnText, content, okBtn, listener);
    }

    public void showToast(String content) {
        TT.showToast(getActivity(), content);
    }

    protected void loadData(final LFBaseRequest request,
                            DefaultNetworkListener<LFBaseResponse> listener) {
        // Shortcut for callers that need only the base response type.
        mNetworkCallback_.loadData(request, LFBaseResponse.class, listener);
    }


    public LFNetworkFactoryUIImpl getmNetworkCallback_() {
        return mNetworkCallback_;
    }

    /**
     * 加载数据
     */
    public <T1 extends LFBaseResponse> void loadData(final LFBaseRequest request,
                                                     Class<T1> responseClass, DefaultNetworkListener<T1> listener) {

        mNetworkCallback_.loadData(request, responseClass, listener);

    }

    private LFNetworkFactoryUIImpl mNetworkCallback_;

    public void addFragment(Fragment f) {
        // getId() is this fragment's container id, so the new fragment goes into the same
        // container.
        LFFragmentManager.addFragment(this.getFragmentManager(), f, getId());
    }

    protected void addFragmentToActivity(Fragment f) {
        // android.R.id.content puts the fragment over the activity's whole content area.
        LFFragmentManager.addFragment(this.getActivity().getSupportFragmentManager(), f, android.R.id.content);
    }

    protected void addGenFragment(Fragment f) {
        // A fresh instance is made from f's class through GeneratedClassUtil; f itself is never
        // added.
        LFFragmentManager.addFragment(this.getFragmentManager(), GeneratedClassUtil.getInstance(f.getClass()), getId());

    }

    /**
     * 移除自身
     */
    public void removeSelf() {
        // Removal goes through the manager, so onDestroy, and with it onDismiss, may run later.
        LFFragmentManager.removeFragment(getFragmentManager(), this);
    }

    /**
     * 按tag移除fragment
     */
    public void removeFragment(FragmentManager fragmentM, String tag) {
        LFFragmentManager.removeFragment(fragmentM, tag);
    }

    /**
     * 被选中的监听回调
     */
    protected SelectListener<E2> mSelectListener_;

    public void setSelectListener(SelectListener<E2> selectListener) {
        this.mSelectListener_ = selectListener;
    }

    /**
     * Starts true so a plain close reports onDismiss; notifySelect clears it.
     */
    protected boolean isDismissCallable_ = true;

    public void notifySelect(E2 e) {
        // Removed even when no listener is set.
        removeSelf();
        if (mSelectListener_ != null) {
            // The flag is cleared before onSelected, so the later onDestroy does not also send
            // onDismiss.
            isDismissCallable_ = false;
            mSelectListener_.onSelected(e);
        }
    }


    private LFFragment$OnDestroyViewListener mOnDestroyViewListener;

    public void setOnDestroyViewListener(LFFragment$OnDestroyViewListener listener) {
        this.mOnDestroyViewListener = listener;
    }

    /**
     * Volatile because runOnUiThreadSafely may be called from a background thread.
     */
    private volatile boolean viewDestroyed;

    public void runOnUiThreadSafely(Runnable runnable){
        // If the activity is gone or finishing, or the view is destroyed, the runnable is logged
        // and dropped instead of run.
        if (getActivity() == null || getActivity().isFinishing() || viewDestroyed){
            WkzfLog.e("dev","the activity is null  or isFinishing" + toString());
        }else{
            getActivity().runOnUiThread(runnable);
        }
    }

}
