/*
 * Entry point of the greenDAO schema at version 7. It registers thirteen DAO classes, creates or
 * drops all their tables, and opens sessions built from the registered DAO configs. OpenHelper
 * creates every table on a new database. DevOpenHelper handles any version change by dropping
 * every table and creating it again, which loses stored rows. A new DAO must be added to
 * createAllTables, dropAllTables and the constructor alike.
 */
package com.meltelix.agent.business.db;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.identityscope.IdentityScopeType;


public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this number makes the open helper run onUpgrade on an existing database the next
     * time it is opened.
     */
    public static final int SCHEMA_VERSION = 7;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        PassengerSearchDataDao.createTable(db, ifNotExists);
        UnreadSystemMsgDao.createTable(db, ifNotExists);
        EstateSearchDataDao.createTable(db, ifNotExists);
        AppointDao.createTable(db, ifNotExists);
        AgentInfoDao.createTable(db, ifNotExists);
        MutiThreadInfoDao.createTable(db, ifNotExists);
        SearchMineRentHouseDataDao.createTable(db, ifNotExists);
        MicroDao.createTable(db, ifNotExists);
        HouseDataModelDao.createTable(db, ifNotExists);
        GroupInfoDao.createTable(db, ifNotExists);
        GroupMsgBlockModelDao.createTable(db, ifNotExists);
        DispatchGuestDao.createTable(db, ifNotExists);
        DingInfoDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        PassengerSearchDataDao.dropTable(db, ifExists);
        UnreadSystemMsgDao.dropTable(db, ifExists);
        EstateSearchDataDao.dropTable(db, ifExists);
        AppointDao.dropTable(db, ifExists);
        AgentInfoDao.dropTable(db, ifExists);
        MutiThreadInfoDao.dropTable(db, ifExists);
        SearchMineRentHouseDataDao.dropTable(db, ifExists);
        MicroDao.dropTable(db, ifExists);
        HouseDataModelDao.dropTable(db, ifExists);
        GroupInfoDao.dropTable(db, ifExists);
        GroupMsgBlockModelDao.dropTable(db, ifExists);
        DispatchGuestDao.dropTable(db, ifExists);
        DingInfoDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Opens a writable database through DevOpenHelper, so a database on an older schema
        // version is wiped by this call.
        Database db = new DevOpenHelper((context), name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // Each registerDaoClass builds that DAO's config, which newSession later passes to
        // DaoSession.
        super(db, SCHEMA_VERSION);
        registerDaoClass(PassengerSearchDataDao.class);
        registerDaoClass(UnreadSystemMsgDao.class);
        registerDaoClass(EstateSearchDataDao.class);
        registerDaoClass(AppointDao.class);
        registerDaoClass(AgentInfoDao.class);
        registerDaoClass(MutiThreadInfoDao.class);
        registerDaoClass(SearchMineRentHouseDataDao.class);
        registerDaoClass(MicroDao.class);
        registerDaoClass(HouseDataModelDao.class);
        registerDaoClass(GroupInfoDao.class);
        registerDaoClass(GroupMsgBlockModelDao.class);
        registerDaoClass(DispatchGuestDao.class);
        registerDaoClass(DingInfoDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope caches entities per session, so loading the same key twice in one session
        // returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false is enough here because onCreate runs only on a new, empty database.
            createAllTables(db, false);
        }
    }

    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists true lets the drop pass for a table that did not exist in the old schema.
            // onCreate then rebuilds all tables empty; for example, going from version 6 to 7
            // wipes every row.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
