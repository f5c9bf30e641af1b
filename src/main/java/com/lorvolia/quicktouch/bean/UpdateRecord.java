/*
 * Holds one version entry as three text fields with plain getters and setters; version and time
 * are kept as given, so any ordering or comparison is left to whoever reads them.
 */
package com.lorvolia.quicktouch.bean;

/**
 * One released app version.
 */
public class UpdateRecord {
    private String version;
    private String content;
    private String time;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
