/*
 * Binds the text-plus-big-image row. The parent's setUpView fills the title and intro, and then
 * this class loads the first cover into big_image and toggles read_title. It replaces the parent's
 * 120-character cut with a cut based on measured width. getCharWidth measures each intro character
 * by writing it into the same TextView, so the view's text has to be set again once measuring is
 * done.
 */
package com.meltelix.agent.business.mine.shop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.model.mine.shop.NewsData;
import com.meltelix.agent.widget.letterview.PixelUtil;

public class ShopNewsTextBigImageViewHolder extends ShopNewsTextViewHolder {
    public ShopNewsTextBigImageViewHolder(Fragment fragment, View itemView) {
        super(fragment, itemView);
    }

    @Override
    public void setUpView(NewsData info, int position, ShopNewsAdapter adapter) {
        // Runs first so that the title and intro are bound, and hideText is reached, before the
        // image and read title.
        super.setUpView(info, position, adapter);
        if (info != null) {
            ImageView bigImage = (ImageView) findView(R.id.big_image);
            TextView title = (TextView) findView(R.id.read_title);

            if (info.articleCoverUrlList != null && info.articleCoverUrlList.size() > 0 && !TextUtils.isEmpty(info.articleCoverUrlList.get(0))) {
                PicLoader.getInstance().loadWithErroImg(mFragment, info.articleCoverUrlList.get(0), bigImage, R.drawable.platform_image_fail);
            }

            if (!TextUtils.isEmpty(info.readTitle)) {
                title.setVisibility(View.VISIBLE);
                title.setText(info.readTitle);
            } else {
                title.setVisibility(View.GONE);
            }
        }
    }
    @Override
    protected void hideText(String articleIntro, TextView textView) {
        WindowManager wm = (WindowManager) (textView.getContext()).getSystemService(Context.WINDOW_SERVICE);
        // Usable width of one line is the screen width minus 10dp on each side; for example, a
        // 1080px screen with dp2px(10.0F) = 30 gives 1020px, and maxWidth = 3060px.
        float mTextLineWidth = wm.getDefaultDisplay().getWidth() - PixelUtil.dp2px(10.0F) * 2;
        float maxWidth = mTextLineWidth * 3;
        float widthSum = 0f;

        int charNum = 0;
        char ele = 0;
        int len = articleIntro.length();

        // 逐字测量宽度，超过三行时截断并在第四行末尾补上“查看全文”
        while (charNum < len) {
            ele = articleIntro.charAt(charNum);
            widthSum += getCharWidth(textView, ele);
            if (widthSum >= maxWidth) {
                // The cut happens only when at least four characters follow the one that crossed
                // three lines; otherwise the loop runs to the end and the full text is restored.
                if (charNum + 3 < len) {
                    // Keeps the characters up to charNum + 1; for example, a crossing at charNum
                    // 200 keeps 202 characters before the "...".
                    String msgTemp = articleIntro.substring(0, charNum + 2) + "...";
                    float dotWidth = getCharWidth(textView, '.');
                    float moreCharWidth = getCharWidth(textView, '查');
                    // Reserves room for the three dots and for three characters as wide as '查'.
                    float moreTextWidth = dotWidth * 3 + moreCharWidth * 3;
                    widthSum += moreTextWidth;
                    float singleSpaceWidth = getCharWidth(textView, ' ');
                    StringBuilder builder = new StringBuilder(msgTemp);
                    // Pads with spaces until the total reaches four lines minus four '查' widths;
                    // with 1020px lines and a '查' width of 40px, that target is 4080 - 160 =
                    // 3920px, leaving room for the four-character link at the end of line four.
                    while (widthSum < mTextLineWidth * 4 - moreCharWidth * 4) {
                        widthSum += singleSpaceWidth;
                        builder.append(' ');
                    }
                    String msgManual = builder.toString();
                    msgManual += "查看全文";
                    SpannableString spannableString = new SpannableString(msgManual);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLUE);
                    // Colors the last four characters, the appended "查看全文", blue.
                    spannableString.setSpan(colorSpan, msgManual.length() - 4, msgManual.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    textView.setText(spannableString);
                    return;
                }
            }
            charNum++;
        }
        // 测量时改写了文本，未截断时还原
        textView.setText(articleIntro);

    }


    /**
     * Returns the measured width of the TextView showing only ch, measured without size limits.
     * This overwrites the view's text as a side effect.
     */
    public float getCharWidth(TextView tv, char ch) {
        tv.setText(String.valueOf(ch));
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        tv.measure(w, h);
        return tv.getMeasuredWidth();
    }
}
