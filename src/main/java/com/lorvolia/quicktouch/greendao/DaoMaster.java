/*
 * Entry point to the four-table greenDAO schema. The constructor registers each DAO class so that
 * its DaoConfig lands in daoConfigMap. newSession passes that map and the database to an
 * OrderDaoSession. OpenHelper builds all tables when the database is first created.
 * createAllTables and the constructor list the same four DAOs, so a new table has to be added in
 * both places.
 */
package com.lorvolia.quicktouch.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the schema: knows every DAO, creates and drops their tables and opens sessions.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Given both to the master and to OpenHelper; raising it makes the open helper run onUpgrade,
     * which the concrete subclass of the abstract OpenHelper supplies.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        LoginAccountDao.createTable(db, ifNotExists);
        OrderRecordDao.createTable(db, ifNotExists);
        OrderRecordByOneDao.createTable(db, ifNotExists);
        PrintErrorRecordDao.createTable(db, ifNotExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform database in greenDAO's Database interface so both constructors end in
        // the same registration code.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(LoginAccountDao.class);
        registerDaoClass(OrderRecordDao.class);
        registerDaoClass(OrderRecordByOneDao.class);
        registerDaoClass(PrintErrorRecordDao.class);
    }

    public OrderDaoSession newSession() {
        // The Session identity scope makes entities loaded by key within one session come back as
        // the same cached object.
        return new OrderDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public OrderDaoSession newSession(IdentityScopeType type) {
        return new OrderDaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // false gives a plain CREATE TABLE, which is enough because onCreate runs only on a
            // database that has no tables yet.
            createAllTables(db, false);
        }
    }
}
