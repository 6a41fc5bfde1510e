/*
 * Maps MutiThreadInfo objects to the MUTI_THREAD_INFO table for greenDAO. The table has six
 * columns and is keyed by an autoincrementing Long id that SQLite assigns on insert and
 * updateKeyAfterInsert writes back. The Property ordinals, the column order in createTable, the
 * bind indexes (ordinal plus one) and the cursor offsets in readEntity all describe the same
 * layout, and the two bindValues overloads must stay identical. Only threadId and startIndex are
 * primitive and NOT NULL; the strings may be null.
 */
package com.meltelix.agent.business.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltelix.agent.business.db.dbmodel.MutiThreadInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MUTI_THREAD_INFO".
 */
public class MutiThreadInfoDao extends AbstractDao<MutiThreadInfo, Long> {

    public static final String TABLENAME = "MUTI_THREAD_INFO";

    /**
     * Properties of entity MutiThreadInfo.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Version = new Property(1, String.class, "version", false, "VERSION");
        public final static Property ThreadId = new Property(2, int.class, "threadId", false, "THREAD_ID");
        /**
         * startIndex is a long and is read with getLong, so values past the int range, such as
         * 5000000000, keep their value.
         */
        public final static Property StartIndex = new Property(3, long.class, "startIndex", false, "START_INDEX");
        public final static Property FilePath = new Property(4, String.class, "filePath", false, "FILE_PATH");
        public final static Property Url = new Property(5, String.class, "url", false, "URL");
    }

    public MutiThreadInfoDao(DaoConfig config) {
        super(config);
    }

    public MutiThreadInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // There is no UNIQUE constraint, so several rows may hold the same url and threadId.
        db.execSQL("CREATE TABLE " + constraint + "\"MUTI_THREAD_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"VERSION\" TEXT," + // 1: version
                "\"THREAD_ID\" INTEGER NOT NULL ," + // 2: threadId
                "\"START_INDEX\" INTEGER NOT NULL ," + // 3: startIndex
                "\"FILE_PATH\" TEXT," + // 4: filePath
                "\"URL\" TEXT);"); // 5: url
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MUTI_THREAD_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MutiThreadInfo entity) {
        // Clearing first resets every parameter to NULL, so a null string below is stored as NULL
        // rather than as the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id stays NULL, and SQLite assigns the next AUTOINCREMENT id on insert.
            stmt.bindLong(1, id);
        }

        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(2, version);
        }
        // threadId and startIndex go to indexes 3 and 4 every time, matching their NOT NULL
        // columns.
        stmt.bindLong(3, entity.getThreadId());
        stmt.bindLong(4, entity.getStartIndex());

        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(5, filePath);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(6, url);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MutiThreadInfo entity) {
        // Binds the same values as the DatabaseStatement overload, but for the platform statement
        // type; a column change must be made in both.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(2, version);
        }
        stmt.bindLong(3, entity.getThreadId());
        stmt.bindLong(4, entity.getStartIndex());

        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(5, filePath);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(6, url);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key at offset 0, without building an entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MutiThreadInfo readEntity(Cursor cursor, int offset) {
        // Arguments follow column order from offset plus 0 to 5: nullable string columns give
        // null, threadId is read as an int and startIndex as a long.
        MutiThreadInfo entity = new MutiThreadInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // version
            cursor.getInt(offset + 2), // threadId
            cursor.getLong(offset + 3), // startIndex
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // filePath
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // url
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MutiThreadInfo entity, int offset) {
        // Overwrites all six fields of the given entity from the row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVersion(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setThreadId(cursor.getInt(offset + 2));
        entity.setStartIndex(cursor.getLong(offset + 3));
        entity.setFilePath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(MutiThreadInfo entity, long rowId) {
        // Copies the row id SQLite assigned back into the entity; for example, rowId 3 makes
        // getId() return 3.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MutiThreadInfo entity) {
        // A null entity gives a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MutiThreadInfo entity) {
        // A non-null id makes greenDAO's save() update this row instead of inserting a new one.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write the new key into the entity after an insert.
        return true;
    }

}
