/*
 * Opens the local order database once and offers small operations on saved login accounts,
 * per-printer order records, one-dish-per-ticket order records and print error records. The
 * constructor opens the database through OrderOpenHelper and builds one DaoMaster and session, and
 * every data method goes through that session's DAOs. Order records are stamped with today's date
 * string from DateFormatter at insert, and the query and cleanup methods match on that same
 * string, so the format must stay the same on both sides. Each data method catches any exception
 * and only logs or prints it, so callers never see a failure; the queries then return an empty
 * list.
 */
package com.lorvolia.quicktouch.greendao;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.bean.LoginAccount;
import com.lorvolia.quicktouch.bean.OrderRecord;
import com.lorvolia.quicktouch.bean.OrderRecordByOne;
import com.lorvolia.quicktouch.bean.PrintErrorRecord;
import com.lorvolia.quicktouch.util.DateFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * description：数据库初始化类
 */

public class OrderDbManager {

    private OrderOpenHelper dbHelper;
    private SQLiteDatabase database;
    private DaoMaster daoMaster;
    private OrderDaoSession daoSession;

    /**
     * Needs MyApplication.instance to be set before it runs. It opens a writable database on the
     * calling thread, so the first getInstance call pays the cost of opening and, through
     * OrderOpenHelper, of any schema upgrade. Calling this constructor directly opens a second
     * helper and session instead of reusing the shared one.
     */
    public OrderDbManager() {
        dbHelper = new OrderOpenHelper(MyApplication.instance.getApplicationContext(), "orderDB");
        database = dbHelper.getWritableDatabase();
        daoMaster = new DaoMaster(database);
        daoSession = daoMaster.newSession();
    }

    /**
     * Holder idiom: the JVM creates INSTANCE only when getInstance first touches this class, and
     * class initialization makes that creation happen once, even across threads.
     */
    private static class InstanceHolder {
        private static final OrderDbManager INSTANCE = new OrderDbManager();
    }

    public static OrderDbManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 插入一个账户
     */
    public void insertAccount(LoginAccount account) {
        try {
            daoSession.getLoginAccountDao().insert(account);
            Log.i("login", "用户添加成功");
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("login", e.toString());
        }
    }

    /**
     * 查询所有登录保存过的账户
     */
    public List<LoginAccount> queryAllAccounts() {
        List<LoginAccount> accounts = new ArrayList<>();
        try {
            // Descending Id order puts the accounts with the highest keys first.
            accounts = daoSession.getLoginAccountDao().queryBuilder().orderDesc(LoginAccountDao.Properties.Id).build().list();
            Log.i("login", "历史账号：" + accounts.size());
            return accounts;
        } catch (Exception e) {
            Log.i(logTag, "查询失败--" + e.toString());
            return accounts;
        }
    }

    /**
     * 删除一个账户
     */
    public void deleteAccount(Long id) {
        try {
            daoSession.getLoginAccountDao().deleteByKey(id);
            Log.i("login", "删除用户成功");
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("login", "删除用户失败：" + e.toString());
        }
    }

    /**
     * Tag shared by the order-record logs; queryAllAccounts also uses it for its failure message.
     */
    public static final String logTag = "c";

    /**
     * 添加一个订单记录
     */
    public void insertOrderRecord(int orderID, String printName) {
        try {
            OrderRecord record = new OrderRecord();
            // The date is stored as a formatted string rather than a timestamp, and the date
            // queries below compare against this exact string.
            record.setOrderDate(DateFormatter.formatDate(new Date()));
            record.setPrintName(printName);
            record.setOrderID(orderID);

            daoSession.getOrderRecordDao().insert(record);
            Log.i(logTag, "添加成功--id：" + orderID + ",打印机：" + printName);

        } catch (Exception e) {
            Log.i(logTag, "添加失败--id：" + orderID + ",打印机：" + printName);
        }
    }

    /**
     * 删除一个订单记录
     */
    public void deleteOrderRecord(int orderID, String printName) {
        try {
            // unique returns null when nothing matches, and throws when more than one row has this
            // printer and order id; that case lands in the catch and is logged as a failed delete.
            OrderRecord orderRecord = daoSession.getOrderRecordDao().queryBuilder()
                    .where(OrderRecordDao.Properties.PrintName.eq(printName),
                            OrderRecordDao.Properties.OrderID.eq(orderID))
                    .unique();

            if (orderRecord != null) {
                daoSession.getOrderRecordDao().delete(orderRecord);
                Log.i(logTag, "删除成功--id：" + orderID + ",打印机：" + printName);
            } else {
                Log.i(logTag, "不存在--id：" + orderID + ",打印机：" + printName);
            }

        } catch (Exception e) {
            Log.i(logTag, "删除失败--id：" + orderID + ",打印机：" + printName);
        }
    }

    /**
     * 根据打印机名和                  订单日期查询订单记录
     */
    public List<OrderRecord> queryOrderRecords(String printName, String date) {
        ArrayList<OrderRecord> records = new ArrayList<>();

        try {
            return daoSession.getOrderRecordDao().queryBuilder()
                    .where(OrderRecordDao.Properties.PrintName.eq(printName),
                            OrderRecordDao.Properties.OrderDate.eq(date))
                    .build().list();

        } catch (Exception e) {
            Log.i(logTag, "查询失败--" + e.toString());
            return records;
        }
    }

    /**
     * 删除某个打印机的所有订单
     */
    public void deleteOrderRecordsByPrintName(String printName) {
        try {
            List<OrderRecord> records = daoSession.getOrderRecordDao().queryBuilder()
                    .where(OrderRecordDao.Properties.PrintName.eq(printName))
                    .list();
            // deleteInTx removes all matched rows in one transaction; an empty list leaves the
            // table unchanged.
            daoSession.getOrderRecordDao().deleteInTx(records);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 删除（过期）非当天的订单记录
     */
    public void deleteOldOrderRecords() {
        try {
            // Keeps only the rows whose stored date string equals today's. Any other string,
            // including one written in a different format, counts as old and is deleted, while
            // rows with a null date do not match SQL's not-equal test and stay.
            List<OrderRecord> orderRecords = daoSession.getOrderRecordDao().queryBuilder()
                    .where(OrderRecordDao.Properties.OrderDate.notEq(DateFormatter.formatDate(new Date())))
                    .list();
            daoSession.getOrderRecordDao().deleteInTx(orderRecords);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 一菜一单---添加一个订单记录
     */
    public void insertOrderRecordByOne(int orderID, int oid, String printName) {
        try {
            OrderRecordByOne record = new OrderRecordByOne();
            record.setOrderDate(DateFormatter.formatDate(new Date()));
            record.setPrintName(printName);
            record.setOrderID(orderID);

            record.setDid(oid);

            daoSession.getOrderRecordByOneDao().insert(record);
            Log.i(logTag, "添加成功--id：" + orderID + ",oid：" + oid + ",打印机：" + printName);

        } catch (Exception e) {
            Log.i(logTag, "添加失败--id：" + orderID + ",oid：" + oid + ",打印机：" + printName);
        }
    }

    /**
     * 一菜一单---根据打印机名和                  订单日期查询订单记录
     */
    public List<OrderRecordByOne> queryOrderRecordByOne(String printName, String date) {
        ArrayList<OrderRecordByOne> records = new ArrayList<>();

        try {
            return daoSession.getOrderRecordByOneDao().queryBuilder()
                    .where(OrderRecordByOneDao.Properties.PrintName.eq(printName),
                            OrderRecordByOneDao.Properties.OrderDate.eq(date))
                    .build().list();

        } catch (Exception e) {
            Log.i(logTag, "一菜一单查询失败--" + e.toString());
            return records;
        }
    }

    /**
     * 一菜一单---删除一个订单选项
     */
    public void deleteOrderByOne(int orderID, String printName) {
        try {
            // Unlike deleteOrderRecord, this removes every matching row, because
            // insertOrderRecordByOne can add several rows with the same order id and printer.
            List<OrderRecordByOne> orderRecordByOnes = daoSession.getOrderRecordByOneDao().queryBuilder()
                    .where(OrderRecordByOneDao.Properties.PrintName.eq(printName),
                            OrderRecordByOneDao.Properties.OrderID.eq(orderID))
                    .list();
            if (orderRecordByOnes != null) {
                daoSession.getOrderRecordByOneDao().deleteInTx(orderRecordByOnes);
                Log.i(logTag, "一菜一单删除成功--id：" + orderID + ",打印机：" + printName);

            } else {
                Log.i(logTag, "不存在--id：" + orderID + ",打印机：" + printName);
            }

        } catch (Exception e) {
            Log.i(logTag, "一菜一单删除失败--id：" + orderID + ",打印机：" + printName);
        }
    }

    /**
     * 删除（过期）非当天的打印错误订单记录
     */
    public void deleteOldPrintErrorRecords() {
        try {
            // Same date-string rule as deleteOldOrderRecords, applied to print error records.
            List<PrintErrorRecord> orderRecords = daoSession.getPrintErrorRecordDao().queryBuilder()
                    .where(PrintErrorRecordDao.Properties.OrderDate.notEq(DateFormatter.formatDate(new Date())))
                    .list();
            daoSession.getPrintErrorRecordDao().deleteInTx(orderRecords);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
