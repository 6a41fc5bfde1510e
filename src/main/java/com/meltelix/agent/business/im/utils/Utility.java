/*
 * Sets a ListView's height to the summed measured heights of all adapter rows plus dividers, so
 * its height matches its content.
 */
package com.meltelix.agent.business.im.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class Utility {
	
	
	/**
	 * 根据所有item的高度设置Listview的高度
	 * 注意:需要等listadapter加载数据完成
	 * @param listview
	 */
	public static void setListViewHeightBasedOnChildren(Context context, ListView listview) {  
		ListAdapter la = listview.getAdapter();  
		ViewGroup.LayoutParams params = listview.getLayoutParams();  
		if (la != null && la.getCount() != 0) {  
			int count = 0;  
			for (int i = 0; i < la.getCount(); i++) {  
				View childView = la.getView(i, null, listview);  
				// Zero specs are UNSPECIFIED, so each row reports its natural height; three 50px
				// rows with a 2px divider give 150 + 2×2 = 154.
				childView.measure(0, 0);  
				count += childView.getMeasuredHeight();  
			}  
			// One divider fewer than rows.
			count += ((listview.getDividerHeight()) * (la.getCount() - 1));  
			params.height = count;  
		} else {  
			// An empty or adapterless list collapses to zero height.
			params.height = 0;  
		}  
		listview.setLayoutParams(params);   
	}
}
