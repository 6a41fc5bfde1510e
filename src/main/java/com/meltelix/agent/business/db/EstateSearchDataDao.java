/*
 * Maps EstateSearchData objects to the ESTATE_SEARCH_DATA table for greenDAO. createTable defines
 * fourteen columns, the two bindValues overloads write an entity into a statement, and the
 * readEntity overloads build or refill an entity from a cursor row. Column order is the contract
 * they all share: a field's Property ordinal is its cursor offset, and its bind index is that
 * ordinal plus one. Primitive fields map to NOT NULL columns and are always bound, while String
 * fields are nullable and bound only when set.
 */
package com.meltelix.agent.business.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltelix.agent.business.db.dbmodel.EstateSearchData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ESTATE_SEARCH_DATA".
 */
public class EstateSearchDataDao extends AbstractDao<EstateSearchData, Long> {

    public static final String TABLENAME = "ESTATE_SEARCH_DATA";

    /**
     * Properties of entity EstateSearchData.
     */
    public static class Properties {
        /**
         * This is the only property marked as the primary key, and its column is _id, not ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property EstateId = new Property(1, int.class, "estateId", false, "ESTATE_ID");
        public final static Property EstateName = new Property(2, String.class, "estateName", false, "ESTATE_NAME");
        public final static Property SubEstateId = new Property(3, int.class, "subEstateId", false, "SUB_ESTATE_ID");
        public final static Property SubEstateName = new Property(4, String.class, "subEstateName", false, "SUB_ESTATE_NAME");
        public final static Property EstateDesc = new Property(5, String.class, "estateDesc", false, "ESTATE_DESC");
        public final static Property Address = new Property(6, String.class, "address", false, "ADDRESS");
        public final static Property LockStatus = new Property(7, String.class, "lockStatus", false, "LOCK_STATUS");
        public final static Property Markname = new Property(8, String.class, "markname", false, "MARKNAME");
        public final static Property IsHotEstate = new Property(9, int.class, "isHotEstate", false, "IS_HOT_ESTATE");
        public final static Property MBusinessType = new Property(10, int.class, "mBusinessType", false, "M_BUSINESS_TYPE");
        /**
         * Apart from the key, time is the only long field; every other numeric field is an int and
         * is read with getInt.
         */
        public final static Property Time = new Property(11, long.class, "time", false, "TIME");
        public final static Property HouseId = new Property(12, int.class, "houseId", false, "HOUSE_ID");
        public final static Property HouseTotal = new Property(13, int.class, "houseTotal", false, "HOUSE_TOTAL");
    }

    public EstateSearchDataDao(DaoConfig config) {
        super(config);
    }

    public EstateSearchDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Passing ifNotExists true makes a repeated call do nothing instead of raising an SQL
        // error when the table already exists.
        db.execSQL("CREATE TABLE " + constraint + "\"ESTATE_SEARCH_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ESTATE_ID\" INTEGER NOT NULL ," + // 1: estateId
                "\"ESTATE_NAME\" TEXT," + // 2: estateName
                "\"SUB_ESTATE_ID\" INTEGER NOT NULL ," + // 3: subEstateId
                "\"SUB_ESTATE_NAME\" TEXT," + // 4: subEstateName
                "\"ESTATE_DESC\" TEXT," + // 5: estateDesc
                "\"ADDRESS\" TEXT," + // 6: address
                "\"LOCK_STATUS\" TEXT," + // 7: lockStatus
                "\"MARKNAME\" TEXT," + // 8: markname
                "\"IS_HOT_ESTATE\" INTEGER NOT NULL ," + // 9: isHotEstate
                "\"M_BUSINESS_TYPE\" INTEGER NOT NULL ," + // 10: mBusinessType
                "\"TIME\" INTEGER NOT NULL ," + // 11: time
                "\"HOUSE_ID\" INTEGER NOT NULL ," + // 12: houseId
                "\"HOUSE_TOTAL\" INTEGER NOT NULL);"); // 13: houseTotal
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ESTATE_SEARCH_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EstateSearchData entity) {
        // Clearing first matters because greenDAO reuses statements: without it, a null field
        // would keep the value bound for the previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id stays NULL, so SQLite assigns the next AUTOINCREMENT value on insert.
            stmt.bindLong(1, id);
        }
        // Index 2 is ordinal 1 (estateId), and every index below follows the same ordinal-plus-one
        // rule.
        stmt.bindLong(2, entity.getEstateId());

        String estateName = entity.getEstateName();
        // A null string is skipped and leaves its parameter NULL, which the TEXT column accepts.
        if (estateName != null) {
            stmt.bindString(3, estateName);
        }
        stmt.bindLong(4, entity.getSubEstateId());

        String subEstateName = entity.getSubEstateName();
        if (subEstateName != null) {
            stmt.bindString(5, subEstateName);
        }

        String estateDesc = entity.getEstateDesc();
        if (estateDesc != null) {
            stmt.bindString(6, estateDesc);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(7, address);
        }

        String lockStatus = entity.getLockStatus();
        if (lockStatus != null) {
            stmt.bindString(8, lockStatus);
        }

        String markname = entity.getMarkname();
        if (markname != null) {
            stmt.bindString(9, markname);
        }
        // These five primitive fields fill indexes 10 to 14 every time, matching their NOT NULL
        // columns.
        stmt.bindLong(10, entity.getIsHotEstate());
        stmt.bindLong(11, entity.getMBusinessType());
        stmt.bindLong(12, entity.getTime());
        stmt.bindLong(13, entity.getHouseId());
        stmt.bindLong(14, entity.getHouseTotal());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EstateSearchData entity) {
        // Binds the same values as the DatabaseStatement overload, but for the platform statement
        // type, so any column change must be made in both.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getEstateId());

        String estateName = entity.getEstateName();
        if (estateName != null) {
            stmt.bindString(3, estateName);
        }
        stmt.bindLong(4, entity.getSubEstateId());

        String subEstateName = entity.getSubEstateName();
        if (subEstateName != null) {
            stmt.bindString(5, subEstateName);
        }

        String estateDesc = entity.getEstateDesc();
        if (estateDesc != null) {
            stmt.bindString(6, estateDesc);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(7, address);
        }

        String lockStatus = entity.getLockStatus();
        if (lockStatus != null) {
            stmt.bindString(8, lockStatus);
        }

        String markname = entity.getMarkname();
        if (markname != null) {
            stmt.bindString(9, markname);
        }
        stmt.bindLong(10, entity.getIsHotEstate());
        stmt.bindLong(11, entity.getMBusinessType());
        stmt.bindLong(12, entity.getTime());
        stmt.bindLong(13, entity.getHouseId());
        stmt.bindLong(14, entity.getHouseTotal());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the row's offset, without building an entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public EstateSearchData readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order, from offset plus 0 to offset plus 13. A NULL
        // nullable column gives null rather than an empty value, and primitive columns are read
        // directly.
        EstateSearchData entity = new EstateSearchData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // estateId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // estateName
            cursor.getInt(offset + 3), // subEstateId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // subEstateName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // estateDesc
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // address
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // lockStatus
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // markname
            cursor.getInt(offset + 9), // isHotEstate
            cursor.getInt(offset + 10), // mBusinessType
            cursor.getLong(offset + 11), // time
            cursor.getInt(offset + 12), // houseId
            cursor.getInt(offset + 13) // houseTotal
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, EstateSearchData entity, int offset) {
        // Overwrites every field of the existing entity from the row, so no value from its earlier
        // state survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEstateId(cursor.getInt(offset + 1));
        entity.setEstateName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSubEstateId(cursor.getInt(offset + 3));
        entity.setSubEstateName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEstateDesc(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAddress(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLockStatus(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMarkname(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsHotEstate(cursor.getInt(offset + 9));
        entity.setMBusinessType(cursor.getInt(offset + 10));
        // time is read with getLong, so values beyond the int range, such as 3000000000, come back
        // unchanged.
        entity.setTime(cursor.getLong(offset + 11));
        entity.setHouseId(cursor.getInt(offset + 12));
        entity.setHouseTotal(cursor.getInt(offset + 13));
    }

    @Override
    protected final Long updateKeyAfterInsert(EstateSearchData entity, long rowId) {
        // Writes the row id SQLite assigned back into the entity; for example, after inserting an
        // object with a null id and rowId 42, getId() returns 42.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(EstateSearchData entity) {
        // A null entity gives a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EstateSearchData entity) {
        // A non-null id marks the entity as already stored, so greenDAO's save() updates the row
        // instead of inserting one.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write the new key into the entity through
        // updateKeyAfterInsert after an insert.
        return true;
    }

}
