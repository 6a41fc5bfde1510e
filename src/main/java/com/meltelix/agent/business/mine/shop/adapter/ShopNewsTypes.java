/*
 * Contract that maps a NewsData item to a view type and builds a holder from a type and a view.
 */
package com.meltelix.agent.business.mine.shop.adapter;

import android.view.View;

import com.meltelix.agent.model.mine.shop.NewsData;

public interface ShopNewsTypes {
    int type(NewsData info);

    ShopNewsBaseViewHolder createViewHolder(int type, View view);
}
