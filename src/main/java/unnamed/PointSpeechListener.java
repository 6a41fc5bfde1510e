package unnamed;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.meltelix.agent.business.house.operating.PointFragment;

/**
 * Dictation callbacks of the selling-points page: the listening state is shown under the voice
 * circle, each recognised piece is inserted into the focused field, and an error stops the
 * animation and shows the SDK's message and code.
 */
public class PointSpeechListener implements RecognizerListener {
    final PointFragment fragment;

    public PointSpeechListener(PointFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBeginOfSpeech() {
        fragment.mIatStateTv.setText("正在聆听...");
        fragment.setBigImgState();
    }

    @Override
    public void onEndOfSpeech() {
        // The animation stops as soon as speech ends, while recognition is still running.
        fragment.stopAnimation();
        fragment.mIatStateTv.setText("正在识别...");
    }

    @Override
    public void onResult(RecognizerResult results, boolean isLast) {
        // Every piece is passed on as it arrives, and the final one also ends the listening state.
        fragment.printResult(results);
        if (isLast) {
            fragment.stopAnimation();
            fragment.mIatStateTv.setText("说完了");
        }
    }

    @Override
    public void onError(SpeechError error) {
        // Errors stop the animation too, or the voice circle would keep moving after listening has
        // ended.
        fragment.stopAnimation();
        fragment.mIatStateTv.setText(error.getMessage() + "(错误码:" + error.getErrorCode() + ")");
    }
}
