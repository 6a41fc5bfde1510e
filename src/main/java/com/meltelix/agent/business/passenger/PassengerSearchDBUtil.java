/*
 * Saves and reads passenger search history in the greenDAO PassengerSearchData table through one
 * lazily created shared instance. The insert and clear methods copy data into a single reusable
 * record object and give it to a new PassengerSearchManager on each call. queryHistory builds a
 * fresh query from the session's DAO instead.
 */
package com.meltelix.agent.business.passenger;

import org.greenrobot.greendao.query.QueryBuilder;
import android.text.TextUtils;

import com.meltelix.agent.business.db.GreenDaoManager;
import com.meltelix.agent.business.db.PassengerSearchDataDao;
import com.meltelix.agent.business.db.dbmanager.PassengerSearchManager;
import com.meltelix.agent.business.db.dbmodel.PassengerSearchData;

import java.util.List;


public class PassengerSearchDBUtil {
    private static final String TAG = "SearchHistoryDBUtil";

    /**
     * The instance is created on the first getInstance call; synchronized stops two threads from
     * building two instances.
     */
    private static PassengerSearchDBUtil instance;
    /**
     * One record is reused by every insert: each call overwrites its mobile, name and id, so the
     * caller's object is never the one handed on.
     */
    private final PassengerSearchData mPassengerSearchData;
    private final PassengerSearchDataDao mPassengerSearchDao;
    private PassengerSearchManager mPassengerSearchManager;

    private PassengerSearchDBUtil() {
        mPassengerSearchData = new PassengerSearchData();
        mPassengerSearchDao = GreenDaoManager.getInstance().getSession().getPassengerSearchDataDao();
    }

    public static synchronized PassengerSearchDBUtil getInstance() {
        if (instance == null) {
            instance = null;
            instance = new PassengerSearchDBUtil();
        }
        return instance;
    }

    public void insertHistory(PassengerSearchData passengerSearchData) {
        mPassengerSearchData.setMobile(passengerSearchData.mobile);
        mPassengerSearchData.setName(passengerSearchData.name);
        mPassengerSearchData.setId(passengerSearchData.id);
        mPassengerSearchManager = new PassengerSearchManager(mPassengerSearchDao, mPassengerSearchData);
        mPassengerSearchManager.insertdata(mPassengerSearchData);
    }

    public List<PassengerSearchData> queryHistory(String keyString) {
        QueryBuilder<PassengerSearchData> queryBuilder =
                GreenDaoManager.getInstance().getSession().getPassengerSearchDataDao().queryBuilder();
        // A null or empty key adds no condition and returns every row. Otherwise like uses the key
        // exactly as given, so the caller must supply % wildcards for a partial match. For
        // example, the key "%138%" matches any name or mobile containing 138.
        if (!TextUtils.isEmpty(keyString))
            queryBuilder.whereOr(PassengerSearchDataDao.Properties.Name.like(keyString), PassengerSearchDataDao.Properties.Mobile.like(keyString));
        return queryBuilder.list();
    }

    /**
     * When it is inserted here before deleteAllNote, the shared record holds whatever the last
     * insertHistory copied into it, or unset fields if none has run.
     */
    public void cleanSearchHistoryData() {
        mPassengerSearchManager = new PassengerSearchManager(mPassengerSearchDao, mPassengerSearchData);
        mPassengerSearchManager.insertdata(mPassengerSearchData);
        mPassengerSearchManager.deleteAllNote();
    }


}
