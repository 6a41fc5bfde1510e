/*
 * Base for house-list row holders: the constructor passes the row view to initView once, and
 * bindView refills those views from each model.
 */
package com.meltelix.agent.business.house.houselist.holder;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.meltelix.agent.model.houselist.BaseHouseListModel;

public abstract class BaseHouseViewHodler extends RecyclerView.ViewHolder{
    public BaseHouseViewHodler(View itemView) {
        super(itemView);
        // Runs before subclass field initializers, so fields set in initView need declarations
        // without initializers.
        initView(itemView);
    }
    public boolean isShowBuild=true;

    /**
     * 去掉小数点后面无效0
     * @param s
     * @return
     */
    public static String subZeroAndDot(String s){
        if(s != null &&s.indexOf(".") > 0){
            // "12.500" becomes "12.5" and "12.00" becomes "12"; strings with no dot after index 0
            // stay unchanged.
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }
    public abstract void initView(View view);
    public abstract void bindView(Fragment fragment, BaseHouseListModel model);
}
