/*
 * Callback contract a presenter uses to drive its screen: toasts, a loading indicator, reporting
 * server and network errors, closing the screen, reading login data, and sending analytics page
 * and click events.
 */
package com.meltelix.agent.base.mvp;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.model.login.LoginData;

import unnamed.AnalyticsParams;

public interface LFMvpBaseView<T> {

    void showToast(String text);

    void startLoading();

    void stopLoading();

    void serviceError(LFBaseResponse response);

    void onNetError(Throwable e);

    void removeSelf();

    LoginData getLoginData();

    void setPageName(int pageId, AnalyticsParams params);

    void addClickEvent(int buryId, AnalyticsParams params);
}
