package com.lorvolia.quicktouch.bean;

/**
 * A saved login (table LOGIN_ACCOUNT): the account's uid, the phone it logs in with, its password
 * and the merchant name. The id stays null until the row is inserted.
 */
public class LoginAccount {
    /**
     * A boxed Long, so null can mark "not inserted yet"; a primitive would read 0.
     */
    private Long id;
    private String uid;
    private String tel;
    private String pass;
    private String name;

    public LoginAccount(Long id, String uid, String tel, String pass, String name) {
        this.id = id;
        this.uid = uid;
        this.tel = tel;
        this.pass = pass;
        this.name = name;
    }
    /**
     * The empty constructor lets a mapper build the object field by field.
     */
    public LoginAccount() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getUid() {
        return this.uid;
    }
    public void setUid(String uid) {
        this.uid = uid;
    }
    public String getTel() {
        return this.tel;
    }
    public void setTel(String tel) {
        this.tel = tel;
    }
    public String getPass() {
        return this.pass;
    }
    public void setPass(String pass) {
        this.pass = pass;
    }
    public String getName() {
        return this.name;
    }
    public void setName(String name) {
        this.name = name;
    }
}
