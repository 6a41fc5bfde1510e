/*
 * Local upload state for one photo: the file path, a progress percent and a 0/1 completion flag.
 */
package com.meltelix.agent.model.house.operating;

/**
 * 图片模型
 */
public class PhotoModel {
    public String photoPath;
    public int progress;           // 0 - 100
    public int upLoadComplete;     //   7牛图片上传完成为1  否则为0
}
