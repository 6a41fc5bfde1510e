/*
 * Maps AgentInfo objects to the AGENT_INFO SQLite table for greenDAO. It creates and drops the
 * table, binds an entity's fields to statement parameters for writes, and builds or refills
 * entities from cursor rows on reads. Columns keep one order throughout: the Properties ordinal,
 * the column list in createTable, the bind index minus one and the cursor offset. Adding or moving
 * a column therefore means changing all four together. The primary key is the nullable Long id,
 * filled after insert.
 */
package com.meltelix.agent.business.db.dbmodel;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class AgentInfoDao extends AbstractDao<AgentInfo, Long> {

    public static final String TABLENAME = "AGENT_INFO";

    /**
     * Properties of entity AgentInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only key column, and it maps to the _id column name used in
         * createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BizId = new Property(1, int.class, "bizId", false, "BIZ_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property ImId = new Property(3, String.class, "imId", false, "IM_ID");
        public final static Property HeadRoundImgUrl = new Property(4, String.class, "headRoundImgUrl", false, "HEAD_ROUND_IMG_URL");
        public final static Property GoodAgentStatus = new Property(5, int.class, "goodAgentStatus", false, "GOOD_AGENT_STATUS");
        public final static Property AgentType = new Property(6, int.class, "agentType", false, "AGENT_TYPE");
        public final static Property VerifiedStatus = new Property(7, int.class, "verifiedStatus", false, "VERIFIED_STATUS");
        public final static Property ResourceType = new Property(8, int.class, "resourceType", false, "RESOURCE_TYPE");
        public final static Property Mobile = new Property(9, String.class, "mobile", false, "MOBILE");
    }


    public AgentInfoDao(DaoConfig config) {
        super(config);
    }

    public AgentInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the statement has no guard, so running it on a database that
        // already has the table fails in SQLite.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only IM_ID carries UNIQUE, and the five int columns are NOT NULL; NAME, IM_ID,
        // HEAD_ROUND_IMG_URL and MOBILE may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"AGENT_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BIZ_ID\" INTEGER NOT NULL ," + // 1: bizId
                "\"NAME\" TEXT," + // 2: name
                "\"IM_ID\" TEXT UNIQUE ," + // 3: imId
                "\"HEAD_ROUND_IMG_URL\" TEXT," + // 4: headRoundImgUrl
                "\"GOOD_AGENT_STATUS\" INTEGER NOT NULL ," + // 5: goodAgentStatus
                "\"AGENT_TYPE\" INTEGER NOT NULL ," + // 6: agentType
                "\"VERIFIED_STATUS\" INTEGER NOT NULL ," + // 7: verifiedStatus
                "\"RESOURCE_TYPE\" INTEGER NOT NULL ," + // 8: resourceType
                "\"MOBILE\" TEXT);"); // 9: mobile
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds the IF EXISTS guard so that dropping a missing table does not raise an
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AGENT_INFO\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AgentInfo entity) {
        // Bindings are cleared first so that a reused statement carries no value from the previous
        // entity. Any null field below is then simply not bound and is written as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 unbound, so the AUTOINCREMENT key column gets a new
            // value from SQLite.
            stmt.bindLong(1, id.longValue());
        }
        stmt.bindLong(2, entity.getBizId());

        String name = entity.getName();
        if (name != null) {
            // The bind index is the Property ordinal plus one: name has ordinal 2 and binds at 3.
            stmt.bindString(3, name);
        }

        String imId = entity.getImId();
        if (imId != null) {
            stmt.bindString(4, imId);
        }

        String headRoundImgUrl = entity.getHeadRoundImgUrl();
        if (headRoundImgUrl != null) {
            stmt.bindString(5, headRoundImgUrl);
        }
        // Int fields are bound without a null check because they can never be null, which keeps
        // the NOT NULL columns satisfied.
        stmt.bindLong(6, entity.getGoodAgentStatus());
        stmt.bindLong(7, entity.getAgentType());
        stmt.bindLong(8, entity.getVerifiedStatus());
        stmt.bindLong(9, entity.getResourceType());

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(10, mobile);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AgentInfo entity) {
        // Same binding as the DatabaseStatement version above, for a raw Android SQLiteStatement;
        // the two must stay in step.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getBizId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String imId = entity.getImId();
        if (imId != null) {
            stmt.bindString(4, imId);
        }

        String headRoundImgUrl = entity.getHeadRoundImgUrl();
        if (headRoundImgUrl != null) {
            stmt.bindString(5, headRoundImgUrl);
        }
        stmt.bindLong(6, entity.getGoodAgentStatus());
        stmt.bindLong(7, entity.getAgentType());
        stmt.bindLong(8, entity.getVerifiedStatus());
        stmt.bindLong(9, entity.getResourceType());

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(10, mobile);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the row's offset; a NULL key gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public AgentInfo readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, so with offset 3 the imId value
        // is read from column 6. Nullable columns check isNull first, while int columns call
        // getInt directly.
        AgentInfo entity = new AgentInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // bizId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // imId
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // headRoundImgUrl
                cursor.getInt(offset + 5), // goodAgentStatus
                cursor.getInt(offset + 6), // agentType
                cursor.getInt(offset + 7), // verifiedStatus
                cursor.getInt(offset + 8), // resourceType
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // mobile
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, AgentInfo entity, int offset) {
        // Refills an existing entity field by field with the same offsets as the constructor path,
        // overwriting every field including id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBizId(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHeadRoundImgUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGoodAgentStatus(cursor.getInt(offset + 5));
        entity.setAgentType(cursor.getInt(offset + 6));
        entity.setVerifiedStatus(cursor.getInt(offset + 7));
        entity.setResourceType(cursor.getInt(offset + 8));
        entity.setMobile(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(AgentInfo entity, long rowId) {
        // Stores the SQLite row id as the entity's key, so after an insert getId returns, for
        // example, 42 where it was null before.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(AgentInfo entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(AgentInfo entity) {
        // Unlike getKey, this calls getId on the entity directly, so the entity passed in must not
        // be null.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets existing rows be updated in place through this DAO.
        return true;
    }

}
