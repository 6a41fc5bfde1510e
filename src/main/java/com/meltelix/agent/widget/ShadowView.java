/*
 * Draws a white shape with a soft shadow, picking a rounded rectangle or a circle from a string
 * attribute. Any other or missing value draws nothing beyond the default view drawing. Software
 * layering is requested because hardware acceleration on older platform levels does not draw
 * setShadowLayer shadows for shapes other than text.
 */
package com.meltelix.agent.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.letterview.PixelUtil;

public class ShadowView extends View {
    String leftType;
    public static final String TYPE_RECT = "rect";
    public static final String TYPE_CIRCLE = "circle";
    private final Paint mPaint;
    final Context mContext;

    public ShadowView(Context context, AttributeSet attrs) {
        super(context,attrs);
        initView(context,attrs);
        mPaint = new Paint();
        mPaint.setColor(Color.WHITE);
        mContext=context;
        mPaint.setAntiAlias(true);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Removing the background leaves only the shape and shadow drawn in onDraw.
        setBackground(null);

    }

    private void initView(Context context,AttributeSet attrs){
        if(attrs!=null){
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LFShadowView);
            leftType= array.getString(0);
            array.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas){
        super.onDraw(canvas);

        // The rectangle is inset by the shadow radius on every side so the blur stays inside the
        // view. For example, if dp2px(3) gives 9 on a 100×50 px view, the rectangle spans 9 to 91
        // across and 9 to 41 down.
        if(TYPE_RECT.equals(leftType)){
            mPaint.setShadowLayer(PixelUtil.dp2px(3), 0f, 0f, Color.LTGRAY);
            RectF rectF = new RectF();
            rectF.left = PixelUtil.dp2px(3);
            rectF.top = PixelUtil.dp2px(3);
            rectF.right = getWidth() - PixelUtil.dp2px(3);
            rectF.bottom = getHeight() - PixelUtil.dp2px(3);
            canvas.drawRoundRect(rectF, 10f, 10f, mPaint);
        }else if(TYPE_CIRCLE.equals(leftType)){
            mPaint.setShadowLayer(PixelUtil.dp2px(5),0f,0f,Color.GRAY);
            // The radius is half the width minus the 5dp shadow, centred in the view; the height
            // is not used for the radius, so the view needs to be at least as tall as it is wide
            // for the circle to fit.
            canvas.drawCircle(getWidth()/2,getHeight()/2,getWidth()/2-PixelUtil.dp2px(5),mPaint);
        }

    }
}
