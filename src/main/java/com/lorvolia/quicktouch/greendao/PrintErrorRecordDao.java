/*
 * greenDAO mapping between PrintErrorRecord objects and the PRINT_ERROR_RECORD table. The table
 * has a nullable row id, seven text fields and three int fields. One column order, from _id
 * through FOOD_COUNT, is repeated in Properties, createTable, bindValues and both readEntity
 * methods, so any added or moved column has to be changed in all of them. AbstractDao drives
 * bindValues on writes and readEntity on loads, and uses getKey, hasKey and updateKeyAfterInsert
 * to keep each entity tied to its row id.
 */
package com.lorvolia.quicktouch.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lorvolia.quicktouch.bean.PrintErrorRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PRINT_ERROR_RECORD".
 */
public class PrintErrorRecordDao extends AbstractDao<PrintErrorRecord, Long> {

    /**
     * DaoConfig takes the table name from this constant, and DaoUpgradeHelper names its backup
     * PRINT_ERROR_RECORD_TEMP from it.
     */
    public static final String TABLENAME = "PRINT_ERROR_RECORD";

    /**
     * Each first argument is a column index from 0 to 10. The bind slot is that index plus one,
     * and the cursor position is offset plus the index. Example: PrintIp, index 8, binds to slot 9
     * and is read at offset plus 8.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A primitive int, so ORDER_ID is declared NOT NULL and bound on every write.
         */
        public final static Property OrderId = new Property(1, int.class, "orderId", false, "ORDER_ID");
        public final static Property OrderNum = new Property(2, String.class, "orderNum", false, "ORDER_NUM");
        public final static Property Entid = new Property(3, String.class, "entid", false, "ENTID");
        public final static Property PrintTime = new Property(4, String.class, "printTime", false, "PRINT_TIME");
        public final static Property ErrorInfo = new Property(5, String.class, "errorInfo", false, "ERROR_INFO");
        public final static Property PrintName = new Property(6, String.class, "printName", false, "PRINT_NAME");
        public final static Property OrderDate = new Property(7, String.class, "orderDate", false, "ORDER_DATE");
        public final static Property PrintIp = new Property(8, String.class, "printIp", false, "PRINT_IP");
        /**
         * result and foodCount below are primitive ints too, with NOT NULL columns that are always
         * bound.
         */
        public final static Property Result = new Property(9, int.class, "result", false, "RESULT");
        public final static Property FoodCount = new Property(10, int.class, "foodCount", false, "FOOD_COUNT");
    }

    public PrintErrorRecordDao(DaoConfig config) {
        super(config);
    }

    public PrintErrorRecordDao(DaoConfig config, OrderDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true the statement gets IF NOT EXISTS and leaves an existing table as it is;
        // DaoMaster.OpenHelper passes false.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The three INTEGER NOT NULL columns have no default, so an insert has to supply them,
        // which bindValues always does.
        db.execSQL("CREATE TABLE " + constraint + "\"PRINT_ERROR_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORDER_ID\" INTEGER NOT NULL ," + // 1: orderId
                "\"ORDER_NUM\" TEXT," + // 2: orderNum
                "\"ENTID\" TEXT," + // 3: entid
                "\"PRINT_TIME\" TEXT," + // 4: printTime
                "\"ERROR_INFO\" TEXT," + // 5: errorInfo
                "\"PRINT_NAME\" TEXT," + // 6: printName
                "\"ORDER_DATE\" TEXT," + // 7: orderDate
                "\"PRINT_IP\" TEXT," + // 8: printIp
                "\"RESULT\" INTEGER NOT NULL ," + // 9: result
                "\"FOOD_COUNT\" INTEGER NOT NULL);"); // 10: foodCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table makes this statement fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRINT_ERROR_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PrintErrorRecord entity) {
        // Without clearing, a reused statement would keep an earlier entity's value in any slot
        // that a null field of this entity leaves unbound.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays unbound and stored as NULL, so SQLite assigns the row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bound with no null check because an int cannot be null; it is widened to long for
        // bindLong.
        stmt.bindLong(2, entity.getOrderId());

        // Each of the seven string fields follows the same rule: bound when non-null, otherwise
        // left unbound and stored as NULL.
        String orderNum = entity.getOrderNum();
        if (orderNum != null) {
            stmt.bindString(3, orderNum);
        }

        String entid = entity.getEntid();
        if (entid != null) {
            stmt.bindString(4, entid);
        }

        String printTime = entity.getPrintTime();
        if (printTime != null) {
            stmt.bindString(5, printTime);
        }

        String errorInfo = entity.getErrorInfo();
        if (errorInfo != null) {
            stmt.bindString(6, errorInfo);
        }

        String printName = entity.getPrintName();
        if (printName != null) {
            stmt.bindString(7, printName);
        }

        String orderDate = entity.getOrderDate();
        if (orderDate != null) {
            stmt.bindString(8, orderDate);
        }

        String printIp = entity.getPrintIp();
        // printIp goes to slot 9, after orderDate in slot 8, following the Property order.
        if (printIp != null) {
            stmt.bindString(9, printIp);
        }
        // result and foodCount take the last two slots, 10 and 11, matching indexes 9 and 10.
        stmt.bindLong(10, entity.getResult());
        stmt.bindLong(11, entity.getFoodCount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PrintErrorRecord entity) {
        // Wraps the platform statement so both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first of this entity's columns; a NULL there gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PrintErrorRecord readEntity(Cursor cursor, int offset) {
        // Arguments follow the Property order. For example, with offset 0, errorInfo comes from
        // position 5 and foodCount from position 10. Only the nullable text columns are checked
        // with isNull first.
        PrintErrorRecord entity = new PrintErrorRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // orderId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // orderNum
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // entid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // printTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // errorInfo
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // printName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // orderDate
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // printIp
            cursor.getInt(offset + 9), // result
            cursor.getInt(offset + 10) // foodCount
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PrintErrorRecord entity, int offset) {
        // Refreshes an existing entity in place, with the same offsets as the constructor call
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrderId(cursor.getInt(offset + 1));
        entity.setOrderNum(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEntid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPrintTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setErrorInfo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPrintName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOrderDate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPrintIp(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // result and foodCount are read directly with getInt because their columns are NOT NULL.
        entity.setResult(cursor.getInt(offset + 9));
        entity.setFoodCount(cursor.getInt(offset + 10));
    }

    @Override
    protected final Long updateKeyAfterInsert(PrintErrorRecord entity, long rowId) {
        // Stores the row id SQLite assigned on insert, so hasKey reports true afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PrintErrorRecord entity) {
        // Returns null for a null entity instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PrintErrorRecord entity) {
        // The entity must be non-null here, since there is no null check.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true allows updating these entities in place by key.
        return true;
    }

}
