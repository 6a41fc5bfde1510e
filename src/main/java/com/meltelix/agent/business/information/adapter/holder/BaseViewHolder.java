/*
 * A base holder that caches child-view lookups by id and routes each bind through setViews to the
 * subclass's setUpBaseView. mFragment is left for subclasses to set and pass on to image loading.
 */
package com.meltelix.agent.business.information.adapter.holder;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import com.meltelix.agent.business.information.adapter.MultiTypeAdapter;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    protected Fragment mFragment;
    private final SparseArray<View> views = new SparseArray<>();
    private final View mItemView;

    public BaseViewHolder(View itemView) {
        super(itemView);
        this.mItemView = itemView;
    }

    /**
     * The first call for an id runs findViewById and stores the result in the SparseArray. Later
     * calls return the stored view.
     */
    public View getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = mItemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    public void setViews(T item, int position, MultiTypeAdapter adapter) {
        setUpBaseView(item, position, adapter);
    }

    public abstract void setUpBaseView(T item, int position, MultiTypeAdapter adapter);

}
