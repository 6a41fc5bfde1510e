package com.meltelix.agent.business.passenger.signature.ui;

/**
 * Life cycle of a controller: init marks it inited and calls onInited, suspend clears the mark and
 * calls onSuspended.
 */
public abstract class BaseController {

    private boolean mInited;

    /**
     * Final, so subclasses hook in through onInited. The flag is set first, so isInited() is true
     * inside onInited.
     */
    public final void init() {
        mInited = true;
        onInited();
    }

    public final void suspend() {
        // Cleared before onSuspended, so isInited() is already false inside it.
        mInited = false;
        onSuspended();
    }

    protected void onInited() {

    }

    protected void onSuspended() {

    }

    public final boolean isInited() {
        return mInited;
    }
}
