/*
 * greenDAO mapping between LoginAccount objects and the LOGIN_ACCOUNT table, with a nullable row
 * id and four text fields. Properties, createTable, the bind methods and the read methods all use
 * one column order: id, UID, TEL, PASS, NAME. A change to one of them has to be mirrored in all.
 * AbstractDao drives these methods on insert, update and load, and uses getKey, hasKey and
 * updateKeyAfterInsert to tie each entity to its row id.
 */
package com.lorvolia.quicktouch.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lorvolia.quicktouch.bean.LoginAccount;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LOGIN_ACCOUNT".
 */
public class LoginAccountDao extends AbstractDao<LoginAccount, Long> {

    /**
     * DaoConfig reads this constant to learn the table name, and DaoUpgradeHelper gets the table
     * it backs up from there.
     */
    public static final String TABLENAME = "LOGIN_ACCOUNT";

    /**
     * The first argument of each Property is its column index; it has to match the column's
     * position in createTable and its cursor offset in readEntity.
     */
    public static class Properties {
        /**
         * The only primary key, stored in the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
        public final static Property Tel = new Property(2, String.class, "tel", false, "TEL");
        public final static Property Pass = new Property(3, String.class, "pass", false, "PASS");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
    }

    public LoginAccountDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session variant, which lets the DAO reach the OrderDaoSession that created it.
     */
    public LoginAccountDao(DaoConfig config, OrderDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing; DaoMaster.OpenHelper passes false.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT keeps SQLite from handing out a row id that was used before, even after
        // deletions.
        db.execSQL("CREATE TABLE " + constraint + "\"LOGIN_ACCOUNT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UID\" TEXT," + // 1: uid
                "\"TEL\" TEXT," + // 2: tel
                "\"PASS\" TEXT," + // 3: pass
                "\"NAME\" TEXT);"); // 4: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOGIN_ACCOUNT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LoginAccount entity) {
        // Clearing first matters because a null field leaves its slot unbound; without it, a
        // reused statement would keep the previous entity's value in that slot.
        stmt.clearBindings();

        Long id = entity.getId();
        // An unbound id is NULL, so on insert SQLite assigns the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String uid = entity.getUid();
        if (uid != null) {
            // Bind slots are one-based, so each field's slot is its Property index plus one, here
            // uid with index 1 in slot 2.
            stmt.bindString(2, uid);
        }

        String tel = entity.getTel();
        if (tel != null) {
            stmt.bindString(3, tel);
        }

        String pass = entity.getPass();
        if (pass != null) {
            stmt.bindString(4, pass);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LoginAccount entity) {
        // Wraps the platform statement so that both overloads share one set of binding code.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, which is nonzero when the row
        // also carries other tables' columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LoginAccount readEntity(Cursor cursor, int offset) {
        // Arguments follow LoginAccount's constructor order, and a NULL column becomes a null
        // field.
        LoginAccount entity = new LoginAccount( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // tel
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pass
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // name
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LoginAccount entity, int offset) {
        // Refills an existing entity in place instead of creating a new one, with the same column
        // mapping as the constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTel(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPass(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(LoginAccount entity, long rowId) {
        // Writes the row id SQLite just assigned back into the entity; the first insert into an
        // empty table gives id 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LoginAccount entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LoginAccount entity) {
        // Unlike getKey, there is no null check here, so the entity must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets AbstractDao update these entities in place by key.
        return true;
    }

}
