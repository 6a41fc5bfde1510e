/*
 * Public-field data holder for an agent's id, name, mobile and image URL.
 */
package com.meltelix.agent.business.im.model;

public class EvaluationMsgModel {
    public String mobile;
    public String imgUrl;
    public int agentId;

    public String agentName;
}
