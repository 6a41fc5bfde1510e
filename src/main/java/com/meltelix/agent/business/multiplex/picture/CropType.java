package com.meltelix.agent.business.multiplex.picture;

/**
 * 裁剪类型
 */

public class CropType {

    /**
     * 无裁剪
     */
    public static final int NULL_CROP = 0;

    /**
     * 头像裁剪
     */
    public static final int HEAD_CROP = 2;

    /**
     * 二维码裁剪
     */
    public static final int QRCODE_CROP = 3;

}
