/*
 * Ties together the greenDAO schema at SCHEMA_VERSION. It registers thirteen DAO classes, creates
 * or drops all their tables in one pass, and opens sessions that share the registered configs. The
 * open helpers run createAllTables when the database is first created, and DevOpenHelper answers a
 * version upgrade by dropping every table and recreating it. newDevSession chains these steps: it
 * opens a writable database, wraps it in a DaoMaster, then starts a session.
 */
package com.meltelix.agent.business.db.dbmodel;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;

/**
 * Master of DAO (schema version 7): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helpers as the database version. Raising it sends an existing database at
     * a lower version through onUpgrade; for example, a file at 6 is upgraded from 6 to 7.
     */
    public static final int SCHEMA_VERSION = 7;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Any new DAO must be added here, in dropAllTables and in the constructor; otherwise its
        // table is not created, dropped or registered.
        SearchMineRentHouseDataDao.createTable(db, ifNotExists);
        DingInfoDao.createTable(db, ifNotExists);
        PassengerSearchDataDao.createTable(db, ifNotExists);
        AppointDao.createTable(db, ifNotExists);
        UnreadSystemMsgDao.createTable(db, ifNotExists);
        MicroDao.createTable(db, ifNotExists);
        GroupInfoDao.createTable(db, ifNotExists);
        MutiThreadInfoDao.createTable(db, ifNotExists);
        GroupMsgBlockModelDao.createTable(db, ifNotExists);
        HouseDataModelDao.createTable(db, ifNotExists);
        EstateSearchDataDao.createTable(db, ifNotExists);
        AgentInfoDao.createTable(db, ifNotExists);
        DispatchGuestDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        SearchMineRentHouseDataDao.dropTable(db, ifExists);
        DingInfoDao.dropTable(db, ifExists);
        PassengerSearchDataDao.dropTable(db, ifExists);
        AppointDao.dropTable(db, ifExists);
        UnreadSystemMsgDao.dropTable(db, ifExists);
        MicroDao.dropTable(db, ifExists);
        GroupInfoDao.dropTable(db, ifExists);
        MutiThreadInfoDao.dropTable(db, ifExists);
        GroupMsgBlockModelDao.dropTable(db, ifExists);
        HouseDataModelDao.dropTable(db, ifExists);
        EstateSearchDataDao.dropTable(db, ifExists);
        AgentInfoDao.dropTable(db, ifExists);
        DispatchGuestDao.dropTable(db, ifExists);
    }

    public static DaoSession newDevSession(Context context, String name) {
        // DevOpenHelper is used, so if the file holds an older schema version, opening it here
        // wipes all tables and their rows.
        Database db = new DaoMaster.DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw Android database in greenDAO's StandardDatabase so that both constructors
        // share one path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registration builds the DAO configs that every session created below receives through
        // daoConfigMap.
        registerDaoClass(SearchMineRentHouseDataDao.class);
        registerDaoClass(DingInfoDao.class);
        registerDaoClass(PassengerSearchDataDao.class);
        registerDaoClass(AppointDao.class);
        registerDaoClass(UnreadSystemMsgDao.class);
        registerDaoClass(MicroDao.class);
        registerDaoClass(GroupInfoDao.class);
        registerDaoClass(MutiThreadInfoDao.class);
        registerDaoClass(GroupMsgBlockModelDao.class);
        registerDaoClass(HouseDataModelDao.class);
        registerDaoClass(EstateSearchDataDao.class);
        registerDaoClass(AgentInfoDao.class);
        registerDaoClass(DispatchGuestDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The no-argument form uses the Session identity scope, so a session caches the entities
        // it loads by key.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // The fixed SCHEMA_VERSION is handed to the helper so that version checks always
            // compare against this class's constant.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is false because onCreate runs only when the database is first created
            // and has no tables yet.
            createAllTables(db, false);
        }
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     */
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
            // The IF EXISTS guards keep the drop from failing when a table is missing. Calling
            // onCreate afterwards recreates every table empty, so all stored data is lost on any
            // upgrade.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
