/*
 * Plain mutable holder grouping an id, a clicked position, two status codes and a list of choice
 * models.
 */
package com.meltelix.agent.business.passenger.adapter;

import com.meltelix.agent.model.passenger.ChooseTypeModel;

import java.util.ArrayList;

public class WrapperData {
    public Long id;
    public int position;//点击的跟进item位置
    public int status;//跟进后跳转的客源状态
    public int threeA;//跟进后跳转的客源3A状态
    public ArrayList<ChooseTypeModel> list = new ArrayList<>();
}
