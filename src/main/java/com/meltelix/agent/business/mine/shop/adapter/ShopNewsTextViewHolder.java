/*
 * Binds the title and intro of text rows. It is also the parent of the text-with-media holders,
 * which call this setUpView before adding their media. Views that a layout lacks are skipped, and
 * empty fields hide their view. A non-empty intro is set in full and then passed to hideText,
 * which subclasses may override.
 */
package com.meltelix.agent.business.mine.shop.adapter;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.model.mine.shop.NewsData;

public class ShopNewsTextViewHolder extends BaseShopArticleViewHolder {


    public ShopNewsTextViewHolder(Fragment fragment, View itemView) {
        super(fragment, itemView);
    }

    @Override
    public void setUpView(NewsData info, int position, ShopNewsAdapter adapter) {
        TextView informationTitle = (TextView) findView(R.id.information_title);
        TextView informationContent = (TextView) findView(R.id.information_content);
        if (info != null) {
            // findView returns null when the inflated layout has no such id, so each view is
            // checked before use.
            if (informationTitle != null) {
                if (!TextUtils.isEmpty(info.articleTitle)) {
                    informationTitle.setVisibility(View.VISIBLE);
                    informationTitle.setText(info.articleTitle);
                } else {
                    informationTitle.setVisibility(View.GONE);
                }
            }
            if (informationContent != null) {
                if (!TextUtils.isEmpty(info.articleIntro)) {
                    informationContent.setVisibility(View.VISIBLE);
                    // The full intro is set before hideText, so it stays shown whenever hideText
                    // makes no cut.
                    informationContent.setText(info.articleIntro);
                    hideText(info.articleIntro, informationContent);
                } else {
                    informationContent.setVisibility(View.GONE);
                }
            }

        }

    }

    protected void hideText(String articleIntro, TextView textView) {
        // Cuts only intros longer than 120 characters; for example, 150 characters become 120 plus
        // "...查看全文", 127 in all.
        if (articleIntro.length() > 120) {
            String msgTemp = articleIntro.substring(0, 120) + "...查看全文";
            SpannableString spannableString = new SpannableString(msgTemp);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLUE);
            // The span covers the last four characters, the "查看全文" link text.
            spannableString.setSpan(colorSpan, msgTemp.length() - 4, msgTemp.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            textView.setText(spannableString);
        }
    }
}
