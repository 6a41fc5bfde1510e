package com.meltelix.agent.widget.wheel.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Source of the items a wheel shows.
 */
public interface WheelViewAdapter {
    /**
     * Item indexes run from 0 to this count minus one; 0 means an empty wheel.
     */
    int getItemsCount();

    /** View for item index; convertView is an earlier item view that may be reused. */
    View getItem(int index, View convertView, ViewGroup parent);

    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);
}
