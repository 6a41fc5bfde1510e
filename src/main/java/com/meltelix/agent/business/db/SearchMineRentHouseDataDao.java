/*
 * Stores SearchMineRentHouseData entries in a table whose _id column is an auto-incremented
 * primary key and whose SEARCH_KEY column is unique. bindValues fills the statement parameters in
 * the order of the Properties ordinals. readEntity and readKey read the same column order,
 * starting at a cursor offset. After an insert, greenDAO calls updateKeyAfterInsert, which writes
 * the new row id back into the entity so that getKey and hasKey then see it.
 */
package com.meltelix.agent.business.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltelix.agent.business.db.dbmodel.SearchMineRentHouseData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SEARCH_MINE_RENT_HOUSE_DATA".
 */
public class SearchMineRentHouseDataDao extends AbstractDao<SearchMineRentHouseData, Long> {

    public static final String TABLENAME = "SEARCH_MINE_RENT_HOUSE_DATA";

    /**
     * Properties of entity SearchMineRentHouseData.
     */
    public static class Properties {
        /**
         * true marks id as the primary key; it maps to the column _id, not ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SearchKey = new Property(1, String.class, "searchKey", false, "SEARCH_KEY");
        /**
         * Declared long, not Long, because the column is NOT NULL; the field can never be null, so
         * it is bound and read without null checks.
         */
        public final static Property SearchTime = new Property(2, long.class, "searchTime", false, "SEARCH_TIME");
    }

    public SearchMineRentHouseDataDao(DaoConfig config) {
        super(config);
    }

    public SearchMineRentHouseDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // UNIQUE on SEARCH_KEY makes a plain insert of a key already stored fail with a constraint
        // error, though several NULL keys are allowed because SQLite treats NULLs as distinct.
        // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_MINE_RENT_HOUSE_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SEARCH_KEY\" TEXT UNIQUE ," + // 1: searchKey
                "\"SEARCH_TIME\" INTEGER NOT NULL);"); // 2: searchTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_MINE_RENT_HOUSE_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchMineRentHouseData entity) {
        // A null id leaves parameter 1 as NULL after this clear, so SQLite assigns the next _id; a
        // non-null id inserts with exactly that key.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String searchKey = entity.getSearchKey();
        if (searchKey != null) {
            stmt.bindString(2, searchKey);
        }
        // Bound unconditionally because searchTime is a primitive; a value of 0 is stored as 0,
        // not NULL.
        stmt.bindLong(3, entity.getSearchTime());
    }

    /**
     * Mirror of the DatabaseStatement version for Android's SQLiteStatement; both must bind the
     * same indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchMineRentHouseData entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String searchKey = entity.getSearchKey();
        if (searchKey != null) {
            stmt.bindString(2, searchKey);
        }
        stmt.bindLong(3, entity.getSearchTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column at offset, the same column readEntity reads into id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SearchMineRentHouseData readEntity(Cursor cursor, int offset) {
        // searchTime has no isNull check because its column is NOT NULL.
        SearchMineRentHouseData entity = new SearchMineRentHouseData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // searchKey
            cursor.getLong(offset + 2) // searchTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SearchMineRentHouseData entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSearchKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSearchTime(cursor.getLong(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(SearchMineRentHouseData entity, long rowId) {
        // Example: an entity inserted with a null id that SQLite stores as row 7 gets id 7 here,
        // and 7 is returned. A later update or delete of the same object then finds row 7.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SearchMineRentHouseData entity) {
        // A null entity yields null rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchMineRentHouseData entity) {
        // True once an id has been set by the caller, by updateKeyAfterInsert or by readEntity.
        // Unlike getKey, a null entity here throws NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
