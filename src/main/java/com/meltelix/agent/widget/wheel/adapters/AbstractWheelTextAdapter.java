/*
 * getItem reuses convertView or builds a new one, finds its TextView through getTextView, and
 * fills it from getItemText. configureTextView styles only the default built-in view, while
 * inflated layouts keep their own styling. An index outside the items gives no view.
 */
package com.meltelix.agent.widget.wheel.adapters;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Wheel adapter whose items are text: a plain centred TextView, or a layout given by resource
 * with the text in the view of itemTextResourceId.
 */
public abstract class AbstractWheelTextAdapter extends AbstractWheelAdapter {
    protected static final int NO_RESOURCE = 0;
    public static final int DEFAULT_TEXT_COLOR = 0xFF585858;
    /**
     * In sp, applied through configureTextView.
     */
    public static final int DEFAULT_TEXT_SIZE = 18;

    protected final Context context;
    protected final LayoutInflater inflater;
    protected int itemResourceId;
    protected int itemTextResourceId;
    protected int textColor = DEFAULT_TEXT_COLOR;
    protected int textSize = DEFAULT_TEXT_SIZE;

    protected AbstractWheelTextAdapter(Context context) {
        this(context, NO_RESOURCE, NO_RESOURCE);
    }

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
        this.context = context;
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
        this.inflater = LayoutInflater.from(context);
    }

    /** Text of item index, or null outside the items. */
    public abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        if (convertView == null) {
            // With no layout resource, a centred single-line TextView is built; otherwise the
            // layout is inflated without attaching it to parent.
            convertView = itemResourceId == NO_RESOURCE ? newTextView() : inflater.inflate(itemResourceId, parent, false);
        }
        TextView textView = getTextView(convertView);
        // If no TextView is found, the view is returned without any text set.
        if (textView != null) {
            CharSequence text = getItemText(index);
            // A null text is shown as empty.
            textView.setText(text == null ? "" : text);
            // Inflated layouts are left unstyled, so subclasses using a layout set colours
            // themselves.
            if (itemResourceId == NO_RESOURCE) {
                configureTextView(textView, index);
            }
        }
        return convertView;
    }

    /** Styles a default item; subclasses may mark the selected item. */
    protected void configureTextView(TextView view, int index) {
        view.setTextColor(textColor);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    private TextView newTextView() {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setLines(1);
        view.setBackgroundColor(Color.TRANSPARENT);
        // 10 dp of vertical padding, for example 30 px at density 3.
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, pad, 0, pad);
        return view;
    }

    private TextView getTextView(View view) {
        // With no text id, the item view itself must be the TextView; with an id, that child is
        // looked up, and anything that is not a TextView gives null.
        if (itemTextResourceId == NO_RESOURCE && view instanceof TextView) {
            return (TextView) view;
        }
        View text = itemTextResourceId != NO_RESOURCE ? view.findViewById(itemTextResourceId) : null;
        return text instanceof TextView ? (TextView) text : null;
    }
}
