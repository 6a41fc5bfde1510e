/*
 * Spaces the rows of a linear RecyclerView by 10dp and paints that gap in a light fill color.
 * getItemOffsets reserves the gap after each item, below it in a vertical list or to its right in
 * a horizontal one, and onDraw paints a rectangle into that gap.
 */
package com.meltelix.agent.business.information.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.letterview.PixelUtil;

public class MyItemDecoration extends RecyclerView.ItemDecoration {

    private int mOrientation = LinearLayoutManager.VERTICAL;

    private int mItemSize = 1;

    private Paint mPaint;

    public MyItemDecoration(Context context, int orientation){
        this.mOrientation = orientation;

        // Only VERTICAL and HORIZONTAL are accepted; any other value throws
        // IllegalArgumentException.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL){
            throw new IllegalArgumentException("请传入正确的参数");
        }

        // Replaces the 1-pixel default with 10dp converted to pixels.
        mItemSize = PixelUtil.dp2px(10);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(context.getResources().getColor(R.color.color_f5f5f5));
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {//这里的onDraw,在所有的ItemView之下
        if (mOrientation == LinearLayoutManager.VERTICAL){
            drawVertical(c,parent);
        }else{
            drawHorizontal(c, parent);
        }

    }

    /**
     * 绘制垂直分割线,垂直间隔
     */
    private void drawVertical(Canvas canvas, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        // The rectangle spans the list's width inside its padding.
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();

        final int childSize = parent.getChildCount();

        // The last visible child gets no painted strip, so no fill shows after the last on-screen
        // row.
        for (int i = 0; i < childSize-1; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The strip starts at the child's bottom margin edge: a child ending at 300 px with no
            // margin and a 30 px gap paints from 300 to 330.
            int top = child.getBottom() +  layoutParams.bottomMargin;
            int bottom = top + mItemSize;
            canvas.drawRect(left,top,right,bottom,mPaint);
        }
    }

    /**
     * 绘制水平分割线：水平间隔
     */
    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount-1; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Same as the vertical case turned sideways: the strip starts after the child's right
            // margin and is mItemSize wide.
            final int left = child.getRight() + layoutParams.rightMargin;
            final int right = left + mItemSize;

            canvas.drawRect(left,top,right,bottom,mPaint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //设置偏移量
        if (mOrientation == LinearLayoutManager.VERTICAL){
            outRect.set(0,0,0,mItemSize);
        }else{
            outRect.set(0,0,mItemSize,0);
        }


    }
}
