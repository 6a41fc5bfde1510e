package com.meltelix.agent.business.multiplex.picture.model;

import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * Uploads one image that others may see (head photo, business card, WeChat QR code, story photo);
 * the answer carries the key under which the server keeps it.
 */
@RequestConfig(path = "/common/uploadImagePublic.action")
public class UploadImagePublicRequest extends HouseServerRequest {
    /** The image file's bytes. */
    public byte[] imgContentKey;
    /** What the image is for; the answer's imgType repeats it. */
    public int type;
}
