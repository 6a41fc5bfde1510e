/*
 * Wraps BaseDaoManager for one kind of record. Each override below only calls the superclass
 * method with the same arguments and returns its result unchanged, so behaviour and any exceptions
 * come entirely from BaseDaoManager. deleteNote is not overridden here and is inherited as is.
 */
package com.meltelix.agent.business.db.dbmanager;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import com.meltelix.agent.business.db.BaseDaoManager;
import com.meltelix.agent.business.db.dbmodel.BaseDbModel;

import java.util.List;


public class ChatCustomerManager extends BaseDaoManager {

    public ChatCustomerManager(AbstractDao entityDao, BaseDbModel baseDbModel) {
        // Both the DAO and the model go to the superclass untouched; this class keeps no state of
        // its own.
        super(entityDao, baseDbModel);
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
        // querydataBy returns nothing, so whatever the superclass does with the properties stays
        // inside it.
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
        super.saveNLists(baseDbModels);
    }

    @Override
    public void deleteAllNote() {
        super.deleteAllNote();
    }
}
