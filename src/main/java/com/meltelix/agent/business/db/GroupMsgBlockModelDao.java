/*
 * Maps GroupMsgBlockModel objects to the GROUP_MSG_BLOCK_MODEL table for greenDAO. The table has
 * nine columns and is keyed by an autoincrementing Long id that SQLite assigns on insert and
 * updateKeyAfterInsert copies back. Each field's Property ordinal is its cursor offset and its
 * bind index minus one, so the schema, both bindValues overloads and both readEntity overloads
 * must change together. The one unusual field is groupType, a nullable Byte kept in a nullable
 * INTEGER column.
 */
package com.meltelix.agent.business.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltelix.agent.business.db.dbmodel.GroupMsgBlockModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GROUP_MSG_BLOCK_MODEL".
 */
public class GroupMsgBlockModelDao extends AbstractDao<GroupMsgBlockModel, Long> {

    public static final String TABLENAME = "GROUP_MSG_BLOCK_MODEL";

    /**
     * Properties of entity GroupMsgBlockModel.
     */
    public static class Properties {
        /**
         * This is the only property flagged as the primary key, and readKey and getKey use it.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property OwnerId = new Property(1, int.class, "ownerId", false, "OWNER_ID");
        public final static Property IsBlock = new Property(2, int.class, "isBlock", false, "IS_BLOCK");
        public final static Property ImId = new Property(3, String.class, "imId", false, "IM_ID");
        public final static Property ImGroupId = new Property(4, String.class, "imGroupId", false, "IM_GROUP_ID");
        public final static Property AgentId = new Property(5, int.class, "agentId", false, "AGENT_ID");
        public final static Property GroupId = new Property(6, int.class, "groupId", false, "GROUP_ID");
        public final static Property GroupName = new Property(7, String.class, "groupName", false, "GROUP_NAME");
        /**
         * The Byte maps to a nullable INTEGER column, unlike the int fields, which map to NOT NULL
         * columns.
         */
        public final static Property GroupType = new Property(8, Byte.class, "groupType", false, "GROUP_TYPE");
    }

    public GroupMsgBlockModelDao(DaoConfig config) {
        super(config);
    }

    public GroupMsgBlockModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // There are no UNIQUE constraints here, so several rows may share the same imId or
        // imGroupId.
        db.execSQL("CREATE TABLE " + constraint + "\"GROUP_MSG_BLOCK_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"OWNER_ID\" INTEGER NOT NULL ," + // 1: ownerId
                "\"IS_BLOCK\" INTEGER NOT NULL ," + // 2: isBlock
                "\"IM_ID\" TEXT," + // 3: imId
                "\"IM_GROUP_ID\" TEXT," + // 4: imGroupId
                "\"AGENT_ID\" INTEGER NOT NULL ," + // 5: agentId
                "\"GROUP_ID\" INTEGER NOT NULL ," + // 6: groupId
                "\"GROUP_NAME\" TEXT," + // 7: groupName
                "\"GROUP_TYPE\" INTEGER);"); // 8: groupType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUP_MSG_BLOCK_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GroupMsgBlockModel entity) {
        // Clearing bindings first leaves each skipped nullable field NULL, rather than holding a
        // value from the previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // ownerId and isBlock fill indexes 2 and 3 every time, matching their NOT NULL columns.
        stmt.bindLong(2, entity.getOwnerId());
        stmt.bindLong(3, entity.getIsBlock());

        String imId = entity.getImId();
        if (imId != null) {
            stmt.bindString(4, imId);
        }

        String imGroupId = entity.getImGroupId();
        if (imGroupId != null) {
            stmt.bindString(5, imGroupId);
        }
        // agentId and groupId are primitive, so they are always bound at indexes 6 and 7.
        stmt.bindLong(6, entity.getAgentId());
        stmt.bindLong(7, entity.getGroupId());

        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(8, groupName);
        }

        Byte groupType = entity.getGroupType();
        if (groupType != null) {
            // The Byte unboxes and widens to long, so -5 binds as -5; a null groupType leaves
            // index 9 NULL.
            stmt.bindLong(9, groupType);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GroupMsgBlockModel entity) {
        // Binds the same values as the DatabaseStatement overload, but for the platform statement
        // type; a column change must be made in both.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getOwnerId());
        stmt.bindLong(3, entity.getIsBlock());

        String imId = entity.getImId();
        if (imId != null) {
            stmt.bindString(4, imId);
        }

        String imGroupId = entity.getImGroupId();
        if (imGroupId != null) {
            stmt.bindString(5, imGroupId);
        }
        stmt.bindLong(6, entity.getAgentId());
        stmt.bindLong(7, entity.getGroupId());

        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(8, groupName);
        }

        Byte groupType = entity.getGroupType();
        if (groupType != null) {
            stmt.bindLong(9, groupType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key at offset 0, without building an entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GroupMsgBlockModel readEntity(Cursor cursor, int offset) {
        // Arguments follow column order from offset plus 0 to 8: nullable columns give null, and
        // int columns are read directly.
        GroupMsgBlockModel entity = new GroupMsgBlockModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // ownerId
            cursor.getInt(offset + 2), // isBlock
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // imId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // imGroupId
            cursor.getInt(offset + 5), // agentId
            cursor.getInt(offset + 6), // groupId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // groupName
            cursor.isNull(offset + 8) ? null : (byte) cursor.getShort(offset + 8) // groupType
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GroupMsgBlockModel entity, int offset) {
        // Overwrites all nine fields of the given entity from the row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOwnerId(cursor.getInt(offset + 1));
        entity.setIsBlock(cursor.getInt(offset + 2));
        entity.setImId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImGroupId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAgentId(cursor.getInt(offset + 5));
        entity.setGroupId(cursor.getInt(offset + 6));
        entity.setGroupName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // groupType is read as a short and narrowed to byte, so a stored value outside -128 to 127
        // wraps; for example, 200 comes back as -56. Values bound from a Byte always lie within
        // that range.
        entity.setGroupType(cursor.isNull(offset + 8) ? null : (byte) cursor.getShort(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(GroupMsgBlockModel entity, long rowId) {
        // Copies the row id SQLite assigned into the entity; for example, rowId 12 makes getId()
        // return 12.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GroupMsgBlockModel entity) {
        if (entity != null) {
            // A null entity gives a null key instead of an exception.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GroupMsgBlockModel entity) {
        // A non-null id makes greenDAO's save() update this row rather than insert a new one.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write the new key into the entity after an insert.
        return true;
    }

}
