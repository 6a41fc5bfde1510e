/*
 * Base holder for the news rows. It keeps the fragment, the row's root view and the click
 * listener, and caches child views by id. The adapter binds a row through setViews, which forwards
 * to the subclass's setUpBaseView.
 */
package com.meltelix.agent.business.mine.shop.adapter;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import com.meltelix.agent.common.interfaces.ItemBtnClickListener;

public abstract class ShopNewsBaseViewHolder<T> extends RecyclerView.ViewHolder {
    /**
     * Maps each view id to its child view, so repeated binds of a recycled row skip findViewById.
     */
    private final SparseArray<View> views = new SparseArray<View>();
    private final View mItemView;
    ItemBtnClickListener itemClickListener;
    protected Fragment mFragment;

     ShopNewsBaseViewHolder(Fragment fragment, View itemView) {
        super(itemView);
        mFragment = fragment;
        mItemView = itemView;
    }

    /**
     * The cast to V is unchecked, so a wrong target type surfaces as a ClassCastException at the
     * caller's assignment.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V findView(int id) {
        View view = views.get(id);
        if (view != null) {
            return (V) view;
        } else {
            view = mItemView.findViewById(id);
            // A null lookup result is stored as well, but views.get returns null for it, so that
            // id is searched again on the next call.
            views.put(id, view);
            return (V) view;
        }
    }

    public void setItemClickListener(ItemBtnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public abstract void setUpBaseView(T info,int position,ShopNewsAdapter adapter);
    /**
     * Entry point the adapter calls on every bind; it passes the item, its position and the
     * adapter straight on.
     */
    public void setViews(T info,int position,ShopNewsAdapter adapter){
        setUpBaseView(info,position,adapter);
    }



}
