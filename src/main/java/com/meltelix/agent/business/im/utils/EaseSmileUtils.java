/*
 * getSmiledText wraps the text in a Spannable and, for every mapping key, puts an ImageSpan over
 * each non-overlapping occurrence in the original text. The same Spannable comes back whether or
 * not spans were added, and null text becomes empty.
 */
package com.meltelix.agent.business.im.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.style.ImageSpan;

import com.meltelix.agent.business.im.EaseUI;

import java.util.Map;

/**
 * Turns emoji codes in a text into image spans, using the text-to-emoticon mapping of the
 * EaseUI emoticon provider (drawable ids or file paths). Without a mapping the text stays as is.
 */
public class EaseSmileUtils {
    private static final Spannable.Factory spannableFactory = Spannable.Factory.getInstance();

    public static Spannable getSmiledText(Context context, CharSequence text) {
        Spannable spannable = spannableFactory.newSpannable(text == null ? "" : text);
        EaseUI.EaseEmojiconInfoProvider provider = EaseUI.getInstance().getEmojiconInfoProvider();
        Map<String, Object> mapping = provider != null ? provider.getTextEmojiconMapping() : null;
        if (mapping == null) {
            return spannable;
        }
        // Searching a String copy keeps the indices the same as the spannable's, because spans do
        // not change the characters.
        String source = spannable.toString();
        for (Map.Entry<String, Object> entry : mapping.entrySet()) {
            String key = entry.getKey();
            int index = source.indexOf(key);
            while (index >= 0) {
                ImageSpan span;
                if (entry.getValue() instanceof Integer) {
                    span = new ImageSpan(context, (Integer) entry.getValue());
                } else {
                    span = new ImageSpan(context, android.net.Uri.parse("file://" + entry.getValue()));
                }
                spannable.setSpan(span, index, index + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The search resumes after the match, so the key "ab" in "abab" gets two spans,
                // while "aa" in "aaa" gets one.
                index = source.indexOf(key, index + key.length());
            }
        }
        return spannable;
    }
}
