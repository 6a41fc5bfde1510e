/*
 * Maps DingInfo objects to the four-column DING_INFO table for greenDAO: an auto-assigned long
 * key, a unique message id, a time and an agent id. Properties fixes the column order that
 * createTable, both bindValues overloads and both readEntity overloads follow, so a column change
 * must be made in all of them together. On insert, bindValues fills the statement, SQLite picks
 * the row id and updateKeyAfterInsert writes it back to the entity; loading goes through readKey
 * and readEntity.
 */
package com.meltelix.agent.business.db;

import com.meltelix.agent.business.db.dbmodel.DingInfo;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;


/**
 * DAO for table "DING_INFO".
 */
public class DingInfoDao extends AbstractDao<DingInfo, Long> {

    public static final String TABLENAME = "DING_INFO";

    /**
     * Properties of entity DingInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * A property's ordinal is its column position: it is read from cursor column offset +
         * ordinal and bound at statement index ordinal + 1. So MessageId is cursor column 1 and
         * bind index 2.
         */
        public final static Property Id = new Property(0, Long.class, "id", true,
                "_id");
        public final static Property MessageId = new Property(1, String.class, "messageId", false,
                "MESSAGE_ID");
        public final static Property Time = new Property(2, long.class, "time", false, "TIME");
        public final static Property AgentId = new Property(3, int.class, "agentId", false, "AGENT_ID");
    }

    public DingInfoDao(DaoConfig config) {
        super( config );
    }

    public DingInfoDao(DaoConfig config, DaoSession daoSession) {
        super( config, daoSession );
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true the statement reads CREATE TABLE IF NOT EXISTS and does nothing when the table
        // is already there; with false it fails on an existing table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // MESSAGE_ID is UNIQUE but may be NULL; SQLite accepts many rows with NULL there, but a
        // second row with the same non-null message id breaks the constraint.
        db.execSQL( "CREATE TABLE "
                + constraint + "\"DING_INFO\" (" +                                                     //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MESSAGE_ID\" TEXT UNIQUE ," + // 1: messageId
                "\"TIME\" INTEGER NOT NULL ," + // 2: time
                "\"AGENT_ID\" INTEGER NOT NULL );" ); // 3: AGENT_ID
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DING_INFO\"";
        db.execSQL( sql );
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DingInfo entity) {
        // Statements can be reused across entities, so bindings are cleared first; otherwise a
        // null id or messageId would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // An unbound id stays NULL, so the AUTOINCREMENT primary key gets a new row id on
            // insert.
            stmt.bindLong( 1, id );
        }

        String messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindString( 2, messageId );
        }
        // time and agentId are primitives and always bound; an unset one is stored as 0.
        stmt.bindLong( 3, entity.getTime() );
        stmt.bindLong( 4, entity.getAgentId() );
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DingInfo entity) {
        // Same bindings for Android's SQLiteStatement; the two overloads must stay identical.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong( 1, id );
        }

        String messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindString( 2, messageId );
        }
        stmt.bindLong( 3, entity.getTime() );
        stmt.bindLong( 4, entity.getAgentId() );
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns begin in the cursor row, so with offset 0 the key
        // is column 0 and with offset 5 it is column 5.
        return cursor.isNull( offset + 0 ) ? null : cursor.getLong( offset + 0 );
    }

    @Override
    public DingInfo readEntity(Cursor cursor, int offset) {
        DingInfo entity = new DingInfo( //
                cursor.isNull( offset + 0 ) ? null : cursor.getLong( offset + 0 ), // id
                cursor.isNull( offset + 1 ) ? null : cursor.getString( offset + 1 ), // messageId
                cursor.getLong( offset + 2 ), // time
                cursor.getInt( offset + 3 ) // AGENT_ID
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DingInfo entity, int offset) {
        entity.setId( cursor.isNull( offset + 0 ) ? null : cursor.getLong( offset + 0 ) );
        entity.setMessageId( cursor.isNull( offset + 1 ) ? null : cursor.getString( offset + 1 ) );
        entity.setTime( cursor.getLong( offset + 2 ) );
        entity.setAgentId( cursor.getInt( offset + 3 ) );
    }

    @Override
    protected final Long updateKeyAfterInsert(DingInfo entity, long rowId) {
        // rowId is the key SQLite assigned; writing it into the entity lets later updates and
        // deletes by key find this row.
        entity.setId( rowId );
        return rowId;
    }

    @Override
    public Long getKey(DingInfo entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DingInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
