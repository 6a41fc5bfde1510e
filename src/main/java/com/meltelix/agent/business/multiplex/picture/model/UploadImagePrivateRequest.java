package com.meltelix.agent.business.multiplex.picture.model;

import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * Uploads one image that only the agents' back office may see (house photos, entrustment and
 * signing documents); the answer carries the key under which the server keeps it.
 */
@RequestConfig(path = "/common/uploadImagePrivate.action")
public class UploadImagePrivateRequest extends HouseServerRequest {
    /** The image file's bytes. */
    public byte[] imgContentKey;
    /** What the image is for; the answer's imgType repeats it. */
    public int type;
}
