/*
 * Maps HouseDataModel objects to rows of the HOUSE_DATA_MODEL SQLite table through greenDAO's
 * AbstractDao, using the Long _id column as key. Three index schemes must stay aligned. Properties
 * gives each field an ordinal i, createTable declares the columns in that order, and bindValues
 * writes field i to statement parameter i + 1. readEntity then reads it back from cursor column
 * offset + i. After an insert, updateKeyAfterInsert copies the row id into the entity. Later
 * updates and deletes go through getKey, which reads that id back. Reordering, adding or removing
 * a column therefore means editing Properties, createTable, both bindValues overloads and both
 * readEntity methods together.
 */
package com.meltelix.agent.business.db.dbmodel;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HOUSE_DATA_MODEL".
*/
public class HouseDataModelDao extends AbstractDao<HouseDataModel, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "HOUSE_DATA_MODEL";

    /**
     * Properties of entity HouseDataModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Maps the field id to the column _id, the INTEGER PRIMARY KEY that SQLite also uses as
         * the rowid.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinal 1, so it is bind parameter 2 and cursor column offset + 1.
         */
        public final static Property HouseId = new Property(1, int.class, "houseId", false, "HOUSE_ID");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property InsertTime = new Property(3, long.class, "insertTime", false, "INSERT_TIME");
        public final static Property SubEstateName = new Property(4, String.class, "subEstateName", false, "SUB_ESTATE_NAME");
        public final static Property UnitNameStr = new Property(5, String.class, "unitNameStr", false, "UNIT_NAME_STR");
        public final static Property BuildingName = new Property(6, String.class, "buildingName", false, "BUILDING_NAME");
        public final static Property Room = new Property(7, String.class, "room", false, "ROOM");
        public final static Property HouseTypeStr = new Property(8, String.class, "houseTypeStr", false, "HOUSE_TYPE_STR");
        public final static Property SpaceArea = new Property(9, double.class, "spaceArea", false, "SPACE_AREA");
        public final static Property HouseChildTypeStr = new Property(10, String.class, "houseChildTypeStr", false, "HOUSE_CHILD_TYPE_STR");
        public final static Property RenovationStr = new Property(11, String.class, "renovationStr", false, "RENOVATION_STR");
        public final static Property HouseFloor = new Property(12, String.class, "houseFloor", false, "HOUSE_FLOOR");
        public final static Property OrientationStr = new Property(13, String.class, "orientationStr", false, "ORIENTATION_STR");
        public final static Property PublishHouseTime = new Property(14, long.class, "publishHouseTime", false, "PUBLISH_HOUSE_TIME");
        public final static Property UpdateHouseTime = new Property(15, long.class, "updateHouseTime", false, "UPDATE_HOUSE_TIME");
        public final static Property FirstImageUrl = new Property(16, String.class, "firstImageUrl", false, "FIRST_IMAGE_URL");
        public final static Property UnitPrice = new Property(17, String.class, "unitPrice", false, "UNIT_PRICE");
        public final static Property SellPrice = new Property(18, double.class, "sellPrice", false, "SELL_PRICE");
        public final static Property HouseTag = new Property(19, String.class, "houseTag", false, "HOUSE_TAG");
        public final static Property LookCount = new Property(20, int.class, "lookCount", false, "LOOK_COUNT");
        public final static Property BrowseCount = new Property(21, int.class, "browseCount", false, "BROWSE_COUNT");
        public final static Property ShareCount = new Property(22, int.class, "shareCount", false, "SHARE_COUNT");
        public final static Property IsGrab = new Property(23, int.class, "isGrab", false, "IS_GRAB");
        public final static Property ExtSourceStr = new Property(24, String.class, "extSourceStr", false, "EXT_SOURCE_STR");
    };


    /**
     * Builds the DAO from the table metadata held in config, without a session.
     */
    public HouseDataModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the constructor above, but also passes the DaoSession on to AbstractDao.
     */
    public HouseDataModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts with CREATE TABLE IF NOT EXISTS
        // "HOUSE_DATA_MODEL", so running it again on an existing table does nothing; with false
        // SQLite reports an error when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields become NOT NULL columns and String fields become nullable TEXT columns.
        // That matches the bind code, which skips only null strings. AUTOINCREMENT on _id means
        // SQLite does not reuse ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"HOUSE_DATA_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HOUSE_ID\" INTEGER NOT NULL UNIQUE ," + // 1: houseId
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"INSERT_TIME\" INTEGER NOT NULL ," + // 3: insertTime
                "\"SUB_ESTATE_NAME\" TEXT," + // 4: subEstateName
                "\"UNIT_NAME_STR\" TEXT," + // 5: unitNameStr
                "\"BUILDING_NAME\" TEXT," + // 6: buildingName
                "\"ROOM\" TEXT," + // 7: room
                "\"HOUSE_TYPE_STR\" TEXT," + // 8: houseTypeStr
                "\"SPACE_AREA\" REAL NOT NULL ," + // 9: spaceArea
                "\"HOUSE_CHILD_TYPE_STR\" TEXT," + // 10: houseChildTypeStr
                "\"RENOVATION_STR\" TEXT," + // 11: renovationStr
                "\"HOUSE_FLOOR\" TEXT," + // 12: houseFloor
                "\"ORIENTATION_STR\" TEXT," + // 13: orientationStr
                "\"PUBLISH_HOUSE_TIME\" INTEGER NOT NULL ," + // 14: publishHouseTime
                "\"UPDATE_HOUSE_TIME\" INTEGER NOT NULL ," + // 15: updateHouseTime
                "\"FIRST_IMAGE_URL\" TEXT," + // 16: firstImageUrl
                "\"UNIT_PRICE\" TEXT," + // 17: unitPrice
                "\"SELL_PRICE\" REAL NOT NULL ," + // 18: sellPrice
                "\"HOUSE_TAG\" TEXT," + // 19: houseTag
                "\"LOOK_COUNT\" INTEGER NOT NULL ," + // 20: lookCount
                "\"BROWSE_COUNT\" INTEGER NOT NULL ," + // 21: browseCount
                "\"SHARE_COUNT\" INTEGER NOT NULL ," + // 22: shareCount
                "\"IS_GRAB\" INTEGER NOT NULL ," + // 23: isGrab
                "\"EXT_SOURCE_STR\" TEXT);"); // 24: extSourceStr
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists true gives DROP TABLE IF EXISTS "HOUSE_DATA_MODEL", which succeeds
        // even if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOUSE_DATA_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HouseDataModel entity) {
        // The statement is reused for many entities, and null fields are skipped below rather than
        // bound. Without clearing, a null string would silently keep the previous entity's value
        // instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so it is NULL and SQLite picks the next
        // AUTOINCREMENT value.
        if (id != null) {
            stmt.bindLong(1, id.longValue());
        }
        // Parameter number = Property ordinal + 1, because SQLite parameters start at 1: HouseId
        // has ordinal 1, so it binds to 2.
        stmt.bindLong(2, entity.getHouseId());
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getInsertTime());
 
        String subEstateName = entity.getSubEstateName();
        // Unbound after clearBindings, so a null name is stored as NULL in this nullable TEXT
        // column.
        if (subEstateName != null) {
            stmt.bindString(5, subEstateName);
        }
 
        String unitNameStr = entity.getUnitNameStr();
        if (unitNameStr != null) {
            stmt.bindString(6, unitNameStr);
        }
 
        String buildingName = entity.getBuildingName();
        if (buildingName != null) {
            stmt.bindString(7, buildingName);
        }
 
        String room = entity.getRoom();
        if (room != null) {
            stmt.bindString(8, room);
        }
 
        String houseTypeStr = entity.getHouseTypeStr();
        if (houseTypeStr != null) {
            stmt.bindString(9, houseTypeStr);
        }
        // Bound without a null check because spaceArea is a primitive double and the column is
        // REAL NOT NULL.
        stmt.bindDouble(10, entity.getSpaceArea());
 
        String houseChildTypeStr = entity.getHouseChildTypeStr();
        if (houseChildTypeStr != null) {
            stmt.bindString(11, houseChildTypeStr);
        }
 
        String renovationStr = entity.getRenovationStr();
        if (renovationStr != null) {
            stmt.bindString(12, renovationStr);
        }
 
        String houseFloor = entity.getHouseFloor();
        if (houseFloor != null) {
            stmt.bindString(13, houseFloor);
        }
 
        String orientationStr = entity.getOrientationStr();
        if (orientationStr != null) {
            stmt.bindString(14, orientationStr);
        }
        // Both timestamps are primitive longs, so each is bound every time; unset values go in as
        // 0.
        stmt.bindLong(15, entity.getPublishHouseTime());
        stmt.bindLong(16, entity.getUpdateHouseTime());
 
        String firstImageUrl = entity.getFirstImageUrl();
        if (firstImageUrl != null) {
            stmt.bindString(17, firstImageUrl);
        }
 
        String unitPrice = entity.getUnitPrice();
        if (unitPrice != null) {
            stmt.bindString(18, unitPrice);
        }
        // SellPrice has ordinal 18, so it binds to parameter 19.
        stmt.bindDouble(19, entity.getSellPrice());
 
        String houseTag = entity.getHouseTag();
        if (houseTag != null) {
            stmt.bindString(20, houseTag);
        }
        stmt.bindLong(21, entity.getLookCount());
        stmt.bindLong(22, entity.getBrowseCount());
        stmt.bindLong(23, entity.getShareCount());
        // The int is widened to long for bindLong; SQLite stores it as INTEGER either way.
        stmt.bindLong(24, entity.getIsGrab());
 
        String extSourceStr = entity.getExtSourceStr();
        if (extSourceStr != null) {
            // ExtSourceStr has ordinal 24, so it is the last parameter, 25; a statement built for
            // fewer columns would not have this index.
            stmt.bindString(25, extSourceStr);
        }
    }

    /**
     * Does the same binding as the overload above, but on Android's own SQLiteStatement. Both
     * overloads must be changed together, or rows written through one path would differ from the
     * other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HouseDataModel entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // The Long is auto-unboxed to long; the null check above prevents a
            // NullPointerException during unboxing.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHouseId());
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getInsertTime());
 
        String subEstateName = entity.getSubEstateName();
        if (subEstateName != null) {
            stmt.bindString(5, subEstateName);
        }
 
        String unitNameStr = entity.getUnitNameStr();
        if (unitNameStr != null) {
            stmt.bindString(6, unitNameStr);
        }
 
        String buildingName = entity.getBuildingName();
        if (buildingName != null) {
            stmt.bindString(7, buildingName);
        }
 
        String room = entity.getRoom();
        if (room != null) {
            stmt.bindString(8, room);
        }
 
        String houseTypeStr = entity.getHouseTypeStr();
        if (houseTypeStr != null) {
            stmt.bindString(9, houseTypeStr);
        }
        stmt.bindDouble(10, entity.getSpaceArea());
 
        String houseChildTypeStr = entity.getHouseChildTypeStr();
        if (houseChildTypeStr != null) {
            stmt.bindString(11, houseChildTypeStr);
        }
 
        String renovationStr = entity.getRenovationStr();
        if (renovationStr != null) {
            stmt.bindString(12, renovationStr);
        }
 
        String houseFloor = entity.getHouseFloor();
        if (houseFloor != null) {
            stmt.bindString(13, houseFloor);
        }
 
        String orientationStr = entity.getOrientationStr();
        if (orientationStr != null) {
            stmt.bindString(14, orientationStr);
        }
        stmt.bindLong(15, entity.getPublishHouseTime());
        stmt.bindLong(16, entity.getUpdateHouseTime());
 
        String firstImageUrl = entity.getFirstImageUrl();
        if (firstImageUrl != null) {
            stmt.bindString(17, firstImageUrl);
        }
 
        String unitPrice = entity.getUnitPrice();
        if (unitPrice != null) {
            stmt.bindString(18, unitPrice);
        }
        // Parameter 19 is sellPrice, matching the DatabaseStatement overload.
        stmt.bindDouble(19, entity.getSellPrice());
 
        String houseTag = entity.getHouseTag();
        if (houseTag != null) {
            stmt.bindString(20, houseTag);
        }
        stmt.bindLong(21, entity.getLookCount());
        stmt.bindLong(22, entity.getBrowseCount());
        stmt.bindLong(23, entity.getShareCount());
        stmt.bindLong(24, entity.getIsGrab());
 
        String extSourceStr = entity.getExtSourceStr();
        if (extSourceStr != null) {
            // Same last parameter, 25, as in the other overload.
            stmt.bindString(25, extSourceStr);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, and the key is its first
        // column. A NULL _id gives null instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HouseDataModel readEntity(Cursor cursor, int offset) {
        // Column offset + i becomes constructor argument i. With offset 0, houseId comes from
        // column 1. If a query puts this entity's columns starting at column 5, houseId comes from
        // column 6 instead.
        HouseDataModel entity = new HouseDataModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // houseId
            cursor.getInt(offset + 2), // type
            cursor.getLong(offset + 3), // insertTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // subEstateName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // unitNameStr
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // buildingName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // room
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // houseTypeStr
            cursor.getDouble(offset + 9), // spaceArea
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // houseChildTypeStr
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // renovationStr
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // houseFloor
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // orientationStr
            cursor.getLong(offset + 14), // publishHouseTime
            cursor.getLong(offset + 15), // updateHouseTime
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // firstImageUrl
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // unitPrice
            cursor.getDouble(offset + 18), // sellPrice
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // houseTag
            cursor.getInt(offset + 20), // lookCount
            cursor.getInt(offset + 21), // browseCount
            cursor.getInt(offset + 22), // shareCount
            cursor.getInt(offset + 23), // isGrab
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24) // extSourceStr
        );
        // The returned instance is new, unlike the overload below, which fills an instance the
        // caller passes in.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HouseDataModel entity, int offset) {
        // Overwrites every field, id included, so no value from the entity's earlier state is left
        // over after a refresh.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHouseId(cursor.getInt(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setInsertTime(cursor.getLong(offset + 3));
        entity.setSubEstateName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUnitNameStr(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBuildingName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRoom(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setHouseTypeStr(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSpaceArea(cursor.getDouble(offset + 9));
        entity.setHouseChildTypeStr(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setRenovationStr(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setHouseFloor(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setOrientationStr(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPublishHouseTime(cursor.getLong(offset + 14));
        entity.setUpdateHouseTime(cursor.getLong(offset + 15));
        entity.setFirstImageUrl(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setUnitPrice(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSellPrice(cursor.getDouble(offset + 18));
        entity.setHouseTag(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setLookCount(cursor.getInt(offset + 20));
        entity.setBrowseCount(cursor.getInt(offset + 21));
        entity.setShareCount(cursor.getInt(offset + 22));
        entity.setIsGrab(cursor.getInt(offset + 23));
        entity.setExtSourceStr(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(HouseDataModel entity, long rowId) {
        // The rowId returned by the insert becomes the entity's id. Because _id is the INTEGER
        // PRIMARY KEY, it is the same number as the rowid, so later getKey calls find this row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HouseDataModel entity) {
        // Returns null for a null entity instead of calling getId on it.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(HouseDataModel entity) {
        // True once an id is set, either by the caller or by updateKeyAfterInsert after an insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports that instances are mutable, which fits this DAO: updateKeyAfterInsert and the
        // second readEntity overload write into existing entities through their setters.
        return true;
    }
    
}
