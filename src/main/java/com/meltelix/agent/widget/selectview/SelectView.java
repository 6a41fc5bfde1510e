/*
 * Holds the options as immutable models, and builds one row per model when notifySelectData runs.
 * icons runs parallel to the rows, so select can move the mark without rebuilding. selected
 * survives a rebuild, so the mark is restored on the new rows. A tap on an unavailable option is
 * still reported but leaves the mark where it was.
 */
package com.meltelix.agent.widget.selectview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical list of single-choice options, each a title with a description and a mark icon. Options
 * are added with addModel and shown by notifySelectData; a tap reports the option's position, and
 * an available option becomes the marked one.
 */
public class SelectView extends LinearLayout {

    /**
     * Called on every tap, including taps on unavailable options.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    private static final class Model {
        final String title;
        final String describe;
        final int iconRes;
        final boolean available;

        Model(String title, String describe, int iconRes, boolean available) {
            this.title = title;
            this.describe = describe;
            this.iconRes = iconRes;
            this.available = available;
        }
    }

    /**
     * Index i of both lists is option i. icons is refilled on each notifySelectData.
     */
    private final List<Model> models = new ArrayList<>();
    private final List<ImageView> icons = new ArrayList<>();
    private OnItemSelectedListener listener;
    /**
     * -1 means no option is marked.
     */
    private int selected = -1;

    public SelectView(Context context) {
        this(context, null);
    }

    public SelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Not visible until notifySelectData runs again.
     */
    public void addModel(String title, String describe, int iconRes, boolean available) {
        models.add(new Model(title, describe, iconRes, available));
    }

    /**
     * Replaces any earlier listener; passing null stops the reports.
     */
    public void OnItemSelected(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Builds the rows for the options added so far. */
    public void notifySelectData() {
        // Clears the old rows first, so calling this again does not duplicate them.
        removeAllViews();
        icons.clear();
        // 12 dp in pixels, for example 24 px at density 2.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < models.size(); i++) {
            Model model = models.get(i);
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            LinearLayout texts = new LinearLayout(getContext());
            texts.setOrientation(VERTICAL);
            TextView title = new TextView(getContext());
            title.setText(model.title);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // Unavailable options get a lighter grey title.
            title.setTextColor(model.available ? Color.parseColor("#333333") : Color.parseColor("#BBBBBB"));
            TextView describe = new TextView(getContext());
            describe.setText(model.describe);
            describe.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            describe.setTextColor(Color.parseColor("#999999"));
            texts.addView(title);
            texts.addView(describe);
            // Zero width with weight 1 lets the texts fill the row, which pushes the icon to the
            // right edge.
            row.addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(model.iconRes);
            // INVISIBLE rather than GONE, so every row keeps the icon's space and the rows stay
            // aligned.
            icon.setVisibility(i == selected ? VISIBLE : INVISIBLE);
            row.addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            icons.add(icon);
            // Copied to a final local so the click lambda keeps this row's index.
            final int position = i;
            row.setOnClickListener(v -> select(position));
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private void select(int position) {
        // An unavailable option moves no mark and does not change selected.
        if (models.get(position).available) {
            selected = position;
            for (int i = 0; i < icons.size(); i++) {
                icons.get(i).setVisibility(i == selected ? View.VISIBLE : View.INVISIBLE);
            }
        }
        if (listener != null) {
            listener.onItemSelected(position);
        }
    }
}
