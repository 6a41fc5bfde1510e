/*
 * Subclass of BaseDaoManager in which every override, deleteNote included, forwards its arguments
 * to the superclass and hands back the superclass result. Changes to reading, saving or deleting
 * therefore belong in BaseDaoManager rather than here.
 */
package com.meltelix.agent.business.db.dbmanager;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import com.meltelix.agent.business.db.BaseDaoManager;
import com.meltelix.agent.business.db.dbmodel.BaseDbModel;

import java.util.List;


public class EstateSearchManager extends BaseDaoManager {
    @Override
    public AbstractDao getDaoImpl()
    {
        return super.getDaoImpl();
    }

    @Override
    public BaseDbModel getuserById(Long id)
    {
        return super.getuserById(id);
    }

    @Override
    public void insertdata(BaseDbModel model)
    {
        super.insertdata(model);
    }

    @Override
    public void updatadata(BaseDbModel model)
    {
        super.updatadata(model);
    }

    @Override
    public List<BaseDbModel> querydata()
    {
        return super.querydata();
    }

    @Override
    public void querydataBy(Property... preperties)
    {
        super.querydataBy(preperties);
    }

    @Override
    public List<BaseDbModel> queryN(String s, String... strings) {
        // The first string and the varargs reach the superclass unchanged, and its list comes back
        // untouched.
        return super.queryN(s, strings);
    }

    @Override
    public long saveN(BaseDbModel baseDbModel) {
        // The long from the superclass is returned as is; this class gives it no meaning of its
        // own.
        return super.saveN(baseDbModel);
    }

    @Override
    public void saveNLists(List<BaseDbModel> baseDbModels) {
        super.saveNLists(baseDbModels);
    }

    @Override
    public void deleteAllNote() {
        super.deleteAllNote();
    }

    @Override
    public void deleteNote(BaseDbModel baseDbModel) {
        super.deleteNote(baseDbModel);
    }

    /**
     * 带数据的构造器
     * @param entityDao
     * @param baseDbModel
     */
    public EstateSearchManager(AbstractDao entityDao, BaseDbModel baseDbModel)
    {
        // Passes the DAO and model straight to BaseDaoManager; no field is set in this class.
        super(entityDao, baseDbModel);
    }
}
