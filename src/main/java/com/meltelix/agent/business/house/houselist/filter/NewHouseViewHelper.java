/*
 * Static helpers for a domestic/global city tab pair. One marks exactly one of the two views as
 * selected and gives both views the same click listener; the other reads the global view's
 * selected flag back. A null root view turns both into no-ops, and the query then returns false.
 */
package com.meltelix.agent.business.house.houselist.filter;

import android.view.View;

import com.meltelix.agent.R;

public class NewHouseViewHelper {

    public static void initCityViewTab(boolean isGlobalCity, View rootView, View.OnClickListener clickListener) {
        if (rootView == null)
            return;

        rootView.findViewById(R.id.domestic_city_view).setSelected(!isGlobalCity);
        rootView.findViewById(R.id.domestic_city_view).setOnClickListener(clickListener);

        rootView.findViewById(R.id.global_city_view).setSelected(isGlobalCity);
        rootView.findViewById(R.id.global_city_view).setOnClickListener(clickListener);
    }

    public static boolean isSelectGlobalCity(View rootView) {
        return rootView != null && rootView.findViewById(R.id.global_city_view).isSelected();
    }
}
