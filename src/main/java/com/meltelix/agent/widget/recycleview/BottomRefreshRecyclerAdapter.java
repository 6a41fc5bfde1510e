/*
 * Base adapter that owns the item list and keeps RecyclerView change notifications in step with
 * every edit to it. insertData appends the non-null items of a batch and reports them as one
 * inserted range at the end. removeData and replace first report the removal of all current rows,
 * and replace then appends the new batch through insertData. Subclasses bind views from mDatas,
 * and getItemCount follows its size.
 */
package com.meltelix.agent.widget.recycleview;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：无进度条的刷新控件配套的adapter基类
 */
public abstract class BottomRefreshRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends
        RecyclerView.Adapter<VH> {

    /**
     * Returned by getDatas as the live list, so edits made through that reference bypass the
     * notify calls.
     */
    protected List<T> mDatas = new ArrayList<>();
    private static final String TAG = "BottomRefreshRecycler";

    public void insertData(List<T> datas) {
        if (datas == null) {
            Log.e(TAG,"insertData(list) list is null");
            return;
        }

        // Counts only the items actually added, so the notified range skips nulls.
        int insertDatasLength = 0;

        for (T t : datas) {
            if (t == null) {
                continue;
            }
            mDatas.add(t);
            ++insertDatasLength;
        }

        // The range starts where the appended block begins. Example: 3 existing items plus [a,
        // null, b] gives size 5 and count 2, so rows 3 to 4 are reported as inserted.
        notifyItemRangeInserted(mDatas.size() - insertDatasLength, insertDatasLength);

    }

    public List<T> getDatas(){
        return mDatas;
    }

    public void removeData() {
        int size = mDatas.size();
        mDatas.clear();
        mDatas = new ArrayList<>();
        // Skips the notify when the list was already empty, so no zero-length range is reported.
        if (size > 0) {
            notifyItemRangeRemoved(0, size);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * clear all data and add data in datas.
     *
     * @param datas
     */
    public void replace(List<T> datas) {
        int size = mDatas.size();
        mDatas.clear();
        // Removal is reported before insertData appends, so the RecyclerView sees the old rows go
        // before the new rows arrive.
        if (size > 0) {
            notifyItemRangeRemoved(0, size);
        }
        insertData(datas);
    }

    public BottomRefreshRecyclerAdapter() {

    }
}
