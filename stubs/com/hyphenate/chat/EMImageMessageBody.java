// Stand-in for the Hyphenate IM SDK: body of an image message; the thumbnail is the image itself.
package com.hyphenate.chat;

public class EMImageMessageBody extends EMFileMessageBody {

    final boolean sendOriginalImage;

    EMImageMessageBody(String localUrl, boolean sendOriginalImage) {
        super(localUrl, 0, localUrl);
        this.sendOriginalImage = sendOriginalImage;
    }

    public String thumbnailLocalPath() {
        return thumbnailPath;
    }
}
