package com.meltelix.agent.business.im.domain;

import java.util.List;

/**
 * A set of emoticons with the icon of its tab and the type of its items.
 */
public class EaseEmojiconGroupEntity {
    /**
     * The tab icon, which is 0 until set.
     */
    private int icon;
    private List<EaseEmojicon> emojiconList;
    private EaseEmojicon.Type type;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public List<EaseEmojicon> getEmojiconList() {
        return emojiconList;
    }

    /**
     * The list is stored as given, so later changes made through the caller's reference show in
     * this group.
     */
    public void setEmojiconList(List<EaseEmojicon> emojiconList) {
        this.emojiconList = emojiconList;
    }

    public EaseEmojicon.Type getType() {
        return type;
    }

    public void setType(EaseEmojicon.Type type) {
        this.type = type;
    }
}
