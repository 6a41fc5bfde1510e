/*
 * Helpers for view animation. A snapshot ImageView can be made to sit over a view inside another
 * container, two animators can be merged, and two matrices can be blended. The snapshot builds one
 * matrix from view to container and uses it both to place the ImageView and to draw its bitmap.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TypeEvaluator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * View动画简单封装
 */
public class ViewAnimationUtils
{
	/**
	 * 创建一个快照View用于做动画,其大小和位置完全与制定view重叠;
	 *
	 * @param parent       快照显示的容器view
	 * @param view         被截图的目标view
	 * @param clipBoundary 用其滚动偏移修正快照位置的view
	 * @return 创建的快照view
	 */
	public static View createViewSnapshot(ViewGroup parent, View view,
										  View clipBoundary)
	{
		// Starting from minus the clipBoundary scroll undoes that view's scrolling; for example, a
		// scrollY of 200 moves the snapshot up 200 pixels.
		Matrix matrix = new Matrix();
		matrix.setTranslate(-clipBoundary.getScrollX(),
				-clipBoundary.getScrollY());

		ViewBoundsHelper.transformMatrixToGlobal(view, matrix);
		ViewBoundsHelper.transformMatrixToLocal(parent, matrix);

		// The view's own rectangle is mapped through the matrix, giving the snapshot's position
		// and size in the parent.
		RectF bound = new RectF(0, 0, view.getWidth(), view.getHeight());
		matrix.mapRect(bound);

		final int left = Math.round(bound.left);
		final int top = Math.round(bound.top);
		final int right = Math.round(bound.right);
		final int bottom = Math.round(bound.bottom);

		ImageView imageView = new ImageView(view.getContext());
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		Bitmap bitmap = drawViewToBitmap(view, matrix, bound);
		if (bitmap != null)
		{
			imageView.setImageBitmap(bitmap);
		}
		// The ImageView is measured and laid out by hand at the rounded bounds, so it has a size
		// and position without waiting for a layout pass.
		imageView.measure(
				View.MeasureSpec.makeMeasureSpec(right - left,
						View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(bottom - top,
						View.MeasureSpec.EXACTLY));
		imageView.layout(left, top, right, bottom);
		return imageView;
	}

	private static Bitmap drawViewToBitmap(View view, Matrix matrix,
										   RectF bounds)
	{
		Bitmap bitmap = null;
		int bWidth = Math.round(bounds.width());
		int bHeight = Math.round(bounds.height());

		// A zero or negative size yields no bitmap, so null is returned and the ImageView stays
		// empty.
		if (bWidth > 0 && bHeight > 0)
		{
			// 快照像素数最多为 1024*1024
			float scale = Math.min(1f, 1048576f / (bWidth * bHeight));

			// Moves the bounds' top-left corner to the bitmap origin and then scales. This changes
			// the caller's matrix object too.
			matrix.postTranslate(-bounds.left, -bounds.top);
			matrix.postScale(scale, scale);

			bitmap = Bitmap.createBitmap((int) (bWidth * scale), (int) (bHeight * scale),
					Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			canvas.concat(matrix);
			view.draw(canvas);
		}
		return bitmap;
	}

	/**
	 * 将两个属性动画一起合并，这两个Animator将一起开始一起结束；
	 * 其中一个为null时返回另一个。
	 */
	public static Animator playTogether(Animator a, Animator b)
	{
		// If both animators are null, null is returned.
		if (a == null)
		{
			return b;
		}
		else if (b == null)
		{
			return a;
		}
		AnimatorSet set = new AnimatorSet();
		set.playTogether(a, b);
		return set;
	}

	/**
	 * 用于Matrix属性的Evaluator;
	 */
	public static class MatrixEvaluator implements TypeEvaluator
	{
		/**
		 * The buffers are reused, so every call returns the same tempMatrix instance, and the next
		 * evaluation overwrites it.
		 */
		final float[] startValues = new float[9];
		final float[] endValues = new float[9];
		final Matrix tempMatrix = new Matrix();

		@Override
		public Object evaluate(float fraction, Object startValue,
							   Object endValue)
		{
			return interpolate(fraction, (Matrix) startValue, (Matrix) endValue);
		}

		public Matrix interpolate(float fraction, Matrix startValue, Matrix endValue)
		{
			startValue.getValues(startValues);
			endValue.getValues(endValues);
			for (int i = 0; i < 9; i++)
			{
				// Each of the nine entries is interpolated linearly; for example, fraction 0.25
				// from 0 to 8 gives 2. endValues holds the result and is refilled from endValue on
				// the next call.
				float diff = endValues[i] - startValues[i];
				endValues[i] = startValues[i] + (fraction * diff);
			}
			tempMatrix.setValues(endValues);
			return tempMatrix;
		}
	}

}
