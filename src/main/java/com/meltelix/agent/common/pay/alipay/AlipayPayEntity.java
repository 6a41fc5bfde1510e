/*
 * Mutable holder for the values AlipayUtils.getOrderInfo concatenates into a key="value" order
 * string. Every field starts unset, and getOrderInfo does not check any of them.
 */
package com.meltelix.agent.common.pay.alipay;

public class AlipayPayEntity {

    /* 商户申请的支付宝账号 */
    private String aliPartner;
    /* 商户申请的支付宝账号对应的交易号 */
    private String aliSeller;
    /* 商户token */
    private String aliSecret;
    /* 支付宝查询订单状态的回调地址 */
    private String aliNotifyUrl;
    /* 充值的消息描述 ex:金额为40的支付消息 */
    private String orderDesc;
    /* 充值的消息名称 */
    private String orderName;
    /* 商户的订单号,不可重复提交 */
    private String outTradeNo;
    /* 价额 */
    private double totalPrice;

    /**
     * Not read by getOrderInfo; it is stored separately from the fields used to build the order
     * string.
     */
    private String requestString;

    public String getRequestString() {
        return requestString;
    }

    public void setRequestString(String requestString) {
        this.requestString = requestString;
    }

    /**
     * getOrderInfo writes this value twice, as notify_url and again as return_url.
     */
    public String getAliNotifyUrl() {
        return aliNotifyUrl;
    }

    public void setAliNotifyUrl(String aliNotifyUrl) {
        this.aliNotifyUrl = aliNotifyUrl;
    }


    /**
     * If left unset, string concatenation in getOrderInfo writes the text null into the order
     * string.
     */
    public String getAliPartner() {
        return aliPartner;
    }

    public void setAliPartner(String aliPartner) {
        this.aliPartner = aliPartner;
    }

    public String getAliSecret() {
        return aliSecret;
    }

    public void setAliSecret(String aliSecret) {
        this.aliSecret = aliSecret;
    }

    public String getAliSeller() {
        return aliSeller;
    }

    public void setAliSeller(String aliSeller) {
        this.aliSeller = aliSeller;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    /**
     * Defaults to 0.0. getOrderInfo concatenates it in Java double format, so a price of 40
     * becomes total_fee="40.0".
     */
    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

}
