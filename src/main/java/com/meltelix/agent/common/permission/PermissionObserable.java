/*
 * Provides a single app-wide Observable whose notifyObservers calls setChanged first. Without that
 * call, the base Observable skips observers, so each call here reaches every registered observer.
 */
package com.meltelix.agent.common.permission;

import java.util.Observable;

/**
 * permission observable
 * <p>
 */
public class PermissionObserable extends Observable {
    private PermissionObserable() {
    }

    private volatile static PermissionObserable instance;

    public static PermissionObserable getInstance() {
        if (instance == null) {
            synchronized (PermissionObserable.class) {
                if (instance == null) {
                    instance = new PermissionObserable();
                }
            }
        }
        return instance;
    }

    @Override
    public void notifyObservers(Object data) {
        setChanged();
        super.notifyObservers(data);
    }
}
