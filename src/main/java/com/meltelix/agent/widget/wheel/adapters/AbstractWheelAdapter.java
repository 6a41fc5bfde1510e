/*
 * Keeps the observer list for wheel adapters; subclasses call notifyDataChangedEvent after
 * changing their data.
 */
package com.meltelix.agent.widget.wheel.adapters;

import android.database.DataSetObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the observers of a wheel adapter and tells them when the data changes.
 */
public abstract class AbstractWheelAdapter implements WheelViewAdapter {
    /**
     * Registering the same observer twice adds it twice, and unregister removes one entry each
     * time.
     */
    private final List<DataSetObserver> datasetObservers = new ArrayList<>();

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        datasetObservers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        datasetObservers.remove(observer);
    }

    protected void notifyDataChangedEvent() {
        // Iterates a copy, so an observer may unregister during onChanged without a
        // ConcurrentModificationException.
        for (DataSetObserver observer : new ArrayList<>(datasetObservers)) {
            observer.onChanged();
        }
    }
}
