/*
 * Rebuilds the tables of the given DAOs while keeping their rows. upgrade runs four passes in
 * order, each over all DAOs. It copies each existing table into a temporary backup, drops every
 * table, recreates every table through the DAO's static methods found by reflection, and then
 * copies back the columns that the backup and the new schema share before dropping the backup.
 * Columns that only the new schema has start empty, and columns that only the old table had are
 * lost.
 */
package com.lorvolia.quicktouch.greendao;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Moves to a new schema while keeping the rows: each table is copied aside, dropped and created
 * anew, and the columns the old and new table share are copied back.
 */
public class DaoUpgradeHelper {
    /**
     * Appended to a table name to name its backup, e.g. ORDER_RECORD becomes ORDER_RECORD_TEMP.
     */
    private static final String TEMP_SUFFIX = "_TEMP";
    /**
     * Created lazily on first getInstance; it holds no state, since every helper method is static.
     */
    private static DaoUpgradeHelper instance;

    public static DaoUpgradeHelper getInstance() {
        if (instance == null) {
            instance = new DaoUpgradeHelper();
        }
        return instance;
    }

    @SafeVarargs
    public final void upgrade(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            // DaoConfig reads the DAO class's TABLENAME and Properties, so the table name is the
            // one the DAO itself uses.
            String table = new DaoConfig(db, daoClass).tablename;
            if (tableExists(db, table)) {
                // Removes a backup that is still there under the same name, so the CREATE below
                // does not fail on it.
                db.execSQL("DROP TABLE IF EXISTS \"" + table + TEMP_SUFFIX + "\"");
                // CREATE TABLE AS SELECT copies rows and column names but no constraints;
                // TEMPORARY places the copy in the temp schema for this connection only, which is
                // why tableExists also searches sqlite_temp_master.
                db.execSQL("CREATE TEMPORARY TABLE \"" + table + TEMP_SUFFIX + "\" AS SELECT * FROM \"" + table + "\"");
            }
        }
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            // true adds IF EXISTS, so a DAO whose table was never created drops without error.
            invokeTableMethod(daoClass, "dropTable", db, true);
        }
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            // Plain CREATE TABLE is safe here because the previous pass dropped every one of these
            // tables.
            invokeTableMethod(daoClass, "createTable", db, false);
        }
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(db, daoClass);
            String temp = config.tablename + TEMP_SUFFIX;
            // Tables that had nothing to back up, such as ones new in this schema, are left empty.
            if (!tableExists(db, temp)) {
                continue;
            }
            List<String> oldColumns = getColumns(db, temp);
            List<String> columns = new ArrayList<>();
            // Walks the new schema's columns and keeps those the backup also has, matched by exact
            // name. Example: if LOGIN_ACCOUNT had _id, UID, TEL and PASS and now adds NAME, the
            // list is _id, UID, TEL, PASS and NAME stays NULL.
            for (String column : config.allColumns) {
                if (oldColumns.contains(column)) {
                    columns.add("\"" + column + "\"");
                }
            }
            // With no shared column nothing is copied, but the backup is still dropped below.
            if (columns.size() > 0) {
                String joined = join(columns);
                db.execSQL("INSERT INTO \"" + config.tablename + "\" (" + joined + ") SELECT " + joined + " FROM \"" + temp + "\"");
            }
            db.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
        }
    }

    private static void invokeTableMethod(Class<? extends AbstractDao<?, ?>> daoClass, String method, Database db, boolean flag) {
        try {
            // Calls the static createTable or dropTable(Database, boolean) with a null receiver;
            // getDeclaredMethod finds only methods the DAO class declares itself, not inherited
            // ones.
            daoClass.getDeclaredMethod(method, Database.class, boolean.class).invoke(null, db, flag);
        } catch (Exception e) {
            // Reflection errors and SQL errors thrown inside the invoked method both end the
            // upgrade as an unchecked exception.
            throw new RuntimeException(method + " failed for " + daoClass.getSimpleName(), e);
        }
    }

    private static boolean tableExists(Database db, String table) {
        Cursor cursor = null;
        try {
            // Looks up tables and views of the main schema by exact name; a count above zero means
            // the name exists.
            cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type IN (?, ?) AND name = ?",
                    new String[]{"table", "view", table});
            if (cursor.moveToFirst() && cursor.getInt(0) > 0) {
                return true;
            }
            // The first cursor is closed here because the variable is reused, and finally closes
            // only the last cursor assigned.
            cursor.close();
            // Temporary tables, including the backups made in upgrade, are listed here rather than
            // in sqlite_master.
            cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_temp_master WHERE type = ? AND name = ?",
                    new String[]{"table", table});
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private static List<String> getColumns(Database db, String table) {
        Cursor cursor = null;
        try {
            // LIMIT 0 fetches no rows, but the cursor still reports the table's column names.
            cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null);
            return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Joins with a bare comma; callers pass names that already carry their double quotes.
     */
    private static String join(List<String> items) {
        StringBuilder sb = new StringBuilder();
        for (String item : items) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(item);
        }
        return sb.toString();
    }
}
