/*
 * Uses the layout and text ids passed to the constructor. getItem lets the base class fill in the
 * text, then marks the current item by showing its image and darkening its text. Every other item
 * hides the image and gets grey text.
 */
package com.meltelix.agent.widget.wheel.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltelix.agent.model.passenger.ChooseTypeModel;

/**
 * Wheel adapter over choice models, shown in a custom item layout; the item set by
 * setCurrentItembase shows its mark image and the selected text colour.
 */
public class SingleWheelViewAdapter extends AbstractWheelTextAdapter {
    private static final int SELECTED_TEXT_COLOR = 0xFF333333;
    private static final int UNSELECTED_TEXT_COLOR = 0xFF999999;

    private final ChooseTypeModel[] models;
    private final int imageResourceId;
    /**
     * Defaults to 0, so the first item is marked until setCurrentItembase is called.
     */
    private int currentItem;

    public SingleWheelViewAdapter(Context context, ChooseTypeModel[] models, int itemResource,
                                  int itemTextResource, int imageResource) {
        super(context, itemResource, itemTextResource);
        this.models = models;
        this.imageResourceId = imageResource;
    }

    /**
     * No observers are notified, so views already built keep their old look until getItem is
     * called for them again.
     */
    public void setCurrentItembase(int currentItem) {
        this.currentItem = currentItem;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // The base class sets the text but skips styling, because a layout resource is given; the
        // colour is applied here instead.
        View view = super.getItem(index, convertView, parent);
        if (view != null) {
            boolean selected = index == currentItem;
            View image = view.findViewById(imageResourceId);
            if (image != null) {
                // GONE, so unmarked items take no space for the image.
                image.setVisibility(selected ? View.VISIBLE : View.GONE);
            }
            View text = view.findViewById(itemTextResourceId);
            if (text instanceof TextView) {
                ((TextView) text).setTextColor(selected ? SELECTED_TEXT_COLOR : UNSELECTED_TEXT_COLOR);
            }
        }
        return view;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index >= 0 && index < getItemsCount()) {
            // A null model gives null, which is shown as empty.
            return models[index] == null ? null : models[index].value;
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return models == null ? 0 : models.length;
    }
}
