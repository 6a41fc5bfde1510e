/*
 * One feed entry with its content, a creation time as a long, and the creator's name and avatar
 * URL.
 */
package com.meltelix.agent.model.housedetail;

public class DynamicData {
    public int id;
    public String contents;//动态内容
    public long createTime;//动态创建时间
    public String creatorHeadImgUrl;//头像
    public String creatorName;//发布人
}
