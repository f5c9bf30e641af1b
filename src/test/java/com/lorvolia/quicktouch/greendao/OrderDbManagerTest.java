/*
 * Tests how OrderDbManager stores, orders and deletes saved login accounts in SQLite under
 * Robolectric.
 */
package com.lorvolia.quicktouch.greendao;

import static org.junit.Assert.assertEquals;

import com.lorvolia.quicktouch.bean.LoginAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The saved login accounts in SQLite, as the login screen's drop-down uses them. */
@RunWith(RobolectricTestRunner.class)
public class OrderDbManagerTest {
    @Test
    public void accountsAreListedNewestFirstAndDeletedById() {
        OrderDbManager db = OrderDbManager.getInstance();
        // Empties the table first, so the counts below depend only on the two inserts made here.
        for (LoginAccount saved : db.queryAllAccounts()) {
            db.deleteAccount(saved.getId());
        }
        // A null id lets the database assign one, which deleteAccount later uses.
        db.insertAccount(new LoginAccount(null, "1", "13800000001", "123456", "一号店"));
        db.insertAccount(new LoginAccount(null, "2", "13800000002", "654321", "二号店"));

        List<LoginAccount> accounts = db.queryAllAccounts();
        assertEquals(2, accounts.size());
        // Newest first: the account inserted second is listed at index 0, so index 1 holds the
        // first one with its phone and password.
        assertEquals("二号店", accounts.get(0).getName());
        assertEquals("13800000001", accounts.get(1).getTel());
        assertEquals("123456", accounts.get(1).getPass());

        // Deletes the newest account by its assigned id, which leaves only the first one.
        db.deleteAccount(accounts.get(0).getId());
        accounts = db.queryAllAccounts();
        assertEquals(1, accounts.size());
        assertEquals("一号店", accounts.get(0).getName());
    }
}
