/*
 * Lays a full-window overlay on the activity's decor view that dims everything except holes cut
 * over chosen views, and places tip views on it at fixed positions. The Builder collects highlight
 * views with their shapes, and tip views with their layout params, in parallel lists. show creates
 * a GuideLayout, moves the tips into it and attaches it to the decor. GuideLayout cuts the holes
 * at the highlight views' current screen positions each time it draws, and it handles taps by
 * calling dismiss. dismiss detaches the layout and notifies the OnStateChangedListener; show and
 * dismiss each return early when the guide is already in the matching state.
 */
package com.meltelix.agent.widget.guide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * First-use guide: a dimmed layer over the whole window with holes over the highlighted views and
 * tip views placed at given positions. Tapping a highlighted view reports it (and clicks it through
 * when performViewClick is set) and closes the guide; with dismissAnyWhere a tap anywhere closes it.
 */
public class EasyGuide {

    /** Shape of a highlight hole. */
    public static final int SHAPE_CIRCLE = 0;
    public static final int SHAPE_RECT = 1;

    private static final int DEFAULT_BG_COLOR = 0xCC000000;

    private final Activity activity;
    /**
     * The highlight lists are parallel: the shape at index i belongs to the view at index i, and
     * addHightArea always adds to both. tipViews and tipParams are paired the same way.
     */
    private final List<View> highlightViews;
    private final List<Integer> highlightShapes;
    private final List<View> tipViews;
    private final List<RelativeLayout.LayoutParams> tipParams;
    private final boolean performViewClick;
    private final boolean dismissAnyWhere;
    private final int bgColor;
    private GuideLayout guideLayout;
    private OnStateChangedListener listener;

    private EasyGuide(Builder builder) {
        activity = builder.activity;
        // These are the builder's own list instances, so views added to the builder after build
        // also appear in this guide.
        highlightViews = builder.highlightViews;
        highlightShapes = builder.highlightShapes;
        tipViews = builder.tipViews;
        tipParams = builder.tipParams;
        performViewClick = builder.performViewClick;
        dismissAnyWhere = builder.dismissAnyWhere;
        bgColor = builder.bgColor;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    public boolean isShowing() {
        // The guide counts as showing only while its layout is attached; dismiss clears the field.
        return guideLayout != null && guideLayout.getParent() != null;
    }

    public void show() {
        // activity is null when the builder's context did not unwrap to an Activity, and show then
        // does nothing.
        if (isShowing() || activity == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        guideLayout = new GuideLayout(activity);
        for (int i = 0; i < tipViews.size(); i++) {
            View tip = tipViews.get(i);
            // A view can have only one parent, so its current parent gives it up before it joins
            // the overlay.
            if (tip.getParent() instanceof ViewGroup) {
                ((ViewGroup) tip.getParent()).removeView(tip);
            }
            // These params carry the x, y from Builder.addView as left and top margins, which
            // RelativeLayout uses to place the tip from the overlay's top left.
            guideLayout.addView(tip, tipParams.get(i));
        }
        decor.addView(guideLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onShow();
        }
    }

    public void dismiss() {
        if (!isShowing()) {
            return;
        }
        ((ViewGroup) guideLayout.getParent()).removeView(guideLayout);
        guideLayout.removeAllViews();
        guideLayout = null;
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /**
     * Converts the view's on-screen bounds into relativeTo's coordinates by subtracting the two
     * screen origins. A view at screen (100, 300) over an overlay at (0, 75) gives a rect starting
     * at (100, 225).
     */
    private RectF screenRect(View view, View relativeTo) {
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        int[] base = new int[2];
        relativeTo.getLocationOnScreen(base);
        float left = loc[0] - base[0];
        float top = loc[1] - base[1];
        return new RectF(left, top, left + view.getWidth(), top + view.getHeight());
    }

    @SuppressLint("ViewConstructor")
    private final class GuideLayout extends RelativeLayout {
        private final Paint bgPaint = new Paint();
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideLayout(Context context) {
            super(context);
            setWillNotDraw(false);
            setClickable(true);
            bgPaint.setColor(bgColor);
            // CLEAR erases whatever it draws over, and that is how the holes are cut out of the
            // dim fill.
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The fill and the holes go into an offscreen layer, so CLEAR erases only the fill and
            // not the window content beneath; restoreToCount then composites the result.
            int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawRect(0, 0, getWidth(), getHeight(), bgPaint);
            for (int i = 0; i < highlightViews.size(); i++) {
                RectF rect = screenRect(highlightViews.get(i), this);
                if (highlightShapes.get(i) == SHAPE_CIRCLE) {
                    // The circle's diameter is the view's larger side, so a 120×40 view gets
                    // radius 60 and the hole extends past its shorter sides.
                    float radius = Math.max(rect.width(), rect.height()) / 2f;
                    canvas.drawCircle(rect.centerX(), rect.centerY(), radius, clearPaint);
                } else {
                    canvas.drawRect(rect, clearPaint);
                }
            }
            canvas.restoreToCount(save);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Every other action returns true so the overlay keeps the gesture; only lifting the
            // finger is acted on.
            if (event.getAction() != MotionEvent.ACTION_UP) {
                return true;
            }
            for (View view : highlightViews) {
                // The first highlight view that contains the touch wins. The guide is dismissed
                // before the click is passed through, so the click runs with the overlay already
                // gone.
                if (screenRect(view, this).contains(event.getX(), event.getY())) {
                    dismiss();
                    if (performViewClick) {
                        view.performClick();
                    }
                    if (listener != null) {
                        listener.onHeightlightViewClick(view);
                    }
                    return true;
                }
            }
            // A tap outside every highlight does nothing unless dismissAnyWhere is set, and the
            // overlay still swallows it.
            if (dismissAnyWhere) {
                dismiss();
            }
            return true;
        }
    }

    public static class Builder {
        private final Activity activity;
        private final List<View> highlightViews = new ArrayList<>();
        private final List<Integer> highlightShapes = new ArrayList<>();
        private final List<View> tipViews = new ArrayList<>();
        private final List<RelativeLayout.LayoutParams> tipParams = new ArrayList<>();
        private boolean performViewClick;
        private boolean dismissAnyWhere;
        private int bgColor = DEFAULT_BG_COLOR;

        public Builder(Context context) {
            Context c = context;
            // Unwraps ContextWrapper layers until it finds an Activity or reaches a context that
            // is not a wrapper.
            while (!(c instanceof Activity) && c instanceof ContextWrapper) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            activity = c instanceof Activity ? (Activity) c : null;
        }

        /** Cuts a hole over view; shape is SHAPE_CIRCLE or SHAPE_RECT. */
        public Builder addHightArea(View view, int shape) {
            if (view != null) {
                highlightViews.add(view);
                highlightShapes.add(shape);
            }
            return this;
        }

        /** Places a tip view with its top left corner at x, y of the window. */
        public Builder addView(View view, int x, int y, RelativeLayout.LayoutParams params) {
            if (params == null) {
                params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            params.leftMargin = x;
            params.topMargin = y;
            tipViews.add(view);
            tipParams.add(params);
            return this;
        }

        public Builder performViewClick(boolean performViewClick) {
            this.performViewClick = performViewClick;
            return this;
        }

        public Builder dismissAnyWhere(boolean dismissAnyWhere) {
            this.dismissAnyWhere = dismissAnyWhere;
            return this;
        }

        public Builder setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        public EasyGuide build() {
            return new EasyGuide(this);
        }
    }
}
