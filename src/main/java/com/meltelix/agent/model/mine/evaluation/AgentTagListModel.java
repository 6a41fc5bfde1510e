/*
 * One tag in the customer evaluation summary's tag list: label, count of uses, type and id.
 */
package com.meltelix.agent.model.mine.evaluation;

/**
 * 经纪人标签列表实体类
 */
public class AgentTagListModel{

    public String tagLabel;
    public int    tagCount;
    public int    tagType;
    public int    id;

}
