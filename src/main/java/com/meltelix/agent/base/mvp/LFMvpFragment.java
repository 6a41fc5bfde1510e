/*
 * Base fragment that binds a presenter to its view and gives it a shared loading dialog, error
 * dialogs and analytics hooks. onCreate builds the dialog and runs the subclass's dependency
 * injection. onCreateView attaches the presenter, and onDestroyView detaches it and drops the
 * dialog, which the next onCreateView rebuilds. startLoading and stopLoading are counted, so
 * overlapping requests share one dialog. Server failures show the response message, and network
 * exceptions are mapped to an error type whose message appears in a dialog.
 */
package com.meltelix.agent.base.mvp;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltelix.agent.R;
import com.meltelix.agent.base.app.AppComponent;
import com.meltelix.agent.base.app.LFApplication;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.model.login.LoginData;
import com.meltelix.framework.network.LFNetworkError;
import com.meltelix.framework.network.LFNetworkErrorUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import unnamed.AnalyticsParams;

/**
 * 类 描 述：MVP基类Fragment
 */

public abstract class LFMvpFragment<V extends LFMvpBaseView, T extends LFMvpPresenter<V>>
        extends LFFragment implements LFMvpBaseView {

    //加载框状态
    private int loadingCount = 0;
    /**
     * Created in onCreate, set to null in onDestroyView and rebuilt in onCreateView, so it exists
     * only while the view does.
     */
    private Dialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = new Dialog(getActivity(), R.style.LoadingDialog);
        // Injection runs before any view exists, so a presenter injected here is in place when
        // onCreateView calls getPresenter.
        setUpComponent(LFApplication.getInstance().getAppComponent());
        initDialog();
    }

    private void initDialog() {
        dialog.setContentView(R.layout.loading);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        // Cancelling the loading dialog forwards to onBackPressed.
        dialog.setOnCancelListener(dialog -> onBackPressed());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // After onDestroyView the dialog is null. Rebuilding it also resets the counter, so counts
        // left from the old view cannot keep the new dialog open.
        if (dialog == null) {
            loadingCount = 0;
            dialog = new Dialog(getActivity(), R.style.LoadingDialog);
            initDialog();
        }
        // Attached before super builds the view, so presenter calls made during view setup find a
        // view; the cast is unchecked.
        getPresenter().attachView((V) this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Detaching first disposes the presenter's pending requests before the view and dialog are
        // torn down.
        getPresenter().detachView();
        super.onDestroyView();
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Clearing the listener drops the dialog's reference to this fragment.
            dialog.setOnCancelListener(null);
            dialog = null;
        }
    }

    @Override
    public void setPageName(int pageId, AnalyticsParams params) {
        AnalyticsOps.setPageName(this, pageId, params);
    }

    @Override
    public void addClickEvent(int buryId, AnalyticsParams params) {
        AnalyticsOps.addClickEvent(buryId, params);
    }

    @Override
    public LoginData getLoginData() {
        return UserManager.getLoginData();
    }

    /**
     * 显示进度条
     */
    @Override
    public void startLoading() {
        // Counts even when there is no dialog, so a later stopLoading still balances it.
        loadingCount++;
        if (dialog == null) {
            return;
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * 隐藏进度条
     */
    @Override
    public void stopLoading() {
        // Decrements only while the dialog is showing. After two starts, the first stop goes from
        // 2 to 1 and keeps the dialog up, and the second goes to 0 and dismisses it. If the user
        // already cancelled the dialog, the count is left unchanged.
        if (dialog != null && dialog.isShowing()) {
            loadingCount--;
            if (loadingCount <= 0) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void serviceError(LFBaseResponse response) {
        //根据返回码统一处理,如显示不同的提示语等
        if (!response.succeeded()) {
            showDialog(response.getMessage());
        }
    }

    @Override
    public void onNetError(Throwable e) {
        // Maps the exception to an error type: connect failure 1, timeout 3, SSL handshake 5, and
        // any other non-null throwable 99. A null throwable shows nothing.
        if (e instanceof ConnectException) {
            LFNetworkError error = new LFNetworkError();
            error.setErrorType(1);
            this.onReceivedError(error);
        } else if (e instanceof SocketTimeoutException) {
            LFNetworkError error = new LFNetworkError();
            error.setErrorType(3);
            this.onReceivedError(error);
        } else if (e instanceof SSLHandshakeException) {
            LFNetworkError error = new LFNetworkError();
            error.setErrorType(5);
            this.onReceivedError(error);
        } else if (e != null) {
            LFNetworkError error = new LFNetworkError();
            error.setErrorType(99);
            this.onReceivedError(error);
        }
        if (e != null) {
            e.printStackTrace();
        }
    }

    private void onReceivedError(LFNetworkError error) {
        // LFNetworkErrorUtil turns the error type into text, which is shown through
        // showUncancleDialog with a 确定 button.
        String text = LFNetworkErrorUtil.getVolleyErrorMessage(error);
        showUncancleDialog(text, "确定");
    }

    /**
     * 获取Presenter
     *
     * @return Presenter
     */
    protected abstract T getPresenter();

    /**
     * Fragment组建依赖注入的入口
     */

    public abstract void setUpComponent(AppComponent appComponent);
}
