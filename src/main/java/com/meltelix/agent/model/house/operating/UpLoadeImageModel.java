/*
 * One uploaded image, given as its key and a type code.
 */
package com.meltelix.agent.model.house.operating;

public class UpLoadeImageModel {
    public String imgKey;       // 图片标识key
    public int type;            // 图片类型
}
