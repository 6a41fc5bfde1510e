package com.meltelix.agent.business.db;

import com.meltelix.agent.base.app.LFApplication;

/**
 * Process-wide entry to the app's greenDAO database. The session is opened on first use, with the
 * application context, through DaoMaster.DevOpenHelper (an upgrade of the schema version drops and
 * recreates every table).
 */
public class GreenDaoManager {

    public static final String DB_NAME = "agent.db";

    private static GreenDaoManager instance;

    private final DaoSession mDaoSession;

    private GreenDaoManager() {
        // The application context keeps the helper from holding any Activity. The first
        // getInstance call opens or creates the file, and runs any create or upgrade, on the
        // calling thread.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(LFApplication.getAppContext(), DB_NAME);
        mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    /**
     * Synchronized so that concurrent first calls create only one session.
     */
    public static synchronized GreenDaoManager getInstance() {
        if (instance == null) {
            instance = new GreenDaoManager();
        }
        return instance;
    }

    public DaoSession getSession() {
        return mDaoSession;
    }
}
