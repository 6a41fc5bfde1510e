/*
 * Share payload built by UserDefinedTitleFragment: flag becomes the WeChat scene, drawable a
 * thumbnail resource id.
 */
package com.meltelix.agent.wxapi;

import android.graphics.Bitmap;

import java.io.Serializable;

public class WechatEntity implements Serializable {
    public  String title;//  小区（地址）价格 户型 面积
    public  String description;
    public  String url;//房源地址链接
    public  int flag;
    public Bitmap bitmap;
    public String picUrl;
    public int drawable;

}
