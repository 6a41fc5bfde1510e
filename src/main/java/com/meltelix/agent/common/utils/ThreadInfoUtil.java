/*
 * Persists per-thread progress in the MutiThreadInfo table through the GreenDao session, keyed by
 * a version string plus a thread id. getStartIndex reads the stored startIndex, updateThreadInfo
 * inserts or overwrites a row, and deleteThreadInfo removes one. The two writers are static
 * synchronized, so they run one at a time on the class lock, while the reads take no lock.
 */
package com.meltelix.agent.common.utils;

import org.greenrobot.greendao.query.QueryBuilder;
import android.text.TextUtils;

import com.meltelix.agent.business.db.GreenDaoManager;
import com.meltelix.agent.business.db.MutiThreadInfoDao;
import com.meltelix.agent.business.db.dbmodel.MutiThreadInfo;

import java.util.List;


public class ThreadInfoUtil {
    public static List<MutiThreadInfo> getThreads() {
        return GreenDaoManager.getInstance().getSession().getMutiThreadInfoDao()
                .queryBuilder().list();
    }

    public static long getStartIndex(String url, int mThreadId) {
        MutiThreadInfoDao mutiThreadInfoDao = GreenDaoManager.getInstance().getSession().
                getMutiThreadInfoDao();
        QueryBuilder<MutiThreadInfo> qb = mutiThreadInfoDao.queryBuilder();
        // The url argument is matched against the Version column, and both conditions must hold.
        // With no match the result is 0, so the caller starts from the beginning.
        qb.where(MutiThreadInfoDao.Properties.Version.eq(url));
        qb.where(MutiThreadInfoDao.Properties.ThreadId.eq(mThreadId));
        List<MutiThreadInfo> list = qb.list();
        if (list.size() > 0) {
            return list.get(0).startIndex;
        } else {
            return 0;
        }
    }

    public static synchronized void updateThreadInfo(String version, int threadId,
                                                     long startIndex, MutiThreadInfo threadInfo) {
        if (TextUtils.isEmpty(version)) {
            return;
        }
        MutiThreadInfoDao mutiThreadInfoDao = GreenDaoManager.getInstance()
                .getSession().getMutiThreadInfoDao();
        QueryBuilder<MutiThreadInfo> queryBuilder = mutiThreadInfoDao.queryBuilder();
        queryBuilder.where(MutiThreadInfoDao.Properties.Version.eq(version));
        queryBuilder.where(MutiThreadInfoDao.Properties.ThreadId.eq(threadId));
        List<MutiThreadInfo> list = queryBuilder.list();
        // Upsert: copying the found row's id onto threadInfo makes update overwrite that row. The
        // stored fields come from threadInfo itself; version and threadId serve only to find the
        // row.
        if (list.size() > 0) {
            threadInfo.id = list.get(0).id;
            mutiThreadInfoDao.update(threadInfo);
        } else {
            mutiThreadInfoDao.insert(threadInfo);
        }
    }

    public static synchronized void deleteThreadInfo(String version, int threadId) {
        if (TextUtils.isEmpty(version)) {
            return;
        }
        MutiThreadInfoDao mutiThreadInfoDao = GreenDaoManager.getInstance()
                .getSession().getMutiThreadInfoDao();
        QueryBuilder<MutiThreadInfo> queryBuilder = mutiThreadInfoDao.queryBuilder();
        queryBuilder.where(MutiThreadInfoDao.Properties.Version.eq(version));
        queryBuilder.where(MutiThreadInfoDao.Properties.ThreadId.eq(threadId));
        List<MutiThreadInfo> list = queryBuilder.list();
        // Only the first matching row is deleted.
        if (list.size() > 0) {
            mutiThreadInfoDao.delete(list.get(0));
        }
    }

}
