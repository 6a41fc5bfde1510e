/*
 * Maps Micro objects to rows of the MICRO SQLite table through greenDAO's AbstractDao, following
 * the same pattern as the house DAO. The schema, Properties ordinals, 1-based bind slots and
 * 0-based cursor offsets must all list the 9 columns in one order. The nullable Long id is the
 * key, written back after insert by updateKeyAfterInsert, and chatId is constrained UNIQUE.
 */
package com.meltelix.agent.business.db;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltelix.agent.business.db.dbmodel.Micro;


/**
 * DAO for table "MICRO".
*/
public class MicroDao extends AbstractDao<Micro, Long> {

    /**
     * Unquoted table name; createTable and dropTable repeat it in double quotes, so a rename must
     * change all three.
     */
    public static final String TABLENAME = "MICRO";

    /**
     * Properties of entity Micro.
     */
    public static class Properties {
        /**
         * The ordinal is the 0-based cursor column and the ordinal plus one the bind slot, so
         * MessageId (8) binds to slot 9.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property Time = new Property(3, long.class, "time", false, "TIME");
        public final static Property AgentId = new Property(4, int.class, "agentId", false, "AGENT_ID");
        /**
         * chatId is an int stored NOT NULL UNIQUE, so at most one row exists per chatId and a
         * plain insert of a duplicate fails with a constraint error.
         */
        public final static Property ChatId = new Property(5, int.class, "chatId", false, "CHAT_ID");
        public final static Property TownIds = new Property(6, String.class, "townIds", false, "TOWN_IDS");
        public final static Property Status = new Property(7, int.class, "status", false, "STATUS");
        public final static Property MessageId = new Property(8, String.class, "messageId", false, "MESSAGE_ID");
    };


    public MicroDao(DaoConfig config) {
        super(config);
    }
    
    public MicroDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS turns the create into a no-op on an existing table; without it execSQL
        // fails when the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MICRO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"CONTENT\" TEXT," + // 2: content
                "\"TIME\" INTEGER NOT NULL ," + // 3: time
                "\"AGENT_ID\" INTEGER NOT NULL ," + // 4: agentId
                "\"CHAT_ID\" INTEGER NOT NULL UNIQUE ," + // 5: chatId
                "\"TOWN_IDS\" TEXT," + // 6: townIds
                "\"STATUS\" INTEGER NOT NULL ," + // 7: status
                "\"MESSAGE_ID\" TEXT);"); // 8: messageId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MICRO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Micro entity) {
        // Clearing first leaves a null title, content, townIds or messageId as NULL rather than an
        // earlier entity's value; a null id leaves slot 1 NULL so AUTOINCREMENT picks the key.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
        // time, agentId, chatId and status are primitives with NOT NULL columns and are always
        // bound; the ints are widened to long.
        stmt.bindLong(4, entity.getTime());
        stmt.bindLong(5, entity.getAgentId());
        stmt.bindLong(6, entity.getChatId());
 
        String townIds = entity.getTownIds();
        if (townIds != null) {
            stmt.bindString(7, townIds);
        }
        stmt.bindLong(8, entity.getStatus());
 
        String messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindString(9, messageId);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Micro entity) {
        // Binds the same slots and values as the DatabaseStatement overload above; the two must
        // stay identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
        stmt.bindLong(4, entity.getTime());
        stmt.bindLong(5, entity.getAgentId());
        stmt.bindLong(6, entity.getChatId());
 
        String townIds = entity.getTownIds();
        if (townIds != null) {
            stmt.bindString(7, townIds);
        }
        stmt.bindLong(8, entity.getStatus());
 
        String messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindString(9, messageId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id yields null rather than the number getLong would give.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Micro readEntity(Cursor cursor, int offset) {
        // Reads columns offset through offset+8 in schema order; with offset 0 title comes from
        // column 1 and messageId from column 8. Only the TEXT columns and the id are checked with
        // isNull.
        Micro entity = new Micro( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
            cursor.getLong(offset + 3), // time
            cursor.getInt(offset + 4), // agentId
            cursor.getInt(offset + 5), // chatId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // townIds
            cursor.getInt(offset + 7), // status
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // messageId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Micro entity, int offset) {
        // In-place refresh using the same mapping as the constructor-based readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTime(cursor.getLong(offset + 3));
        entity.setAgentId(cursor.getInt(offset + 4));
        entity.setChatId(cursor.getInt(offset + 5));
        entity.setTownIds(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStatus(cursor.getInt(offset + 7));
        entity.setMessageId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Micro entity, long rowId) {
        // Stores the SQLite-assigned rowid, which equals _id because that column is the INTEGER
        // PRIMARY KEY.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Micro entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Micro entity) {
        // Throws NullPointerException on a null entity, unlike getKey; false means the entity has
        // no id yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, matching the setters used by the in-place readEntity and
        // updateKeyAfterInsert.
        return true;
    }
    
}
