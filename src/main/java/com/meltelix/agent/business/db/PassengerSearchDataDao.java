/*
 * Maps PassengerSearchData objects to rows of a three-column table with no primary key, for
 * greenDAO's AbstractDao. The Properties ordinals, the column order in createTable, the 1-based
 * bind indexes (ordinal plus one) and the cursor offsets in readEntity all follow the same order:
 * id, name, mobile. A column added in one of these places must be added in all of them. The key
 * type is Void, and every key method returns null or false, so greenDAO gets no key to cache rows
 * by.
 */
package com.meltelix.agent.business.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltelix.agent.business.db.dbmodel.PassengerSearchData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PASSENGER_SEARCH_DATA". Rows have no key of their own (the entity's id is the
 * customer id, a plain column), so the same entity may be inserted again and each row is read
 * into its own object.
 */
public class PassengerSearchDataDao extends AbstractDao<PassengerSearchData, Void> {

    /**
     * Same name as the quoted table in createTable and dropTable; a rename must change all three
     * strings.
     */
    public static final String TABLENAME = "PASSENGER_SEARCH_DATA";

    /**
     * Properties of entity PassengerSearchData.
     */
    public static class Properties {
        /**
         * The fourth argument, false, means this id is not the primary key; the table has none, so
         * two rows may carry the same id.
         */
        public final static Property Id = new Property(0, Long.class, "id", false, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Mobile = new Property(2, String.class, "mobile", false, "MOBILE");
    }

    public PassengerSearchDataDao(DaoConfig config) {
        super(config);
    }

    public PassengerSearchDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // when the table already exists; with false it fails in that case.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No column is declared NOT NULL, so each of the three may be stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PASSENGER_SEARCH_DATA\" (" + //
                "\"ID\" INTEGER," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"MOBILE\" TEXT);"); // 2: mobile
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PASSENGER_SEARCH_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PassengerSearchData entity) {
        // The statement is reused, so clearing comes first: a null field skips its bind below and
        // must be written as NULL, not as the value bound for the previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(3, mobile);
        }
    }

    /**
     * Same binding as the DatabaseStatement version, for a raw Android SQLiteStatement; the two
     * must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PassengerSearchData entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(3, mobile);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Returns null for every row, so rows read through this DAO are never matched to an
        // earlier object by key.
        return null;
    }

    @Override
    public PassengerSearchData readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this table's first column, so rows from a query that
        // starts with other columns can still be read; with offset 0 the columns read are 0, 1 and
        // 2.
        PassengerSearchData entity = new PassengerSearchData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // mobile
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PassengerSearchData entity, int offset) {
        // Fills an existing object instead of creating one; a NULL column sets the field to null,
        // so old values do not survive.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMobile(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Void updateKeyAfterInsert(PassengerSearchData entity, long rowId) {
        // The insert's row id is dropped because the entity has no key field to receive it; id
        // keeps the value the caller gave.
        return null;
    }

    @Override
    public Void getKey(PassengerSearchData entity) {
        return null;
    }

    @Override
    public boolean hasKey(PassengerSearchData entity) {
        // Always false, so greenDAO sees every entity as having no key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
