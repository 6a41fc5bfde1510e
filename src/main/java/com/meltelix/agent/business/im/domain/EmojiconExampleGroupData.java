/*
 * Builds one shared group of 24 big-expression emojicons from three index-aligned arrays: small
 * icons, big icons and caption texts. createData runs once during class initialization. It pairs
 * entry i of each array into one EaseEmojicon whose name and identity code are both the caption,
 * then wraps the list in a group with its own tab icon and type. getData returns that same
 * instance to every caller.
 */
package com.meltelix.agent.business.im.domain;

import com.meltelix.agent.R;

import java.util.Arrays;

public class EmojiconExampleGroupData {

    /**
     * Index-aligned with bigIcons and texts. The loop in createData runs over this array's length,
     * so the other two need at least as many entries or class initialization fails with an index
     * error.
     */
    private static final int[] icons = new int[]{
            R.drawable.icon_01, R.drawable.icon_02, R.drawable.icon_03,
            R.drawable.icon_04, R.drawable.icon_05, R.drawable.icon_06,
            R.drawable.icon_07, R.drawable.icon_08, R.drawable.icon_09,
            R.drawable.icon_10, R.drawable.icon_11, R.drawable.icon_12,
            R.drawable.icon_13, R.drawable.icon_14, R.drawable.icon_15,
            R.drawable.icon_16, R.drawable.icon_17, R.drawable.icon_18,
            R.drawable.icon_19, R.drawable.icon_20, R.drawable.icon_21,
            R.drawable.icon_22, R.drawable.icon_23, R.drawable.icon_24
    };
    private static final int[] bigIcons = new int[]{
            R.drawable.gif_icon_01, R.drawable.gif_icon_02, R.drawable.gif_icon_03,
            R.drawable.gif_icon_04, R.drawable.gif_icon_05, R.drawable.gif_icon_06,
            R.drawable.gif_icon_07, R.drawable.gif_icon_08, R.drawable.gif_icon_09,
            R.drawable.gif_icon_10, R.drawable.gif_icon_11, R.drawable.gif_icon_12,
            R.drawable.gif_icon_13, R.drawable.gif_icon_14, R.drawable.gif_icon_15,
            R.drawable.gif_icon_16, R.drawable.gif_icon_17, R.drawable.gif_icon_18,
            R.drawable.gif_icon_19, R.drawable.gif_icon_20, R.drawable.gif_icon_21,
            R.drawable.gif_icon_22, R.drawable.gif_icon_23, R.drawable.gif_icon_24
    };

    private static final String[] texts = new String[]{
            "有人吗", "求红包", "抱抱", "吃饭去", "恭喜成交",
            "立正", "满五唯一", "幸会", "房东是我朋友", "搞得定",
            "厉害了", "求我啊", "我看好你", "我欣赏你", "佣金保障",
            "有钥匙", "臣妾做不到", "错过一个亿", "大哭", "怪我咯",
            "好坑啊", "蓝瘦香菇", "套路", "这就是命"

    };

    /**
     * Static fields initialize in source order, so this must stay below the three arrays; placed
     * above them, createData would read null arrays.
     */
    private static final EaseEmojiconGroupEntity DATA = createData();

    private static EaseEmojiconGroupEntity createData() {
        EaseEmojiconGroupEntity emojiconGroupEntity = new EaseEmojiconGroupEntity();
        EaseEmojicon[] datas = new EaseEmojicon[icons.length];
        for (int i = 0; i < icons.length; i++) {
            datas[i] = new EaseEmojicon(icons[i], null, EaseEmojicon.Type.BIG_EXPRESSION);
            datas[i].setBigIcon(bigIcons[i]);
            datas[i].setName(texts[i]);
            datas[i].setIdentityCode(texts[i]);
        }
        // Arrays.asList gives a fixed-size list backed by datas, so adding or removing emojicons
        // on it later throws.
        emojiconGroupEntity.setEmojiconList(Arrays.asList(datas));
        emojiconGroupEntity.setIcon(R.drawable.wukong_emjo);
        emojiconGroupEntity.setType(EaseEmojicon.Type.BIG_EXPRESSION);
        return emojiconGroupEntity;
    }

    public static EaseEmojiconGroupEntity getData() {
        return DATA;
    }
}
