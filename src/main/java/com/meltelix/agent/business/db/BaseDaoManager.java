/*
 * Wraps one greenDAO AbstractDao, given at construction, and forwards loads, inserts, updates,
 * queries and deletes to it, with BaseDbModel as the element type. Writes through saveN and
 * saveNLists use insertOrReplace, and saveNLists batches them in one transaction.
 */
package com.meltelix.agent.business.db;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import android.util.Log;

import com.meltelix.agent.business.db.dbmodel.BaseDbModel;

import java.util.List;


public class BaseDaoManager {

    public final AbstractDao mAbstractDao;
    public final BaseDbModel mBaseDbModel;

    public BaseDaoManager(AbstractDao dao, BaseDbModel dbModel) {
        mAbstractDao = dao;
        mBaseDbModel = dbModel;
    }

    public AbstractDao getDaoImpl() {
        return mAbstractDao;
    }

    public BaseDbModel getuserById(Long note_id) {
        // Returns null when no row has this key.
        return (BaseDbModel) getDaoImpl().load(note_id);
    }

    public void insertdata(BaseDbModel note) {
        getDaoImpl().insert(note);
    }

    public void updatadata(BaseDbModel note) {
        getDaoImpl().update(note);
    }

    public List<BaseDbModel> querydata() {
        List noteList = getDaoImpl().loadAll();

        Log.i("tag", "当前数量：" + noteList.size());
        return noteList;
    }

    public void querydataBy(Property... cps) {
        QueryBuilder queryBuilder = getDaoImpl().queryBuilder();
        for (Property cp : cps) {
            // Successive where calls are combined with AND, so the logged count covers rows where
            // every given property is non-null. The method returns nothing.
            queryBuilder.where(cp.isNotNull());
        }
        Log.i("tag", "当前数量：" + queryBuilder.build().list().size());
    }

    public List<BaseDbModel> queryN(String sql, String... selectionArg){
       return getDaoImpl().queryRaw(sql,selectionArg);
    }

    public long saveN(BaseDbModel model) {
        // Replaces any row with the same key or unique column and returns the row id.
        return getDaoImpl().insertOrReplace(model);
    }

    public void saveNLists(final List<BaseDbModel> models){
        // Null or empty input returns before any transaction is opened.
        if(models==null||models.isEmpty()){
            return;
        }

        // One transaction covers the whole list. If an exception is thrown it is not committed, so
        // none of the rows are saved.
        getDaoImpl().getSession().runInTx(() -> {
            for (int i = 0; i < models.size(); i++) {
                BaseDbModel model = models.get(i);
                getDaoImpl().insertOrReplace(model);
            }
        });
    }


    public void deleteAllNote() {
        getDaoImpl().deleteAll();
    }

    public void deleteNote(BaseDbModel note) {
        getDaoImpl().delete(note);
    }


}
