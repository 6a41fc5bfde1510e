/*
 * Maps articles and columns to view types. It builds the view holder for a given type from the
 * hosting fragment and the inflated view.
 */
package com.meltelix.agent.business.information.adapter.holder;

import android.support.v4.app.Fragment;
import android.view.View;

import com.meltelix.agent.model.information.ArticleEntity;
import com.meltelix.agent.model.information.SpecailColumEntity;

public interface TypeFactory {
    int type(ArticleEntity are);
    int type(SpecailColumEntity entity);

    BaseViewHolder createViewHolder(Fragment fragment,int type, View view);
}
