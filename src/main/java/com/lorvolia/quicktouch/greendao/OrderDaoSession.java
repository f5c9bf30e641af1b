/*
 * Builds one greenDAO session over a database by preparing a per-session configuration for each of
 * the four entity tables, creating the matching DAO from it and registering that DAO under its
 * entity class. The constructor does all the setup in a fixed order: configs first, then the DAOs
 * that need them, then registration. The getters only hand back the DAOs built there.
 */
package com.lorvolia.quicktouch.greendao;

import com.lorvolia.quicktouch.bean.LoginAccount;
import com.lorvolia.quicktouch.bean.OrderRecord;
import com.lorvolia.quicktouch.bean.OrderRecordByOne;
import com.lorvolia.quicktouch.bean.PrintErrorRecord;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class OrderDaoSession extends AbstractDaoSession {

    private final DaoConfig loginAccountDaoConfig;
    private final DaoConfig orderRecordDaoConfig;
    private final DaoConfig orderRecordByOneDaoConfig;
    private final DaoConfig printErrorRecordDaoConfig;

    private final LoginAccountDao loginAccountDao;
    private final OrderRecordDao orderRecordDao;
    private final OrderRecordByOneDao orderRecordByOneDao;
    private final PrintErrorRecordDao printErrorRecordDao;

    /**
     * Expects daoConfigMap to hold an entry for each of the four DAO classes. A missing entry
     * makes get return null and the clone call throw, so the session is never built.
     */
    public OrderDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Cloning gives this session its own config, so initIdentityScope sets up an identity
        // scope of the given type here without changing the shared config kept in the map.
        loginAccountDaoConfig = daoConfigMap.get(LoginAccountDao.class).clone();
        loginAccountDaoConfig.initIdentityScope(type);

        orderRecordDaoConfig = daoConfigMap.get(OrderRecordDao.class).clone();
        orderRecordDaoConfig.initIdentityScope(type);

        orderRecordByOneDaoConfig = daoConfigMap.get(OrderRecordByOneDao.class).clone();
        orderRecordByOneDaoConfig.initIdentityScope(type);

        printErrorRecordDaoConfig = daoConfigMap.get(PrintErrorRecordDao.class).clone();
        printErrorRecordDaoConfig.initIdentityScope(type);

        loginAccountDao = new LoginAccountDao(loginAccountDaoConfig, this);
        orderRecordDao = new OrderRecordDao(orderRecordDaoConfig, this);
        orderRecordByOneDao = new OrderRecordByOneDao(orderRecordByOneDaoConfig, this);
        printErrorRecordDao=new PrintErrorRecordDao(printErrorRecordDaoConfig, this);

        // Registration lets the base session look up the right DAO from an entity's class, so
        // session-level calls on these entities reach the DAOs created above.
        registerDao(LoginAccount.class, loginAccountDao);
        registerDao(OrderRecord.class, orderRecordDao);
        registerDao(OrderRecordByOne.class, orderRecordByOneDao);
        registerDao(PrintErrorRecord.class, printErrorRecordDao);
    }

    public LoginAccountDao getLoginAccountDao() {
        return loginAccountDao;
    }

    public OrderRecordByOneDao getOrderRecordByOneDao() {
        return orderRecordByOneDao;
    }

    public OrderRecordDao getOrderRecordDao() {
        return orderRecordDao;
    }

    public PrintErrorRecordDao getPrintErrorRecordDao() {
        return printErrorRecordDao;
    }
}
