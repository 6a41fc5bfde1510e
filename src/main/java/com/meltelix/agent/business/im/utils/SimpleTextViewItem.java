/*
 * A compound row view that inflates a layout holding a content text, a unit text and an underline,
 * then styles them from XML attributes read by index from a shared styleable. The attribute
 * constructor must inflate before parsing, because parsing writes into the views that inflation
 * looks up. After construction, callers replace the content and unit texts and toggle the unit's
 * right-hand icon, whose drawable id is kept from parsing in imgSymbolResId.
 */
package com.meltelix.agent.business.im.utils;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.meltelix.agent.R;

public class SimpleTextViewItem extends FrameLayout {

	TextView contentTextView;
	TextView unitTextView;
	View underline;

	/**
	 * Drawable that setImgVisibility puts right of the unit text; it keeps this default unless the
	 * XML gives another id with the right image flag true.
	 */
	int imgSymbolResId = R.drawable.icon_expansion;

	public SimpleTextViewItem(Context context) {
		super(context);
	}

	public SimpleTextViewItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Order matters: initAttrs uses the three views found during inflation.
		initView(context);
		initAttrs(context, attrs);
	}

	public SimpleTextViewItem(Context context, AttributeSet attrs, int defStyle) {
		this(context, attrs);
	}

	/**
	 * 初始化View
	 * 
	 * @param context
	 */
	private void initView(Context context) {
		LayoutInflater.from(context).inflate(
				R.layout.widget_simpletextview_layout, this);
		contentTextView = (TextView) this.findViewById(R.id.tv_content);
		unitTextView = (TextView) this.findViewById(R.id.tv_unit);
		underline = this.findViewById(R.id.v_underline);
	}

	/**
	 * 初始化xml中的属性
	 * 
	 * @param context
	 * @param attrs
	 */
	@SuppressWarnings("deprecation")
	private void initAttrs(Context context, AttributeSet attrs) {
		// Each value below falls back to a resource default when its attribute is absent; the
		// array is recycled at the end.
		TypedArray a = context.obtainStyledAttributes(attrs,
				com.caldetro.widget2.R.styleable.TextViewItem);

		// 设置内容TextView
		boolean contentVisibility = a.getBoolean(10, true);
		// When hidden, none of the content's text, color, size, hint, gravity or ellipsizing is
		// applied.
		contentTextView.setVisibility(contentVisibility ? View.VISIBLE
				: View.GONE);
		if (contentVisibility) {
			// 内容
			String content = a.getString(7);
			contentTextView.setText(TextUtils.isEmpty(content) ? "" : content);

			// 文字颜色
			int color = a
					.getColor(
							8,
							getResources().getColor(
									R.color.textViewItemContentColor));
			contentTextView.setTextColor(color);

			// 文字大小
			float textSize = a.getDimension(9,
					getResources().getDimension(R.dimen.textViewItemTextSize));
			// getDimension already returns pixels, so the size is set in pixel units to avoid
			// scaling it twice.
			contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

			// 是否单行显示
			boolean isSingleLine = a.getBoolean(6, true);
			contentTextView.setSingleLine(isSingleLine);

			// 文字右边距
			float rightPadding = a
					.getDimension(
							5,
							getResources().getDimension(
									R.dimen.textViewItemContentMarginRight));
			LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT); // 高度设置为WRAP_CONTENT
			params.setMargins(0, 0, (int) rightPadding, 0);
			contentTextView.setLayoutParams(params); // 设置里面的参数

			// Hint
			float hintTextSize = a.getDimension(
					3, getResources()
							.getDimension(R.dimen.textViewItemHintTextSize));
			// hint
			String hint = a.getString(2);
			// The hint gets its own size and color spans only when its size differs from the
			// content's; for example content 16px with hint 14px yields a colored 14px hint, while
			// equal sizes set the hint as plain text.
			if (!TextUtils.isEmpty(hint) && hintTextSize != textSize) {
				SpannableString ss = new SpannableString(hint);
				ss.setSpan(new AbsoluteSizeSpan((int) hintTextSize), 0,
						ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				Resources res = getResources();
				ss.setSpan(new ForegroundColorSpan(res
						.getColor(R.color.textViewItemHintColor)), 0,
						ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				contentTextView.setHint(ss);
			} else {
				if (!TextUtils.isEmpty(hint)) {
					contentTextView.setHint(hint);
				}
			}

			// contentTextView gravity
			int gravity = a.getInteger(1, 3);
			// Only a value other than the default 3 reaches setGravity, so the layout's gravity
			// stays otherwise.
			if (gravity != 3) {
				contentTextView.setGravity(gravity);
			}

			// 文字长度过长省略
			int maxWidthFlag = a.getInteger(0, 0);
			// Values 1 to 4 choose where overflowing text is cut; 0 or any other value leaves the
			// layout's ellipsize setting.
			switch (maxWidthFlag) {
			case 1:
				contentTextView.setEllipsize(TextUtils.TruncateAt.START);
				break;
			case 2:
				contentTextView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
				break;
			case 3:
				contentTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
				break;
			case 4:
				contentTextView.setEllipsize(TextUtils.TruncateAt.END);
				break;
			}
		}

		// 设置单位TextView
		boolean unitVisibility = a.getBoolean(26, true);
		unitTextView.setVisibility(unitVisibility ? View.VISIBLE : View.GONE);
		if (unitVisibility) {
			// 单位
			String unit = a.getString(23);
			unitTextView.setText(TextUtils.isEmpty(unit) ? "" : unit);

			// 文字颜色
			int unitColor = a
					.getColor(24, getResources()
							.getColor(R.color.textViewItemUnitColor));
			unitTextView.setTextColor(unitColor);

			// 文字大小
			float textSize = a.getDimension(25,
					getResources().getDimension(R.dimen.textViewItemTextSize));
			unitTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

			// 单位右边距
			float unitRightPadding = a.getDimension(22, 0);
			unitTextView.setPadding(0, 0, (int) unitRightPadding, 0);
		}

		// 右边是否有img
		boolean rightImgVisibility = a.getBoolean(13, true);
		if (rightImgVisibility) {
			imgSymbolResId = a.getResourceId(
					12,
					R.drawable.icon_expansion);
			// The default icon is only stored here; a different id is drawn now, with bounds from
			// its minimum size because setCompoundDrawables needs explicit bounds.
			if (imgSymbolResId != R.drawable.icon_expansion) {
				Drawable img = getResources().getDrawable(imgSymbolResId);
				img.setBounds(0, 0, img.getMinimumWidth(),
						img.getMinimumHeight());
				unitTextView.setCompoundDrawables(null, null, img, null);
			}
		} else {
			unitTextView.setCompoundDrawables(null, null, null, null);
		}

		// 下划线
		boolean bottomLineVisibility = a.getBoolean(21, true);
		if (bottomLineVisibility) {
			underline.setVisibility(View.VISIBLE);
			// Index 20 is tv_underline_color, so the line keeps its own color apart from the unit's.
			int lineColor = a
					.getColor(
							20,
							getResources().getColor(
									R.color.textViewItemDivider));
			underline.setBackgroundColor(lineColor);
		} else {
			underline.setVisibility(View.GONE);
		}

		// Applied whatever the content visibility, replacing the params set above with the same
		// margin.
		float contentRightMargin = a
				.getDimension(
						5,
						getResources().getDimension(
								R.dimen.textViewItemContentMarginRight));
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT); // 高度设置为WRAP_CONTENT
		params.setMargins(0, 0, (int) contentRightMargin, 0);
		contentTextView.setLayoutParams(params); // 设置里面的参数

		// Caps the unit at the space the content leaves on its right; with a 40px margin the unit
		// is at most 40px wide.
		unitTextView.setMaxWidth((int) contentRightMargin);
		// 最后记得将TypedArray对象回收
		a.recycle();
	}

	// 内容为空时默认显示空字符串
	public void setContentTextView(SpannableString content) {
		content = (content == null ? new SpannableString("") : content);
		contentTextView.setText(content);
	}

	// 内容为空时默认显示空字符串
	public void setContentTextView(String content) {
		content = (TextUtils.isEmpty(content) ? "" : content);
		contentTextView.setText(content);
	}

	/**
	 * @param content
	 *            单位文字
	 */
	public void setUnitTextView(String content) {
		// A non-empty unit also makes the view visible, undoing a unit hidden in XML; an empty one
		// only clears the text and keeps the current visibility.
		if (!TextUtils.isEmpty(content)) {
			unitTextView.setVisibility(View.VISIBLE);
			unitTextView.setText(content);
		} else {
			unitTextView.setText("");
		}
	}

	public String getContentText() {
		// Returns plain characters, dropping any spans set earlier.
		return contentTextView.getText().toString();
	}

	/**
	 * 设置显示隐藏图片
	 * 
	 * @param visibility
	 *            显示隐藏标志
	 */
	public void setImgVisibility(int visibility) {
		// INVISIBLE or any other value leaves the icon as it was.
		if (visibility == View.VISIBLE) {
			// Redraws from imgSymbolResId, so the XML-chosen or default icon appears.
			Drawable img = getResources().getDrawable(imgSymbolResId);
			img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
			unitTextView.setCompoundDrawables(null, null, img, null);
		} else if (visibility == View.GONE) {
			unitTextView.setCompoundDrawables(null, null, null, null);
		}
	}
}
