/*
 * One customer evaluation entry: customer name, text, creation time and a single integer score.
 */
package com.meltelix.agent.model.mine.evaluation;

import java.util.Date;

/**
 * 客户评价列表
 */
public class CustomerEvaluationListData{

    public String customerName;
    public String content;
    public Date   createTime;
    public int    score;

}
