/*
 * Gathers fixed web page addresses as public string constants. Most are CMS article pages; a few
 * are app pages that carry isNative=true in their query.
 */
package com.meltelix.agent.common.url;

/**
 * final with a private constructor, so the class only holds constants and can be neither
 * instantiated nor extended.
 */
public final class UrlManager {

    /**
     * 房贷计算器
     */
    public static final String 房贷计算器 = "https://m.agentapp.example/houseLoanCalculator.html?isNative=true&appType=3";
    
    /**
     * 税费计算器
     */
    public static final String 税费计算器 = "https://m.agentapp.example/taxes.html?isNative=true";

    /**
     * 关于我们
     */
    public static final String 关于我们 = "http://cms.agentapp.example/html/140.html";

    /**
     * 常见问题
     */
    public static final String 常见问题 = "http://cms.agentapp.example/html/79.html";

    /**
     * 好经纪人说明
     */
    public static final String 好经纪人说明 = "http://cms.agentapp.example/html/93.html";

    /**
     * 用户服务协议
     */
    public static final String 用户服务协议 = "http://cms.agentapp.example/html/142.html";

    /**
     * 卖点范文
     */
    public static final String 卖点范文 = "http://cms.agentapp.example/html/135.html";

    /**
     * 邀请码说明
     */
    public static final String 邀请码说明 = "http://cms.agentapp.example/html/143.html";

    /**
     * 悟空币说明
     */
    public static final String 悟空币说明 = "http://cms.agentapp.example/html/144.html";

    /**
     * 取经贷
     */
    public static final String 悟空取经贷 = "http://m.loanpartner.example:8024/XWD/H5";

    /**
     * 圈成员作业数据说明
     */
    public static final String 圈成员作业数据说明 = "http://cms.agentapp.example/html/167.html";

    /**
     * 小程序二维码说明
     */
    public static final String 小程序二维码说明 = "http://cms.agentapp.example/html/158.html";
    /**
     * Carries isNative=true in its query, as the two calculator addresses do.
     */
    public static final String 限购政策 = "https://m.agentapp.example/restriction.html?isNative=true";
    /**
     * 排名攻略
     */
    public static final String 排名攻略 = "http://cms.agentapp.example/html/248.html";
    /**
     * 取经攻略
     */
    public static final String 取经攻略 = "http://cms.agentapp.example/html/240.html";

    /**
     * Blocks instantiation; callers read the constants statically.
     */
    private UrlManager() {
    }
}
