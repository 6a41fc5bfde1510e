/*
 * Stores and reads a history of house records with greenDAO through a lazily created singleton.
 * Insertions are keyed on the house id, so the same house is updated instead of added twice. Reads
 * and deletes filter on a type value, and a read returns at most 10 records, newest first.
 * Clearing everything goes through HouseSearchManage.
 */
package com.meltelix.agent.business.house.search.house.dbutil;

import org.greenrobot.greendao.query.QueryBuilder;
import com.meltelix.agent.business.db.GreenDaoManager;
import com.meltelix.agent.business.db.HouseDataModelDao;
import com.meltelix.agent.business.db.dbmanager.HouseSearchManage;
import com.meltelix.agent.business.db.dbmodel.HouseDataModel;

import java.util.ArrayList;
import java.util.List;


/**
 * 功能描述：历史楼盘搜索记录
 */
public class HouseSearchHistoryDBUtil {
    private static final String TAG = "HouseSearchHistoryDBUtil";
    /**
     * Created on the first getInstance call; the constructor then asks GreenDaoManager for a
     * session, so the database must be ready by then.
     */
    private static HouseSearchHistoryDBUtil instance;
    private final HouseDataModel mHouseDataModel;
    /**
     * Fetched once here and used only by cleanAll; the other methods fetch a fresh DAO from the
     * session on each call.
     */
    private final HouseDataModelDao mHouseDataModelDao;
    private HouseSearchManage mHouseSearchManage;

    private HouseSearchHistoryDBUtil() {
        mHouseDataModel = new HouseDataModel();
        mHouseDataModelDao = GreenDaoManager.getInstance().getSession().getHouseDataModelDao();
    }

    /**
     * Synchronized, so concurrent first calls cannot build two instances.
     */
    public synchronized static HouseSearchHistoryDBUtil getInstance() {
        if (instance == null) {
            instance = null;
            instance = new HouseSearchHistoryDBUtil();
        }
        return instance;
    }

    /**
     * 插入历史，同一房源已存在时更新
     * @param houseDataModel
     */
    public void insertHistory(HouseDataModel houseDataModel) {
        HouseDataModelDao mHouseDataModelDao = GreenDaoManager.getInstance().getSession().getHouseDataModelDao();
        QueryBuilder<HouseDataModel> queryBuilder = mHouseDataModelDao.queryBuilder();
        // When several rows share the house id, only the first one returned gets overwritten and
        // the others stay.
        queryBuilder.where(HouseDataModelDao.Properties.HouseId.eq(houseDataModel.getHouseId()));
        List<HouseDataModel> list = queryBuilder.list();
        if (list.size() > 0) {
            // Copying the stored primary key onto the incoming model makes update overwrite that
            // row instead of adding a new one.
            houseDataModel.id = list.get(0).id;
            mHouseDataModelDao.update(houseDataModel);
        } else {
            mHouseDataModelDao.insert(houseDataModel);
        }
    }

    /**
     * 通过type查询历史，最多返回10条
     */
    public List<HouseDataModel> queryHistory(int type) {
        HouseDataModelDao houseDataModelDao = GreenDaoManager.getInstance().getSession().getHouseDataModelDao();
        QueryBuilder<HouseDataModel> queryBuilder = houseDataModelDao.queryBuilder();
        queryBuilder.where(HouseDataModelDao.Properties.Type.eq(type));
        // Newest insert time first, so the 10-item cut below keeps the most recent records.
        queryBuilder.orderDesc(HouseDataModelDao.Properties.InsertTime);
        List<HouseDataModel> historyList = queryBuilder.list();
        List<HouseDataModel> limitList=new ArrayList<>();
        for (HouseDataModel data : historyList) {
            limitList.add(data);
            // With 15 matching rows this returns the first 10; with 4 the loop ends and the full
            // query result is returned, which holds the same 4.
            if(limitList.size()==10) return  limitList;
        }
        return historyList;
    }

    /**
     * 清除某类型的历史
     */
    public void cleanSearchHistoryData(int type) {
        HouseDataModelDao houseDataModelDao = GreenDaoManager.getInstance().getSession().getHouseDataModelDao();
        // Every row of that type is deleted, not only the 10 that queryHistory returns.
        List<HouseDataModel> historyList = houseDataModelDao.queryBuilder()
                .where(HouseDataModelDao.Properties.Type.eq(type)).list();
        for (HouseDataModel data : historyList) {
            // Rows are deleted one call at a time.
            houseDataModelDao.delete(data);
        }
    }

    /**
     * 清空数据库
     */
    public void cleanAll() {
        // The manager is given the DAO and the empty model fetched and created in the constructor;
        // that model is passed to insertdata before deleteAllNote runs.
        mHouseSearchManage = new HouseSearchManage(mHouseDataModelDao, mHouseDataModel);
        mHouseSearchManage.insertdata(mHouseDataModel);
        mHouseSearchManage.deleteAllNote();
    }
}
