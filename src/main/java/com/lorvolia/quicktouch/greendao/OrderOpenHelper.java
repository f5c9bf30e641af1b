/*
 * Opens the order database and, when the schema version changes, hands migration of the order,
 * login account and print error tables to DaoUpgradeHelper.
 */
package com.lorvolia.quicktouch.greendao;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

public class OrderOpenHelper extends DaoMaster.OpenHelper {
    public OrderOpenHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        DaoUpgradeHelper.getInstance().upgrade(db, OrderRecordDao.class, LoginAccountDao.class,
                PrintErrorRecordDao.class);
    }
}
