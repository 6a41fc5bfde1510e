/*
 * Keeps the rent-house search history in the GreenDao database through a stateless singleton,
 * fetching the DAO from the shared session on every call. Saving first looks up the key and reuses
 * the stored row id, so a repeat search refreshes the time instead of adding a row.
 */
package com.meltelix.agent.common.utils;

import com.meltelix.agent.business.db.GreenDaoManager;
import com.meltelix.agent.business.db.SearchMineRentHouseDataDao;
import com.meltelix.agent.business.db.dbmodel.SearchMineRentHouseData;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * Search history of the rent house search: one row per search key, newest search first.
 */
public class SearchMineRentHosueUtil {

    private static SearchMineRentHosueUtil instance;

    private SearchMineRentHosueUtil() {
    }

    public static synchronized SearchMineRentHosueUtil getInstance() {
        if (instance == null) {
            instance = new SearchMineRentHosueUtil();
        }
        return instance;
    }

    /**
     * Stores the key with its search time; a key already stored only gets the new time.
     */
    public void updateSearchTime(SearchMineRentHouseData data) {
        SearchMineRentHouseDataDao dao = GreenDaoManager.getInstance().getSession().getSearchMineRentHouseDataDao();
        QueryBuilder<SearchMineRentHouseData> queryBuilder = dao.queryBuilder();
        queryBuilder.where(SearchMineRentHouseDataDao.Properties.SearchKey.eq(data.searchKey));
        List<SearchMineRentHouseData> list = queryBuilder.list();
        // Taking the first match's id makes update overwrite that row with the new data; if
        // duplicates already exist, only the first one changes.
        if (list.size() > 0) {
            data.id = list.get(0).id;
            dao.update(data);
        } else {
            dao.insert(data);
        }
    }

    public List<SearchMineRentHouseData> queryData() {
        SearchMineRentHouseDataDao dao = GreenDaoManager.getInstance().getSession().getSearchMineRentHouseDataDao();
        QueryBuilder<SearchMineRentHouseData> queryBuilder = dao.queryBuilder();
        // Newest search time first, with no limit, so every stored key is returned.
        queryBuilder.orderDesc(SearchMineRentHouseDataDao.Properties.SearchTime);
        return queryBuilder.list();
    }

    public void cleanSearchHistoryData() {
        // Removes every history row in one call.
        GreenDaoManager.getInstance().getSession().getSearchMineRentHouseDataDao().deleteAll();
    }
}
