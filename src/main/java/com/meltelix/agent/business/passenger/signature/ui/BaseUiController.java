/*
 * Tracks the UIs attached to a controller and wires each one to callbacks built by the controller.
 * attachUi registers the UI and gives it callbacks from createUiCallbacks; once isInited reports
 * true it also records the UI's fragment and runs onUiAttached then populateUi. detachUi calls
 * onUiDetached before clearing the callbacks and removing the UI. The set is a
 * CopyOnWriteArraySet, so adding the same UI twice keeps one entry and loops walk a snapshot.
 */
package com.meltelix.agent.business.passenger.signature.ui;

import com.meltelix.agent.base.ui.LFFragment;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class BaseUiController<U extends Ui<UC>, UC> extends BaseController {

    private final Set<U> mUis = new CopyOnWriteArraySet<U>();

    private final Set<U> mUnmodifiableUis = Collections.unmodifiableSet(mUis);
    private LFFragment mLfFragment;

    public final synchronized void attachUi(U ui) {
        mUis.add(ui);
        ui.setCallbacks(createUiCallbacks(ui));
        if (isInited()) {
            LFFragment lfFragment = ui.getLFFragment();
            mLfFragment = lfFragment;
            onUiAttached(ui);
            populateUi(ui);
        }
    }

    public final synchronized void detachUi(U ui) {
        onUiDetached(ui);
        ui.setCallbacks(null);
        // The stored fragment is cleared on any detach, even if another attached UI supplied it.
        mLfFragment = null;
        mUis.remove(ui);
    }

    protected final synchronized void populateUis() {
        for (U ui : mUis) {
            populateUi(ui);
        }
    }

    protected void populateUi(U ui) {

    }

    /**
     * Identifies a ui for {@link #findUi}. By default this returns the ui's hash code.
     */
    protected int getId(U ui) {
        return ui.hashCode();
    }

    /**
     * Linear scan that returns the first match; with the default getId the id is a hash code, so
     * two UIs with equal hashes resolve to whichever the loop reaches first.
     */
    protected synchronized U findUi(int id) {
        for (U ui : mUis) {
            if (getId(ui) == id) {
                return ui;
            }
        }
        return null;
    }

    /**
     * Creates the callbacks passed to a ui when it is attached to this controller.
     */
    protected abstract UC createUiCallbacks(U ui);

    protected void onUiAttached(U ui) {

    }

    protected void onUiDetached(U ui) {

    }

    public final Set<U> getUis() {
        return mUnmodifiableUis;
    }

    public interface SubUi {
    }

    public LFFragment getLfFragment() {
        return mLfFragment;
    }

    public void setLfFragment(LFFragment mLfFragment) {
        this.mLfFragment = mLfFragment;
    }
}
