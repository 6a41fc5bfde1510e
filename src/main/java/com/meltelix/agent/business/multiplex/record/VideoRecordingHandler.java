/*
 * Contract for supplying camera preview and video sizes, display rotation and a boolean
 * prepare-recording hook.
 */
package com.meltelix.agent.business.multiplex.record;

import android.hardware.Camera;

public interface VideoRecordingHandler {
    Camera.Size getPreviewSize();

    Camera.Size getVideoSize();

    boolean onPrepareRecording();

    int getDisplayRotation();
}
