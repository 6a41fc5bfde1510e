/*
 * Plain-text article template. It shows the title and the subtitle when each is non-empty, and
 * shortens a long subtitle into a "...查看全文" form. Subclasses call this setUpView first and then
 * add their images. TetxBigImageViewHolder overrides hideText with a width-based cut.
 */
package com.meltelix.agent.business.information.adapter.holder;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.business.information.adapter.MultiTypeAdapter;
import com.meltelix.agent.model.information.ArticleEntity;

/**
 * 纯文字模板
 */

public class TextViewHolder extends BaseArticleViewHolder {

    public TextViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setUpView(ArticleEntity item, int position, MultiTypeAdapter adapter) {
        TextView titleTv = (TextView) getView(R.id.information_title);
        TextView smallTitleTv = (TextView) getView(R.id.information_content);
        if (item != null) {
            if (!TextUtils.isEmpty(item.title)) {
                titleTv.setVisibility(View.VISIBLE);
                titleTv.setText(item.title);
            } else {
                titleTv.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(item.subTitle)) {
                smallTitleTv.setVisibility(View.VISIBLE);
                smallTitleTv.setText(item.subTitle);
                // hideText runs after setText, so any text it leaves alone stays as it was just
                // set.
                hideText(item.subTitle,smallTitleTv);
            } else {
                smallTitleTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 将文本显示为查看全文形式
     * @param show_content
     */
    protected void hideText(String show_content,TextView item_title) {
        // The limit counts characters, not width. For example, a 100-character subtitle becomes
        // its first 80 characters plus "...查看全文", 87 characters in all, with characters 83 to 86
        // colored.
        int total_width = 80;
        if (show_content.length() > total_width) {
            show_content = show_content.substring(0, total_width) + "...查看全文";
            SpannableString spannableString = new SpannableString(show_content);
            spannableString.setSpan(new ForegroundColorSpan(item_title.getContext().getResources().getColor(R.color.color_fc4c5a)), show_content.length() - 4, show_content.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            item_title.setText(spannableString);
        }
    }

}
