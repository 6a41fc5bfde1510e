package com.meltelix.agent.widget.wheel;

/**
 * Told each time the current item of a wheel changes.
 */
public interface OnWheelChangedListener {
    /**
     * Values are item indexes. This is also called during a drag and for setCurrentItem, not only
     * when the wheel comes to rest.
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
