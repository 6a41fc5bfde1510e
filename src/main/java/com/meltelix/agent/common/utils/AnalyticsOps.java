/*
 * Forwards page names and click events to Analytics through static overloads. String overloads
 * pass the name straight through. @StringRes overloads first resolve the text through the
 * application context and send nothing when that context is null. Overloads without params send
 * null params, and every click event is sent with a null View.
 */
package com.meltelix.agent.common.utils;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.View;

import com.meltelix.agent.base.app.LFApplication;

import unnamed.Analytics;
import unnamed.AnalyticsParams;

/**
 * 事件统计
 */

public class AnalyticsOps {

    /**
     * 通过activity子类添加界面名称
     */
    public static void setPageName(@NonNull Activity activity, String name) {
        Analytics.setPage(activity, name, null);
    }

    /**
     * 通过activity子类添加界面名称和参数
     */
    public static void setPageName(@NonNull Activity activity, String name, AnalyticsParams params) {
        Analytics.setPage(activity, name, params);
    }

    /**
     * 通过fragment子类添加界面名称
     */
    public static void setPageName(@NonNull Fragment fragment, String name) {
        Analytics.setPage(fragment, name, null);
    }

    /**
     * 通过fragment子类添加界面名称和参数
     */
    public static void setPageName(@NonNull Fragment fragment, String name, AnalyticsParams params) {
        Analytics.setPage(fragment, name, params);
    }

    /**
     * 通过fragment子类添加界面名称和参数
     */
    public static void setPageName(@NonNull Fragment fragment, @StringRes int pageNameRes, AnalyticsParams params) {
        // The call is skipped rather than deferred when the application context is not yet
        // available, so that page name is lost.
        if (LFApplication.getAppContext() != null) {
            Analytics.setPage(fragment, LFApplication.getAppContext().getString(pageNameRes), params);
        }
    }

    /**
     * 通过fragment子类添加界面名称
     */
    public static void setPageName(@NonNull Fragment fragment, @StringRes int pageNameRes) {
        // Delegates with null params, so the null-context check of the overload above applies here
        // too.
        setPageName(fragment, pageNameRes, null);
    }

    /**
     * 添加点击事件名称
     */
    public static void addClickEvent(@NonNull String eventName) {
        // The casts on the null literals pick the trackEvent overload that takes a View and
        // AnalyticsParams.
        Analytics.trackEvent((View) null, eventName, (AnalyticsParams) null);
    }

    public static void addClickEvent(@StringRes int res) {
        // Same null-context guard as the page-name overloads: no event is sent if the context is
        // missing.
        if (LFApplication.getAppContext() != null) {
            Analytics.trackEvent((View) null, LFApplication.getAppContext().getString(res), (AnalyticsParams) null);
        }
    }

    /**
     * 添加点击事件名称和参数
     */
    public static void addClickEvent(@NonNull String eventName, AnalyticsParams params) {
        Analytics.trackEvent((View) null, eventName, params);
    }

    public static void addClickEvent(@StringRes int res, AnalyticsParams params) {
        if (LFApplication.getAppContext() != null) {
            Analytics.trackEvent((View) null, LFApplication.getAppContext().getString(res), params);
        }
    }

}
