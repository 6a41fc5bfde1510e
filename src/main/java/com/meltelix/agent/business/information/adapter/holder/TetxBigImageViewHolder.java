/*
 * Extends the text template with a large cover image and a read title. It replaces the subtitle
 * cut with one based on measured character widths. The subtitle is cut once it fills three
 * screen-wide lines, less 15 dp on each side. It is then padded with spaces so the red "查看全文" link
 * sits near the end of the fourth line.
 */
package com.meltelix.agent.business.information.adapter.holder;

import android.content.Context;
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
import com.meltelix.agent.business.information.adapter.MultiTypeAdapter;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.model.information.ArticleEntity;
import com.meltelix.agent.widget.letterview.PixelUtil;

/**
 * 小标题加大图片文章
 */

public class TetxBigImageViewHolder extends TextViewHolder {

    private final Fragment fragment;

    public TetxBigImageViewHolder(Fragment fragment, View itemView) {
        super(itemView);
        this.fragment = fragment;
    }

    @Override
    public void setUpView(ArticleEntity item, int position, MultiTypeAdapter adapter) {
        // The parent binds the title and subtitle first, and that is where hideText below is
        // called.
        super.setUpView(item, position, adapter);
        if (item != null) {
            ImageView bigImageView = (ImageView) getView(R.id.big_image);
            TextView titleTv = (TextView) getView(R.id.read_title);
            if (!TextUtils.isEmpty(item.coverUrl)) {
                PicLoader.getInstance().loadWithErroImg(fragment,item.coverUrl,bigImageView,R.drawable.platform_image_fail);
            }
            if (!TextUtils.isEmpty(item.readTitle)) {
                titleTv.setVisibility(View.VISIBLE);
                titleTv.setText(item.readTitle);
            } else {
                titleTv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void hideText(String content,TextView contentTv) {
        WindowManager wm = (WindowManager) contentTv.getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        // For example, a 1080 px display where dp2px(15) returns 45 gives 1080 - 90 = 990 px per
        // line, so the cut happens at 2970 px.
        float width = wm.getDefaultDisplay().getWidth() - PixelUtil.dp2px(15) * 2;
        float total_width = width ;
        float index = 0;
        for (int i=0;i<content.length();i++){
            index = index + getCharWidth(contentTv,content.charAt(i));
            // The text is cut only when at least four characters remain from position i onward.
            // Otherwise the loop goes on and the full text is restored at the end.
            if(index>=total_width*3){
                if(i+3<content.length()){
                    // After i += 2, substring(0, i) keeps everything through the character after
                    // the one that crossed the threshold. For example, crossing at i = 120 keeps
                    // characters 0 to 121.
                    i=i+2;
                    String show_content = content.substring(0,i)+"...";
                    float point_width = getCharWidth(contentTv,'.');
                    float zha_width = getCharWidth(contentTv, '查');
                    float kong_width = getCharWidth(contentTv, ' ');
                    StringBuilder builder = new StringBuilder(show_content);
                    // temp starts at the measured width plus three dots plus three '查' widths.
                    // Spaces are then added until temp reaches four lines minus four '查' widths,
                    // which leaves room for the four-character link.
                    float temp = index + point_width * 3 + zha_width * 3;
                    while (temp < total_width * 4 - zha_width * 4) {
                        builder.append(' ');
                        temp += kong_width;
                    }
                    String text = builder.toString() + "查看全文";
                    SpannableString spannableString = new SpannableString(text);
                    spannableString.setSpan(new ForegroundColorSpan(contentTv.getContext().getResources().getColor(R.color.color_fc4c5a)), text.length() - 4, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    contentTv.setText(spannableString);
                    return;
                }
            }
        }
        // measuring overwrote the text; restore it when no truncation was needed
        contentTv.setText(content);
    }

    /**
     *
     * @param tv
     * @return 获取某个汉字在textview中的宽度
     */
    public float getCharWidth(TextView tv,char ch){
        // Setting the character as the view's text overwrites what the view showed, so hideText
        // must set its final text afterwards. measure(0, 0) passes UNSPECIFIED specs, which gives
        // the view's natural width for that one character, padding included.
        tv.setText(String.valueOf(ch));
        tv.measure(0, 0);
        return tv.getMeasuredWidth();
    }

}
