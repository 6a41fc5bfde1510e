/*
 * Builds one shared group of 20 big-expression emojicons from index-aligned icon and caption
 * arrays. The group is created once at class initialization, and getData returns that same
 * instance. Each entry reuses its small icon as its big icon and gets a generated identity code
 * rather than its caption.
 */
package com.meltelix.agent.business.im.domain;

import com.meltelix.agent.R;

import java.util.Arrays;

public class EmojiconExampleOldGroupData {

    private static final int[] icons = new int[]{
            R.drawable.old_icon_01, R.drawable.old_icon_02, R.drawable.old_icon_03,
            R.drawable.old_icon_04, R.drawable.old_icon_05, R.drawable.old_icon_06,
            R.drawable.old_icon_07, R.drawable.old_icon_08, R.drawable.old_icon_09,
            R.drawable.old_icon_10, R.drawable.old_icon_11, R.drawable.old_icon_12,
            R.drawable.old_icon_13, R.drawable.old_icon_14, R.drawable.old_icon_15,
            R.drawable.old_icon_16, R.drawable.old_icon_17, R.drawable.old_icon_18,
            R.drawable.old_icon_19, R.drawable.old_icon_20
    };

    private static final String[] texts = new String[]{
            "真棒", "有人吗", "抱抱", "厉害", "开心",
            "大哭", "谢谢", "我想静静", "无聊", "晚安",
            "叫你惹我", "幸会", "好尴尬", "恭喜",
            "多谢师父", "回农村", "目测有钱",
            "身体被掏空", "冷漠", "继续"

    };

    /**
     * Must stay below icons and texts, because static fields initialize in source order.
     */
    private static final EaseEmojiconGroupEntity DATA = createData();

    private static EaseEmojiconGroupEntity createData() {
        EaseEmojiconGroupEntity emojiconGroupEntity = new EaseEmojiconGroupEntity();
        EaseEmojicon[] datas = new EaseEmojicon[icons.length];
        for (int i = 0; i < icons.length; i++) {
            datas[i] = new EaseEmojicon(icons[i], null, EaseEmojicon.Type.BIG_EXPRESSION);
            datas[i].setName(texts[i]);
            // Codes count up from 1001: index 0 gives "em1001" and index 19 gives "em1020", so
            // they stay distinct even if captions repeat.
            datas[i].setIdentityCode("em"+(i+1000+1));
            datas[i].setBigIcon(icons[i]);
        }
        emojiconGroupEntity.setEmojiconList(Arrays.asList(datas));
        emojiconGroupEntity.setIcon(R.drawable.wukong_emjo);
        emojiconGroupEntity.setType(EaseEmojicon.Type.BIG_EXPRESSION);
        return emojiconGroupEntity;
    }

    public static EaseEmojiconGroupEntity getData() {
        return DATA;
    }
}
