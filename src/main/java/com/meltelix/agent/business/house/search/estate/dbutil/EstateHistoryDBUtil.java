/*
 * Keeps estate search history in a greenDAO table, reached through one lazily created shared
 * instance. Saving a pick updates the row that has the same sub-estate id, or inserts a new row
 * when none exists. Reading returns the newest rows of one business type, and clearing deletes
 * that type's rows. Those methods fetch the DAO from GreenDaoManager on each call, while cleanAll
 * works through the DAO and record captured at construction.
 */
package com.meltelix.agent.business.house.search.estate.dbutil;

import com.meltelix.agent.business.db.EstateSearchDataDao;
import com.meltelix.agent.business.db.GreenDaoManager;
import com.meltelix.agent.business.db.dbmanager.EstateSearchManager;
import com.meltelix.agent.business.db.dbmodel.EstateSearchData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 楼盘展现Dbutil
 */

public class EstateHistoryDBUtil {
    /**
     * Shared record, built once and passed with the DAO to the EstateSearchManager that cleanAll
     * creates.
     */
    private final EstateSearchData mEstateSearchData = new EstateSearchData();
    private final EstateSearchDataDao mEstateSearchDataDao;
    private static final String TAG = "SearchHistoryDBUtil";
    private static EstateHistoryDBUtil instance;

    private EstateHistoryDBUtil() {
        mEstateSearchDataDao = GreenDaoManager.getInstance().getSession().getEstateSearchDataDao();
    }

    /**
     * Synchronized, so callers arriving at once share a single instance; the constructor reads the
     * DAO from the session only on that first call.
     */
    public static synchronized EstateHistoryDBUtil getInstance(){
        if (instance==null){
            instance = null;
            instance = new EstateHistoryDBUtil();
        }
        return instance;
    }

    /**
     * 插入搜索历史，同一楼盘已存在时更新该条记录
     * @param estateSearchData
     */
    public void insertHistory(EstateSearchData estateSearchData) {
        // Matches on subEstateId alone, whatever the business type. When rows match, the first
        // one's id is copied in so that update overwrites that row: a second pick of the same
        // sub-estate replaces its earlier entry, time included, instead of adding a duplicate.
        EstateSearchDataDao dao = GreenDaoManager.getInstance().getSession().getEstateSearchDataDao();
        QueryBuilder<EstateSearchData> queryBuilder = dao.queryBuilder();
        queryBuilder.where(EstateSearchDataDao.Properties.SubEstateId.eq(estateSearchData.subEstateId));
        List<EstateSearchData> list = queryBuilder.list();
        if (list.size() > 0) {
            estateSearchData.id = list.get(0).id;
            dao.update(estateSearchData);
        } else
            dao.insert(estateSearchData);
    }

    /**
     * 查询搜索历史
     */
    public List<EstateSearchData> queryHistory(int mBusinessType) {
        EstateSearchDataDao dao = GreenDaoManager.getInstance().getSession().getEstateSearchDataDao();
        QueryBuilder<EstateSearchData> queryBuilder = dao.queryBuilder();
        queryBuilder.where(EstateSearchDataDao.Properties.MBusinessType.eq(mBusinessType));
        // Newest first by Time, so the loop keeps the ten latest. For example, 15 rows give the
        // first 10, while 4 rows give the full query result of 4.
        queryBuilder.orderDesc(EstateSearchDataDao.Properties.Time);
        List<EstateSearchData> list = queryBuilder.list();
        List<EstateSearchData> subList = new ArrayList<>();
        for (EstateSearchData estateSearchData : list) {
            subList.add(estateSearchData);
            if (subList.size() == 10) {
                return subList;
            }
        }
        return list;
    }

    /**
     * 删除搜索历史
     */

    public void cleanSearchHistoryData(int mBusinessType){
        EstateSearchDataDao dao = GreenDaoManager.getInstance().getSession().getEstateSearchDataDao();
        QueryBuilder<EstateSearchData> queryBuilder = dao.queryBuilder();
        queryBuilder.where(EstateSearchDataDao.Properties.MBusinessType.eq(mBusinessType));
        List<EstateSearchData> list = queryBuilder.list();
        for (EstateSearchData estateSearchData : list) {
            dao.delete(estateSearchData);
        }
    }

    private EstateSearchManager mEstateSearchManager;
    public void cleanAll() {
        // A fresh manager is built on each call, and the shared record is inserted before
        // deleteAllNote runs.
        mEstateSearchManager = new EstateSearchManager(mEstateSearchDataDao, mEstateSearchData);
        mEstateSearchManager.insertdata(mEstateSearchData);
        mEstateSearchManager.deleteAllNote();
    }

}
