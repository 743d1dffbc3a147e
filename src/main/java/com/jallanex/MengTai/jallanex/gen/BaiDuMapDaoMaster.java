/*
 * greenDAO entry point for a one-table SQLite schema that holds BaiDuMapModel rows. A master is
 * built over an open database, registers its single DAO class, and then hands out sessions that
 * share its DAO config map. The open helper creates the table when the database is first created.
 * The development helper handles any version change by dropping the table and creating it again,
 * so stored rows are lost on upgrade.
 */
package com.jallanex.MengTai.jallanex.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class BaiDuMapDaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the base master and to the open helpers; raising it sends existing databases
     * through onUpgrade.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        BaiDuMapModelDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        BaiDuMapModelDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link BaiDuMapDevOpenHelper}.
     */
    public static BaiDuMapDaoSession newDevSession(Context context, String name) {
        // Opening the database writable through the dev helper may run onCreate or the
        // drop-and-recreate onUpgrade before the session exists.
        Database db = new BaiDuMapDevOpenHelper(context, name).getWritableDb();
        BaiDuMapDaoMaster daoMaster = new BaiDuMapDaoMaster(db);
        return daoMaster.newSession();
    }
    
    public BaiDuMapDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public BaiDuMapDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registration fills daoConfigMap, from which every session later clones the config for
        // this DAO.
        registerDaoClass(BaiDuMapModelDao.class);
    }

    public BaiDuMapDaoSession newSession() {
        // Session identity scope means entities loaded by key within one session are cached and
        // the same object is returned again.
        return new BaiDuMapDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public BaiDuMapDaoSession newSession(IdentityScopeType type) {
        return new BaiDuMapDaoSession(db, type, daoConfigMap);
    }
    
    public static abstract class BaiDuMapOpenHelper extends DatabaseOpenHelper {
        public BaiDuMapOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public BaiDuMapOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false gives a plain CREATE TABLE, since a freshly created database has no table yet.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class BaiDuMapDevOpenHelper extends BaiDuMapOpenHelper {
        public BaiDuMapDevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public BaiDuMapDevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists true keeps the drop from failing when the table is missing; onCreate then
            // rebuilds it empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
