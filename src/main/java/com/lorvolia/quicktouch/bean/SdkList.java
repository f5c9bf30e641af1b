/*
 * Describes one SDK entry as six text fields, each with a plain getter and setter and no checks;
 * every field is null until set.
 */
package com.lorvolia.quicktouch.bean;

/**
 * A third-party SDK the app uses, as listed on the privacy screen.
 */
public class SdkList {
    private String name;
    private String company;
    /**
     * What the SDK is used for, as free text.
     */
    private String objective;
    private String type;
    /**
     * The user information the SDK handles, kept as free text.
     */
    private String userInfo;
    /**
     * A plain string; nothing here checks its form.
     */
    private String link;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getObjective() {
        return objective;
    }

    public void setObjective(String objective) {
        this.objective = objective;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
