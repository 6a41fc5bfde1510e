/*
 * Serializable special column with id, title, cards, image and a total count. Like ArticleEntity
 * it is a TypeTransform that hands itself to the TypeFactory, so the factory overload taking
 * SpecailColumEntity decides the value returned.
 */
package com.meltelix.agent.model.information;

import com.meltelix.agent.business.information.adapter.holder.TypeFactory;
import com.meltelix.agent.business.information.adapter.holder.TypeTransform;

import java.io.Serializable;
import java.util.ArrayList;

public class SpecailColumEntity implements TypeTransform,Serializable {
    public long categoryId;
    public String categoryTitle;
    public ArrayList<SpecailCardEntity> cardList;

    public String imageUrl;
    public int total;

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
