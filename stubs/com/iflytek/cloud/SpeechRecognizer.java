// Stand-in for the iFlytek speech SDK: dictation. There is no speech engine or microphone here, so listening
// fails at once with the SDK's "recording failed" error (20006).
package com.iflytek.cloud;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {

    static final int ERROR_AUDIO_RECORD = 20006;

    private final Map<String, String> parameters = new HashMap<>();

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            listener.onInit(0);
        }
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        parameters.put(key, value);
        return true;
    }

    /** @return 0 when listening started; here the recording error code, also passed to onError */
    public int startListening(RecognizerListener listener) {
        listener.onError(new SpeechError(ERROR_AUDIO_RECORD, "启动录音失败"));
        return ERROR_AUDIO_RECORD;
    }

    /** Nothing is being recorded, so there is nothing to stop. */
    public void stopListening() {
    }
}
