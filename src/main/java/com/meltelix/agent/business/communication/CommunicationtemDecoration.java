/*
 * Draws a thin divider after each visible child of a RecyclerView and reserves room for it.
 * getItemOffsets adds mItemSize below each item in vertical mode, or to its right in horizontal
 * mode. onDraw paints a rectangle of that size in the gap just past each child's margin.
 * Orientation is fixed at construction and must be one of the two LinearLayoutManager constants.
 */
package com.meltelix.agent.business.communication;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.letterview.PixelUtil;

public class CommunicationtemDecoration extends RecyclerView.ItemDecoration {

  private int mOrientation = LinearLayoutManager.VERTICAL;
  /**
   * Divider thickness in pixels. The constructor replaces this default with 0.5dp as converted by
   * PixelUtil.dp2px.
   */
  private int mItemSize = 1;
  private Paint mPaint;

  public CommunicationtemDecoration(Context context, int orientation) {
    // The field is assigned before validation, but an invalid value throws, so the object never
    // comes into use with it.
    this.mOrientation = orientation;
    if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
      throw new IllegalArgumentException("请传入正确的参数");
    }
    mItemSize = PixelUtil.dp2px(0.5f);
    mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mPaint.setColor(context.getResources().getColor(R.color.color_e4e4e4));
    mPaint.setStyle(Paint.Style.FILL);
  }

  @Override
  public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    if (mOrientation == LinearLayoutManager.VERTICAL) {
      drawVertical(c, parent);
    } else {
      drawHorizontal(c, parent);
    }
  }

  private void drawVertical(Canvas c, RecyclerView parent) {
    // Vertical dividers start 14dp past the left padding and run to the right padding edge, so
    // they are inset on the left side only.
    final int left = parent.getPaddingLeft() + PixelUtil.dp2px(14);
    final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
    final int childSize = parent.getChildCount();
    for (int i = 0; i < childSize; i++) {
      final View child = parent.getChildAt(i);
      RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
      // The divider begins right after the child's bottom margin, inside the space getItemOffsets
      // reserved. For example, with a bottom of 200, a margin of 0 and a size of 2, the rectangle
      // spans 200 to 202.
      final int top = child.getBottom() + layoutParams.bottomMargin;
      final int bottom = top + mItemSize;
      c.drawRect(left, top, right, bottom, mPaint);
    }
  }

  private void drawHorizontal(Canvas c, RecyclerView parent) {
    final int top = parent.getPaddingTop();
    final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
    final int childSize = parent.getChildCount();
    for (int i = 0; i < childSize; i++) {
      final View child = parent.getChildAt(i);
      RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
      // This mirrors the vertical case along the x axis: the divider begins after the right margin
      // and spans the padded height.
      final int left = child.getRight() + layoutParams.rightMargin;
      final int right = left + mItemSize;
      c.drawRect(left, top, right, bottom, mPaint);
    }
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    if (mOrientation == LinearLayoutManager.VERTICAL) {
      // Every item gets the offset, including the last, so a divider also follows the final child.
      outRect.set(0, 0, 0, mItemSize);
    } else {
      outRect.set(0, 0, mItemSize, 0);
    }
  }
}
