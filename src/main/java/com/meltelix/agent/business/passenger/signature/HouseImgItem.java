/*
 * Mutable Serializable record of one house image: house and picture ids, photo category, URL, name
 * and key, flags for network origin and upload state, upload progress and a camera flag. Fields
 * start with fixed defaults: house id 1, category -1, empty URL and name, all flags false, and a
 * null key. Each getter and setter reads or writes its field directly with no checks.
 */
package com.meltelix.agent.business.passenger.signature;

import java.io.Serializable;

public class HouseImgItem implements Serializable {
    /**
     * Defaults to 1, not 0, when no house id is set.
     */
    private int houseID = 1;
    private long picId;  //房源图片的id
    private int imgStype = -1;  //照片类别，非法值为-1
    /**
     * URL and name start as empty strings, while imgKey starts as null.
     */
    private String imgUrl = "";
    private String imgName = "";
    private boolean isFromNet = false;    //是否是网络图片
    private boolean isUploading = false; //是否正在上传
    private boolean isUploadFail = false;  //是否上传失败
    private String imgKey;
    private int cameraFlag;

    /**
     * Stored as given; no range is enforced.
     */
    private int process;     //上传进度

    /**
     * Leaves every field at its initializer value.
     */
    public HouseImgItem() {
    }

    public int getImgStype() {
        return imgStype;
    }

    public String getImgKey() {
        return imgKey;
    }

    public void setImgKey(String imgKey) {
        this.imgKey = imgKey;
    }

    /**
     * Any int is accepted, including -1 and values outside the category codes.
     */
    public void setImgStype(int imgStype) {
        this.imgStype = imgStype;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public int getHouseID() {
        return houseID;
    }

    public void setHouseID(int houseID) {
        this.houseID = houseID;
    }

    public boolean isFromNet() {
        return isFromNet;
    }

    public void setFromNet(boolean fromNet) {
        isFromNet = fromNet;
    }

    public boolean isUploading() {
        return isUploading;
    }

    public void setUploading(boolean uploading) {
        isUploading = uploading;
    }

    public boolean isUploadFail() {
        return isUploadFail;
    }

    public void setUploadFail(boolean uploadFail) {
        isUploadFail = uploadFail;
    }

    public int getProcess() {
        return process;
    }

    public void setProcess(int process) {
        this.process = process;
    }


    public long getPicId() {
        return picId;
    }

    public void setPicId(long picId) {
        this.picId = picId;
    }

    public int getCameraFlag() {
        return cameraFlag;
    }

    public void setCameraFlag(int cameraFlag) {
        this.cameraFlag = cameraFlag;
    }
}
