/*
 * greenDAO mapping between OrderRecordByOne objects and the ORDER_RECORD_BY_ONE table, which has a
 * nullable row id, two text fields and two int fields. Properties, createTable, bindValues and
 * readEntity share one column order: id, ORDER_ID, ORDER_DATE, PRINT_NAME, DID. Any change has to
 * be made in all four. AbstractDao writes entities through bindValues, builds them through
 * readEntity, and tracks their row ids through the key methods.
 */
package com.lorvolia.quicktouch.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lorvolia.quicktouch.bean.OrderRecordByOne;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ORDER_RECORD_BY_ONE".
 */
public class OrderRecordByOneDao extends AbstractDao<OrderRecordByOne, Long> {

    /**
     * Read by DaoConfig as this DAO's table name, which DaoUpgradeHelper then backs up and
     * restores.
     */
    public static final String TABLENAME = "ORDER_RECORD_BY_ONE";

    /**
     * Each Property's first argument is its column index, used as the cursor offset in readEntity
     * and, plus one, as the bind slot.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A primitive int field, so its column is declared NOT NULL and the value is bound on
         * every write.
         */
        public final static Property OrderID = new Property(1, int.class, "orderID", false, "ORDER_ID");
        public final static Property OrderDate = new Property(2, String.class, "orderDate", false, "ORDER_DATE");
        public final static Property PrintName = new Property(3, String.class, "printName", false, "PRINT_NAME");
        /**
         * Also a primitive int with a NOT NULL column, bound in slot 5 and read at offset plus 4.
         */
        public final static Property Did = new Property(4, int.class, "did", false, "DID");
    }

    public OrderRecordByOneDao(DaoConfig config) {
        super(config);
    }

    public OrderRecordByOneDao(DaoConfig config, OrderDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // true adds IF NOT EXISTS so an existing table is left alone; false fails if the table is
        // already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The two INTEGER NOT NULL columns have no default, so every insert has to supply them,
        // which bindValues does.
        db.execSQL("CREATE TABLE " + constraint + "\"ORDER_RECORD_BY_ONE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORDER_ID\" INTEGER NOT NULL ," + // 1: orderID
                "\"ORDER_DATE\" TEXT," + // 2: orderDate
                "\"PRINT_NAME\" TEXT," + // 3: printName
                "\"DID\" INTEGER NOT NULL);"); // 4: did
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Only with ifExists true is a missing table ignored; otherwise the DROP fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORDER_RECORD_BY_ONE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OrderRecordByOne entity) {
        // Clears the earlier bindings so a null string field ends up as NULL and not the previous
        // entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays unbound, and SQLite assigns a new row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bound without a null check because the int cannot be null; it is widened to long for
        // bindLong.
        stmt.bindLong(2, entity.getOrderID());

        String orderDate = entity.getOrderDate();
        if (orderDate != null) {
            // A null string leaves slot 3 unbound, which is stored as NULL.
            stmt.bindString(3, orderDate);
        }

        String printName = entity.getPrintName();
        if (printName != null) {
            stmt.bindString(4, printName);
        }
        // did fills the last slot, 5, matching DID's index 4 plus one.
        stmt.bindLong(5, entity.getDid());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OrderRecordByOne entity) {
        // Routes the platform statement through the DatabaseStatement overload so the binding
        // exists only once.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the id from the first of this entity's columns, at offset plus 0, and gives null
        // for a NULL value.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public OrderRecordByOne readEntity(Cursor cursor, int offset) {
        // The NOT NULL int columns are read with getInt alone, while nullable columns go through
        // an isNull check first.
        OrderRecordByOne entity = new OrderRecordByOne( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // orderID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // orderDate
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // printName
            cursor.getInt(offset + 4) // did
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, OrderRecordByOne entity, int offset) {
        // Updates an existing entity in place, field by field, in the same order as the
        // constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrderID(cursor.getInt(offset + 1));
        entity.setOrderDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPrintName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDid(cursor.getInt(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(OrderRecordByOne entity, long rowId) {
        // Gives the entity the row id SQLite assigned on insert, so later updates and deletes find
        // its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(OrderRecordByOne entity) {
        // A null entity gives a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OrderRecordByOne entity) {
        // No null check, so callers have to pass a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true allows updating these entities in place by key.
        return true;
    }

}
