/*
 * One entry of the good-agent target list: it pairs an agentVal with a tag's name, value and type,
 * plus a url.
 */
package com.meltelix.agent.model.mine.goodbroker;

/**
 * 申请好中介
 */
public class TargetModel {
    public String  url;
    public double        agentVal;
    public String        tagName;
    public double        tagVal;
    public int           tagType;

    
}
