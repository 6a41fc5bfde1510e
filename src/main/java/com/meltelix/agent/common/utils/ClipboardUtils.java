/*
 * Reads and clears the system clipboard through static methods. Each method fetches the
 * ClipboardManager again and stores it in the shared clipboard field.
 */
package com.meltelix.agent.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ClipboardUtils {

    public static ClipboardManager clipboard;

    private void put(Context mContext) {
        clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("user_one", 3344258);
        bundle.putInt("user_two", 3344179);
        intent.putExtra("SampleUsers", bundle);
        ClipData clipData = ClipData.newIntent("Intent", intent);
        clipboard.setPrimaryClip(clipData);
    }

    public static String get(Context mContext) {
        clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns an empty string when there is no clip, when the first item has no text, or when
        // that text lacks "articleId". Only the first item is examined.
        if (!clipboard.hasPrimaryClip()) {
            return "";
        } else {
            ClipData clipData = clipboard.getPrimaryClip();
            if (clipData.getItemAt(0).getText() == null) {
                return "";
            } else {
                String content = clipData.getItemAt(0).getText().toString();
                if (content.contains("articleId")) {
                    return content;
                } else {
                    return "";
                }
            }
        }
    }

    public static void clearData(Context mContext) {
        clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the clip with one whose text is empty, so a later get returns "" because empty
        // text holds no "articleId".
        ClipData clipData = ClipData.newHtmlText("agent", "", "");
        clipboard.setPrimaryClip(clipData);
    }
}
