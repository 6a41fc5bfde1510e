/*
 * Thin BaseDaoManager subclass in which each method, deleteNote included, calls the same-named
 * superclass method with the arguments it got and returns that result. The class adds no logic,
 * checks or state.
 */
package com.meltelix.agent.business.db.dbmanager;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import com.meltelix.agent.business.db.BaseDaoManager;
import com.meltelix.agent.business.db.dbmodel.BaseDbModel;

import java.util.List;


public class GroupMsgBlockManager extends BaseDaoManager {

    public GroupMsgBlockManager(AbstractDao entityDao, BaseDbModel baseDbModel) {
        // The DAO and model are passed up unchanged; the class stores nothing itself.
        super(entityDao, baseDbModel);
    }

    @Override
    public void deleteNote(BaseDbModel info) {
        // Deletion is left wholly to the superclass, including how a null or unsaved model is
        // handled.
        super.deleteNote(info);
    }

    @Override
    public AbstractDao getDaoImpl() {
        return super.getDaoImpl();
    }

    @Override
    public BaseDbModel getuserById(Long id) {
        return super.getuserById(id);
    }

    @Override
    public void insertdata(BaseDbModel model) {
        super.insertdata(model);
    }

    @Override
    public void updatadata(BaseDbModel model) {
        super.updatadata(model);
    }

    @Override
    public List<BaseDbModel> querydata() {
        return super.querydata();
    }

    @Override
    public void querydataBy(Property... preperties) {
        super.querydataBy(preperties);
    }

    @Override
    public List<BaseDbModel> queryN(String s, String... strings) {
        return super.queryN(s, strings);
    }

    @Override
    public long saveN(BaseDbModel baseDbModel) {
        return super.saveN(baseDbModel);
    }

    @Override
    public void saveNLists(List<BaseDbModel> baseDbModels) {
        // The list goes to the superclass as given, so empty or null lists behave as
        // BaseDaoManager decides.
        super.saveNLists(baseDbModels);
    }

    @Override
    public void deleteAllNote() {
        super.deleteAllNote();
    }
}
