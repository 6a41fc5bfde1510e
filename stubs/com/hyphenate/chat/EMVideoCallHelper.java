// Stand-in for the Hyphenate IM SDK: video call extras; nothing is ever recorded here.
package com.hyphenate.chat;

public class EMVideoCallHelper {

    EMVideoCallHelper() {
    }

    /** @return the recorded file, or null: the stand-in records nothing */
    public String stopVideoRecord() {
        return null;
    }
}
