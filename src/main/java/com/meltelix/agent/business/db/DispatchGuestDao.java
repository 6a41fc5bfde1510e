/*
 * Maps DispatchGuest objects to the twelve-column DISPATCH_GUEST table for greenDAO. Properties
 * fixes the column order, which createTable, both bindValues overloads and both readEntity
 * overloads repeat by position, so adding or moving a column means changing all five together.
 * Insert binds an entity's fields, lets SQLite assign the long key and writes it back through
 * updateKeyAfterInsert. Loads rebuild or refill an entity from a cursor row starting at a given
 * offset. CHAT_ID and ORDER_ID are unique, so the table holds at most one row per chat id and one
 * per order id.
 */
package com.meltelix.agent.business.db;

import com.meltelix.agent.business.db.dbmodel.DispatchGuest;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;


/**
 * DAO for table "DISPATCH_GUEST".
 */
public class DispatchGuestDao extends AbstractDao<DispatchGuest, Long> {

    public static final String TABLENAME = "DISPATCH_GUEST";

    /**
     * Properties of entity DispatchGuest.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals run 0 to 11 and match the cursor column after the offset and the statement
         * index minus one; OrderId, ordinal 11, is bound at index 12.
         */
        public final static Property Id = new Property(0, Long.class, "id", true,
                "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property Time = new Property(3, long.class, "time", false, "TIME");
        public final static Property AgentId = new Property(4, int.class, "agentId", false, "AGENT_ID");
        public final static Property PlatformType = new Property(5, int.class, "platformType", false, "PLATFORM_TYPE");
        public final static Property ChatId = new Property(6, int.class, "chatId", false, "CHAT_ID");
        public final static Property TownIds = new Property(7, String.class, "townIds", false, "TOWN_IDS");
        public final static Property Status = new Property(8, int.class, "status", false, "STATUS");
        public final static Property MessageId = new Property(9, String.class, "messageId", false, "MESSAGE_ID");
        public final static Property MessageType = new Property(10, int.class, "messageType", false, "MESSAGE_TYPE");
        public final static Property OrderId = new Property(11, int.class, "orderId", false, "ORDER_ID");
    }

    public DispatchGuestDao(DaoConfig config) {
        super( config );
    }

    public DispatchGuestDao(DaoConfig config, DaoSession daoSession) {
        super( config, daoSession );
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, so creating an existing table is a no-op instead of an
        // error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only id, TITLE, CONTENT, TOWN_IDS and MESSAGE_ID may be NULL. The int and long columns
        // are NOT NULL and are always bound from primitives, which is why their reads below skip
        // the null check.
        db.execSQL( "CREATE TABLE "
                + constraint + "\"DISPATCH_GUEST\" (" +                //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"CONTENT\" TEXT," + // 2: content
                "\"TIME\" INTEGER NOT NULL ," + // 3: time
                "\"AGENT_ID\" INTEGER NOT NULL ," + // 4: AGENT_ID
                "\"PLATFORM_TYPE\" INTEGER NOT NULL ," + // 5: PLATFORM_TYPE
                "\"CHAT_ID\" INTEGER NOT NULL UNIQUE ," + // 6: CHAT_ID
                "\"TOWN_IDS\" TEXT," + // 7: townIds
                "\"STATUS\" INTEGER NOT NULL ," + // 8: STATUS
                "\"MESSAGE_ID\" TEXT," + // 9: messageId
                "\"MESSAGE_TYPE\" INTEGER NOT NULL ," + // 10: messageType
                "\"ORDER_ID\" INTEGER NOT NULL UNIQUE );" ); // 11: ORDER_ID
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DISPATCH_GUEST\"";
        db.execSQL( sql );
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DispatchGuest entity) {
        // A reused statement keeps old values, so bindings are cleared first. A null title,
        // content, townIds or messageId must end up unbound, that is NULL, not the previous
        // entity's text.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves index 1 NULL, so SQLite assigns the next AUTOINCREMENT key.
            stmt.bindLong( 1, id );
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString( 2, title );
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString( 3, content );
        }
        stmt.bindLong( 4, entity.getTime() );
        stmt.bindLong( 5, entity.getAgentId() );
        stmt.bindLong( 6, entity.getPlatformType() );
        // chatId and orderId are primitives, so an entity that never set them binds 0; because
        // CHAT_ID and ORDER_ID are UNIQUE, two such entities cannot both be stored.
        stmt.bindLong( 7, entity.getChatId() );

        String townIds = entity.getTownIds();
        if (townIds != null) {
            stmt.bindString( 8, townIds );
        }
        stmt.bindLong( 9, entity.getStatus() );

        String messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindString( 10, messageId );
        }
        stmt.bindLong( 11, entity.getMessageType() );
        stmt.bindLong(12, entity.getOrderId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DispatchGuest entity) {
        // Mirror of the overload above for Android's SQLiteStatement; any change to one must be
        // made to the other.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong( 1, id );
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString( 2, title );
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString( 3, content );
        }
        stmt.bindLong( 4, entity.getTime() );
        stmt.bindLong( 5, entity.getAgentId() );
        stmt.bindLong( 6, entity.getPlatformType() );
        stmt.bindLong( 7, entity.getChatId() );

        String townIds = entity.getTownIds();
        if (townIds != null) {
            stmt.bindString( 8, townIds );
        }
        stmt.bindLong( 9, entity.getStatus() );

        String messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindString( 10, messageId );
        }
        stmt.bindLong( 11, entity.getMessageType() );
        stmt.bindLong( 12, entity.getOrderId() );
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns begin in the row; with offset 4 the key is read
        // from column 4 and ORDER_ID from column 15.
        return cursor.isNull( offset + 0 ) ? null : cursor.getLong( offset + 0 );
    }

    @Override
    public DispatchGuest readEntity(Cursor cursor, int offset) {
        // Arguments are passed by position, so they must line up with the DispatchGuest
        // constructor's parameters in column order; only the id and string columns are checked for
        // NULL.
        DispatchGuest entity = new DispatchGuest( //
                cursor.isNull( offset + 0 ) ? null : cursor.getLong( offset + 0 ), // id
                cursor.isNull( offset + 1 ) ? null : cursor.getString( offset + 1 ), // title
                cursor.isNull( offset + 2 ) ? null : cursor.getString( offset + 2 ), // content
                cursor.getLong( offset + 3 ), // time
                cursor.getInt( offset + 4 ), // AGENT_ID
                cursor.getInt( offset + 5 ), // PLATFORM_TYPE
                cursor.getInt( offset + 6 ), // CHAT_ID
                cursor.isNull( offset + 7 ) ? null : cursor.getString( offset + 7 ), // townIds
                cursor.getInt( offset + 8 ), // STATUS
                cursor.isNull( offset + 9 ) ? null : cursor.getString( offset + 9 ), // messageId
                cursor.getInt( offset + 10 ), // messageType
                cursor.getInt( offset + 11 ) // ORDER_ID
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DispatchGuest entity, int offset) {
        // Refills an existing object instead of creating one; every field is overwritten,
        // including nullable strings set back to null.
        entity.setId( cursor.isNull( offset + 0 ) ? null : cursor.getLong( offset + 0 ) );
        entity.setTitle( cursor.isNull( offset + 1 ) ? null : cursor.getString( offset + 1 ) );
        entity.setContent( cursor.isNull( offset + 2 ) ? null : cursor.getString( offset + 2 ) );
        entity.setTime( cursor.getLong( offset + 3 ) );
        entity.setAgentId( cursor.getInt( offset + 4 ) );
        entity.setPlatformType( cursor.getInt( offset + 5 ) );
        entity.setChatId( cursor.getInt( offset + 6 ) );
        entity.setTownIds( cursor.isNull( offset + 7 ) ? null : cursor.getString( offset + 7 ) );
        entity.setStatus( cursor.getInt( offset + 8 ) );
        entity.setMessageId( cursor.isNull( offset + 9 ) ? null : cursor.getString( offset + 9 ) );
        entity.setMessageType( cursor.getInt( offset + 10 ) );
        entity.setOrderId( cursor.getInt( offset + 11 ) );
    }

    @Override
    protected final Long updateKeyAfterInsert(DispatchGuest entity, long rowId) {
        // rowId is the key SQLite assigned; storing it in the entity lets later updates and
        // deletes by key reach this row.
        entity.setId( rowId );
        return rowId;
    }

    @Override
    public Long getKey(DispatchGuest entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DispatchGuest entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows the base class to refresh an object it already holds through the
        // in-place readEntity.
        return true;
    }

}
