/*
 * Static helpers for TextView text and small string formatting: coloring part of a TextView's text
 * with ForegroundColorSpan, moving the cursor to the end, copying to the clipboard, building a
 * rounded label view, and trimming numbers or masking phone numbers. The span methods rebuild the
 * text from its plain string, so spans already on the TextView are replaced by the new one. The
 * methods share no state and can be called in any order.
 */
package com.meltelix.agent.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * @Description: TextView的工具类
 */
public class TextViewUtil {
    /**
     * 改变TextView部分的文字颜色
     * @param tv 需要改变颜色的TextView视图
     * @param color 变化的颜色
     * @param changeText 需要改变的文字部分
     */
    public static void setTextSpan(TextView tv, int color, String changeText) {
        // Null or empty changeText leaves the TextView untouched.
        if (changeText == null || changeText.length() == 0) {
            return ;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(tv.getText().toString());

        // Only the first occurrence of the whole phrase is colored; e.g. text "abab" with "ab"
        // colors indices 0 to 2 only.
        if (tv.getText().toString().contains(changeText)) {//当文字整体存在不重排的情况，显示匹配文字整体
            ForegroundColorSpan redSpan = new ForegroundColorSpan(color);

            int startIndex = tv.getText().toString().indexOf(changeText);
            builder.setSpan(redSpan, startIndex, startIndex + changeText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {//进行文字逐个点亮
            // Fallback: each character of changeText is colored at its first position in the text,
            // and characters not present are skipped. E.g. text "abcd" with "db" colors index 3
            // and then index 1; a repeated character colors the same index again.
            for (int i = 0; i < changeText.length(); i++) {
                ForegroundColorSpan redSpan = new ForegroundColorSpan(color);
                String singleText = changeText.substring(i,i+1);
                if (tv.getText().toString().contains(singleText)) {
                    int startIndex = tv.getText().toString().indexOf(singleText);
                    builder.setSpan(redSpan, startIndex, startIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        tv.setText(builder);
    }

    /**
     * 改变TextView部分的文字颜色
     * @param tv 需要改变颜色的TextView视图
     * @param color 变化的颜色
     * @param changeText 需要改变的文字部分
     * @param isKeysStumble 是否进行逐个字匹配
     */
    public static void setTextSpan(TextView tv, int color, String changeText, boolean isKeysStumble) {
        // Same as the three-argument version, but the per-character fallback runs only when
        // isKeysStumble is true; otherwise a phrase that is not found leaves the text uncolored.
        // changeText must not be null here.
        if (changeText.length() == 0) {
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(tv.getText().toString());

        if (tv.getText().toString().contains(changeText)) {//当文字整体存在不重排的情况，显示匹配文字整体
            ForegroundColorSpan redSpan = new ForegroundColorSpan(color);

            int startIndex = tv.getText().toString().indexOf(changeText);
            builder.setSpan(redSpan, startIndex, startIndex + changeText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (isKeysStumble) {//进行文字逐个点亮
            for (int i = 0; i < changeText.length(); i++) {
                ForegroundColorSpan redSpan = new ForegroundColorSpan(color);
                String singleText = changeText.substring(i,i+1);
                if (tv.getText().toString().contains(singleText)) {
                    int startIndex = tv.getText().toString().indexOf(singleText);
                    builder.setSpan(redSpan, startIndex, startIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        tv.setText(builder);
    }

    /**
     * 改变用户选中的运营类别的类目文案颜色
     * @param tv 展现类目文案的文本框
     * @param color 文案的颜色
     * @param selectText 用户选中的类目
     */
    public static void setSelectTextSpan(TextView tv, int color, String selectText){
        if (selectText.trim().length() == 0) {
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(tv.getText().toString());
        ForegroundColorSpan redSpan = new ForegroundColorSpan(color);
        String originText = tv.getText().toString().trim();


        // indexOf gives -1 when selectText is absent; the contains check keeps that case from
        // reaching setSpan.
        int startIndex = originText.indexOf(selectText);
        if(originText.contains(selectText)  && startIndex + selectText.length() <= originText.length()) {
            builder.setSpan(redSpan, startIndex, startIndex +
                    selectText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(builder);
    }

    /**
     * 将光标移到文本末尾
     * @param textView 需要设置光标的文本框
     * @param index 未使用
     */
    public static void setTextSelection(TextView textView, int index){
        // The index argument is ignored; the cursor always goes to text.length(). Only Spannable
        // text, such as an EditText's Editable, gets a selection; other text is left alone.
        CharSequence text = textView.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length() );
        }

    }

    /**
     * 复制到剪贴板
     * @param context
     * @param content 需要复制的内容
     */
    public static void copyText(Context context, String content) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is plain text labeled "simple text" and replaces whatever is on the primary
        // clipboard.
        ClipData clip = ClipData.newPlainText("simple text",content);
        cmb.setPrimaryClip(clip);
    }

    /**
     * 动态设置部门标签样式
     * @param context
     * @param textStr
     * @param color
     * @param strokeWidth
     * @return
     */
    public static TextView getShapeView(Context context, String textStr, int color, int strokeWidth) {
        // Builds a new white 13sp label with 10px horizontal and 5px vertical padding on a rounded
        // rectangle whose fill and stroke share the given color, so the stroke blends into the
        // fill.
        TextView contentView = new TextView(context);
        contentView.setTextColor(Color.parseColor("#ffffff"));
        contentView.setTextSize(13);
        contentView.setText(textStr);
        contentView.setPadding(10, 5, 10, 5);
        Color.parseColor("#ffffff");
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(5);
        drawable.setStroke(strokeWidth, color);
        contentView.setBackgroundDrawable(drawable);
        return contentView;
    }
    /**
     * Formats a double without trailing zeros: 12.5 stays "12.5", while 3.0 becomes "3." and then
     * "3". Strings without a dot are returned unchanged.
     */
    public static String cut0(double f) {
        String str = String.valueOf(f);
        if (str.indexOf(".") > 0) {
            str = str.replaceAll("0+?$", "");//去掉后面无用的零
            str = str.replaceAll("[.]$", "");//如小数点后面全是零则去掉小数点
        }
        return str;
    }

    public static String cutPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        // Only 11-character values are masked, hiding the middle four characters, e.g.
        // "12345678901" becomes "123****8901"; other lengths are returned as given, and null or
        // empty yields "".
        if (phone.length() == 11) {
            return phone.substring(0, 3) + "****" + phone.substring(7, 11);
        } else {
            return phone;
        }
    }

    public static String replaceStr(String s){
        // Removes ".00" and then ".0" where no digit follows, e.g. "5.00/m" becomes "5/m" and
        // "2.0" becomes "2", while "2.05" is kept because a digit follows ".0".
        return  s.replaceAll("\\.00(?!\\d)","").replaceAll("\\.0(?!\\d)","");
    }
}
