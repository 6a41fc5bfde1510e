// Stand-in for the Hyphenate IM SDK: body of a message that carries a local file (voice, video, file).
package com.hyphenate.chat;

public class EMFileMessageBody extends EMMessageBody {

    private final String localUrl;
    /** Seconds of a voice or video message; 0 for other files. */
    final int length;
    /** Local thumbnail of a video; null for other files. */
    final String thumbnailPath;

    EMFileMessageBody(String localUrl, int length, String thumbnailPath) {
        this.localUrl = localUrl;
        this.length = length;
        this.thumbnailPath = thumbnailPath;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    /** Seconds of a voice or video message. */
    public int getLength() {
        return length;
    }
}
