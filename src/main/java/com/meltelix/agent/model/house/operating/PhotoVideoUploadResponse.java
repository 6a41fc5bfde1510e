/*
 * Response to a photo or video edit, whose data is a bare string.
 */
package com.meltelix.agent.model.house.operating;

import com.meltelix.agent.base.data.LFBaseResponse;

/**
 * 编辑图片视频时返回的数据
 */
public class PhotoVideoUploadResponse extends LFBaseResponse {
    public String data;
}
