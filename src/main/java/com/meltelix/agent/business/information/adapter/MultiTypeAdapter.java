/*
 * Adapts a list of TypeTransform models to a RecyclerView with several row kinds. Each model
 * reports its own view type through a TypeFactoryForList, that type is inflated as a layout
 * resource, and the same factory builds the matching holder, which then fills itself from the
 * model and its position.
 */
package com.meltelix.agent.business.information.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.meltelix.agent.business.information.adapter.holder.BaseViewHolder;
import com.meltelix.agent.business.information.adapter.holder.TypeFactory;
import com.meltelix.agent.business.information.adapter.holder.TypeFactoryForList;
import com.meltelix.agent.business.information.adapter.holder.TypeTransform;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerAdapter;

import java.util.List;

public class MultiTypeAdapter extends BottomRefreshRecyclerAdapter<TypeTransform, BaseViewHolder> {
    private final List<TypeTransform> models;
    private final TypeFactory typeFactory;
    private final Fragment fragment;


    public MultiTypeAdapter(Fragment fragment, List<TypeTransform> data) {
        // Kept by reference, so the owner's later changes show up after a notify call.
        this.models = data;
        typeFactory = new TypeFactoryForList();
        this.fragment = fragment;
    }


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // viewType doubles as a layout resource id, the value returned by getItemViewType.
        View view = View.inflate(viewGroup.getContext(), viewType, null);
        return typeFactory.createViewHolder(fragment, viewType, view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.setViews(models.get(position), position, this);
    }

    @Override
    public int getItemCount() {
        // Null data counts as an empty list.
        if (models == null) return 0;
        return models.size();
    }

    @Override
    public int getItemViewType(int position) {
        return models.get(position).type(typeFactory);
    }
}
