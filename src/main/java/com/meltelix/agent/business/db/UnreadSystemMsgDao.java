/*
 * Persists UnreadSystemMsg entries in a table keyed by an auto-incremented _id, with MESSAGE_ID
 * unique and TIME and AGENT_ID required. One column order, id, messageId, time, agentId, links the
 * Properties ordinals, the CREATE TABLE columns, the 1-based bind indexes and the cursor offsets;
 * a change to one needs the same change in the others. Inserts bind the values first.
 * updateKeyAfterInsert then copies the new row id into the entity, so later updates and deletes by
 * entity can find the row.
 */
package com.meltelix.agent.business.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltelix.agent.business.db.dbmodel.UnreadSystemMsg;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "UNREAD_SYSTEM_MSG".
 */
public class UnreadSystemMsgDao extends AbstractDao<UnreadSystemMsg, Long> {

    public static final String TABLENAME = "UNREAD_SYSTEM_MSG";

    /**
     * Properties of entity UnreadSystemMsg.
     */
    public static class Properties {
        /**
         * Primary key, stored in column _id; it stays null on a new entity until an insert fills
         * it.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MessageId = new Property(1, String.class, "messageId", false, "MESSAGE_ID");
        public final static Property Time = new Property(2, long.class, "time", false, "TIME");
        /**
         * agentId is an int, so it is always bound into a NOT NULL column; an entity built with
         * the no-argument constructor stores agent 0.
         */
        public final static Property AgentId = new Property(3, int.class, "agentId", false, "AGENT_ID");
    }

    public UnreadSystemMsgDao(DaoConfig config) {
        super(config);
    }

    public UnreadSystemMsgDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // UNIQUE on MESSAGE_ID lets a message id be stored only once: a second insert with the
        // same id fails, while rows with a NULL message id may repeat.
        db.execSQL("CREATE TABLE " + constraint + "\"UNREAD_SYSTEM_MSG\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MESSAGE_ID\" TEXT UNIQUE ," + // 1: messageId
                "\"TIME\" INTEGER NOT NULL ," + // 2: time
                "\"AGENT_ID\" INTEGER NOT NULL);"); // 3: agentId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UNREAD_SYSTEM_MSG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UnreadSystemMsg entity) {
        // The clear resets all four parameters to NULL, but only id and messageId depend on it,
        // since time and agentId are bound every time. A null id lets SQLite pick the next _id.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindString(2, messageId);
        }
        stmt.bindLong(3, entity.getTime());
        // The int from getAgentId is widened to long for the INTEGER column.
        stmt.bindLong(4, entity.getAgentId());
    }

    /**
     * Mirror of the DatabaseStatement version for Android's SQLiteStatement; both must bind the
     * same four indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UnreadSystemMsg entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindString(2, messageId);
        }
        stmt.bindLong(3, entity.getTime());
        stmt.bindLong(4, entity.getAgentId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the _id column at this offset is NULL, otherwise the row id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UnreadSystemMsg readEntity(Cursor cursor, int offset) {
        // Column 3 is read with getInt to match the int field; values written by bindValues came
        // from an int, so they fit.
        UnreadSystemMsg entity = new UnreadSystemMsg( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // messageId
            cursor.getLong(offset + 2), // time
            cursor.getInt(offset + 3) // agentId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UnreadSystemMsg entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMessageId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // No isNull checks for time and agentId, because both columns are NOT NULL.
        entity.setTime(cursor.getLong(offset + 2));
        entity.setAgentId(cursor.getInt(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(UnreadSystemMsg entity, long rowId) {
        // Example: the first insert into an empty table gets row id 1, so the entity's id becomes
        // 1 and 1 is returned to greenDAO.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UnreadSystemMsg entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UnreadSystemMsg entity) {
        // A null entity here throws NullPointerException, whereas getKey returns null for it.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
