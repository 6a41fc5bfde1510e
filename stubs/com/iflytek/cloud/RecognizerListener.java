// Stand-in for the iFlytek speech SDK: dictation callbacks.
package com.iflytek.cloud;

public interface RecognizerListener {

    void onBeginOfSpeech();

    void onEndOfSpeech();

    void onResult(RecognizerResult results, boolean isLast);

    void onError(SpeechError error);
}
