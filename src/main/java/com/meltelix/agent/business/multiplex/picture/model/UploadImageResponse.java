package com.meltelix.agent.business.multiplex.picture.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.meltelix.agent.base.data.LFBaseResponse;

import java.io.Serializable;

/**
 * The answer to an image upload. Unknown fields inside data are ignored when it is read.
 */
public class UploadImageResponse extends LFBaseResponse {
    public UploadImageData data;

    /**
     * The stored image: the key that later requests send, and the type it was uploaded as.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class UploadImageData implements Serializable {
        public String imgKey;
        public int imgType;
    }
}
