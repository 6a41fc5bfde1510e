/*
 * Has the same four fields as CustomerEvaluationListData: customer name, text, creation time and
 * score.
 */
package com.meltelix.agent.model.mine.evaluation;

import java.util.Date;

/**
 * 客户评价列表实体类
 */
public class CustomerEvaluationListModel {

    public String customerName;
    public String content;
    public Date   createTime;
    public int    score;

}
