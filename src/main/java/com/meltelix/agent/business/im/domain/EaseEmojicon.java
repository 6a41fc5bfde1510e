package com.meltelix.agent.business.im.domain;

/**
 * One emoticon: its preview icon, the big icon sent in chat (a drawable id or a file path), its
 * label and the identity code that messages carry.
 */
public class EaseEmojicon {
    private int icon;
    /**
     * This holds a drawable id. It is 0 when none was set; bigIconPath holds the file form.
     */
    private int bigIcon;
    private String emojiText;
    private String name;
    private Type type;
    private String bigIconPath;
    private String identityCode;

    /**
     * Only icon, text and type are set here. bigIcon stays 0, and name, path and identity code
     * stay null, until they are set.
     */
    public EaseEmojicon(int icon, String emojiText, Type type) {
        this.icon = icon;
        this.emojiText = emojiText;
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public int getBigIcon() {
        return bigIcon;
    }

    public void setBigIcon(int bigIcon) {
        this.bigIcon = bigIcon;
    }

    public String getBigIconPath() {
        return bigIconPath;
    }

    public String getEmojiText() {
        return emojiText;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Type getType() {
        return type;
    }

    public String getIdentityCode() {
        return identityCode;
    }

    public void setIdentityCode(String identityCode) {
        this.identityCode = identityCode;
    }

    /**
     * A group's items share one of these types (see EaseEmojiconGroupEntity.getType).
     */
    public enum Type {
        NORMAL,
        BIG_EXPRESSION
    }
}
