/*
 * Maps GroupInfo objects to the GROUP_INFO table for greenDAO. The row key is a separate Long _id
 * that SQLite fills in on insert, while the entity's int id is an ordinary NOT NULL column. For
 * that reason getKey, hasKey and updateKeyAfterInsert all use get_id and set_id, never getId.
 * Column order ties together the schema, the Properties ordinals, the bind indexes (ordinal plus
 * one) and the cursor offsets, and the two bindValues overloads must stay identical.
 */
package com.meltelix.agent.business.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltelix.agent.business.db.dbmodel.GroupInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GROUP_INFO".
 */
public class GroupInfoDao extends AbstractDao<GroupInfo, Long> {

    public static final String TABLENAME = "GROUP_INFO";

    /**
     * Properties of entity GroupInfo.
     */
    public static class Properties {
        /**
         * This is the primary key property; Id below (ordinal 1, column ID) is a plain value, so
         * key lookups go through this one.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Id = new Property(1, int.class, "id", false, "ID");
        public final static Property ImGroupId = new Property(2, String.class, "imGroupId", false, "IM_GROUP_ID");
        public final static Property GroupName = new Property(3, String.class, "groupName", false, "GROUP_NAME");
        public final static Property GroupType = new Property(4, String.class, "groupType", false, "GROUP_TYPE");
        public final static Property OwnerId = new Property(5, int.class, "ownerId", false, "OWNER_ID");
    }

    public GroupInfoDao(DaoConfig config) {
        super(config);
    }

    public GroupInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // IM_GROUP_ID is UNIQUE: inserting a second row with the same non-null imGroupId fails
        // with a constraint error, but SQLite allows several rows with NULL there.
        db.execSQL("CREATE TABLE " + constraint + "\"GROUP_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"IM_GROUP_ID\" TEXT UNIQUE ," + // 2: imGroupId
                "\"GROUP_NAME\" TEXT," + // 3: groupName
                "\"GROUP_TYPE\" TEXT," + // 4: groupType
                "\"OWNER_ID\" INTEGER NOT NULL);"); // 5: ownerId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUP_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GroupInfo entity) {
        // Clearing bindings first leaves every skipped nullable field as NULL instead of a value
        // left over from an earlier entity.
        stmt.clearBindings();

        Long v_id = entity.get_id();
        if (v_id != null) {
            stmt.bindLong(1, v_id);
        }
        // Index 2 holds the int id, not the key; a null _id above stays NULL so that SQLite
        // assigns one.
        stmt.bindLong(2, entity.getId());

        String imGroupId = entity.getImGroupId();
        if (imGroupId != null) {
            stmt.bindString(3, imGroupId);
        }

        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(4, groupName);
        }

        String groupType = entity.getGroupType();
        if (groupType != null) {
            stmt.bindString(5, groupType);
        }
        // ownerId is primitive and always bound, matching its NOT NULL column.
        stmt.bindLong(6, entity.getOwnerId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GroupInfo entity) {
        // Binds the same values as the DatabaseStatement overload, but for the platform statement
        // type.
        stmt.clearBindings();

        Long v_id = entity.get_id();
        if (v_id != null) {
            stmt.bindLong(1, v_id);
        }
        stmt.bindLong(2, entity.getId());

        String imGroupId = entity.getImGroupId();
        if (imGroupId != null) {
            stmt.bindString(3, imGroupId);
        }

        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(4, groupName);
        }

        String groupType = entity.getGroupType();
        if (groupType != null) {
            stmt.bindString(5, groupType);
        }
        stmt.bindLong(6, entity.getOwnerId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is at offset 0 (_id), not at offset 1, where the int id sits.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GroupInfo readEntity(Cursor cursor, int offset) {
        // Arguments follow column order from offset plus 0 to 5: nullable columns give null, and
        // the two int columns are read directly.
        GroupInfo entity = new GroupInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getInt(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // imGroupId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // groupName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // groupType
            cursor.getInt(offset + 5) // ownerId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GroupInfo entity, int offset) {
        // Overwrites all six fields of the given entity from the row.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setImGroupId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGroupName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGroupType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOwnerId(cursor.getInt(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(GroupInfo entity, long rowId) {
        // Stores the new row id in _id; for example, rowId 5 makes get_id() return 5, while
        // getId() keeps its own value.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GroupInfo entity) {
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GroupInfo entity) {
        // A non-null _id makes greenDAO's save() update this row rather than insert a new one.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO store the new _id into the entity after an insert.
        return true;
    }

}
