/*
 * Reads and writes the per-group "block messages" flag in the local greenDAO database. Every
 * method gets the GroupMsgBlockModelDao from the shared GreenDaoManager session on each call.
 * Inserts and deletes go through a GroupMsgBlockManager built around that DAO and the model. Reads
 * filter by IM group id and use only the first matching row. delData calls query first to find the
 * row it then deletes. Callers normally reach it through the lazily created getInstance singleton,
 * although the public constructor also allows separate instances.
 */
package com.meltelix.agent.business.im.groupinfo;

import org.greenrobot.greendao.query.QueryBuilder;
import com.meltelix.agent.business.db.GreenDaoManager;
import com.meltelix.agent.business.db.GroupMsgBlockModelDao;
import com.meltelix.agent.business.db.dbmanager.GroupMsgBlockManager;
import com.meltelix.agent.business.db.dbmodel.GroupMsgBlockModel;

import java.util.List;


public class GroupMsgBlockDBUtil {

    private static final String TAG = "SearchHistoryDBUtil";
    private static GroupMsgBlockDBUtil instance;

    public GroupMsgBlockDBUtil() {

    }

    /**
     * synchronized makes concurrent first calls share one instance rather than each creating their
     * own.
     */
    public static synchronized GroupMsgBlockDBUtil getInstance() {
        if (instance == null) {
            instance = null;
            instance = new GroupMsgBlockDBUtil();
        }
        return instance;
    }

    public void insert(GroupMsgBlockModel model) {
        GroupMsgBlockModelDao dbModelDao = GreenDaoManager.getInstance().getSession().getGroupMsgBlockModelDao();
        GroupMsgBlockManager dbManager = new GroupMsgBlockManager(dbModelDao, model);
        dbManager.insertdata(model);
    }


    /**
     * 是否屏蔽消息
     * @param imGroupId
     * @return false 显示消息
     * true不显示消息
     */
    public boolean queryIsBlock(String imGroupId) {
        GroupMsgBlockModelDao dbModelDao = GreenDaoManager.getInstance().getSession().getGroupMsgBlockModelDao();
        QueryBuilder<GroupMsgBlockModel> queryBuilder = dbModelDao.queryBuilder();
        queryBuilder.where(GroupMsgBlockModelDao.Properties.ImGroupId.eq(imGroupId));
        List<GroupMsgBlockModel> models = queryBuilder.list();
        // Only the first row for the group counts, and only isBlock == 1 means blocked. If there
        // is no row, or the value is 0, 2 or anything else, the method returns false and the
        // message is shown.
        if (models.size() > 0 && models.get(0).getIsBlock() == 1) {
            return true;
        } else {
            return false;
        }
    }

    public GroupMsgBlockModel query(String imGroupId) {
        GroupMsgBlockModelDao dbModelDao = GreenDaoManager.getInstance().getSession().getGroupMsgBlockModelDao();
        QueryBuilder<GroupMsgBlockModel> queryBuilder = dbModelDao.queryBuilder();
        queryBuilder.where(GroupMsgBlockModelDao.Properties.ImGroupId.eq(imGroupId));
        List<GroupMsgBlockModel> models = queryBuilder.list();
        // If several rows share the id, the first in list order wins. If none exist the result is
        // null, which callers must check.
        if (models.size() > 0) {
            return models.get(0);
        } else {
            return null;
        }
    }

    public boolean delData(String imGroupId) {
        try {
            // query returns null when the group has no row, and that null is passed on to the
            // manager unchanged.
            GroupMsgBlockModel model = query(imGroupId);
            GroupMsgBlockModelDao dbModelDao = GreenDaoManager.getInstance().getSession().getGroupMsgBlockModelDao();
            GroupMsgBlockManager dbManager = new GroupMsgBlockManager(dbModelDao,model);
            dbManager.deleteNote(model);
            return true;
        } catch (Exception e){
            return false;
        }

    }
}
