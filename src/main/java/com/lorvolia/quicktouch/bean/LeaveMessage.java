/*
 * Holds one row of a comment or notice list as plain fields, each read and written through its own
 * getter and setter, with no checks or conversion; the ints start at 0 and the strings at null
 * until set.
 */
package com.lorvolia.quicktouch.bean;

/**
 * A customer comment (id, avatar, nickname, likes, text, time) or a notice (title, content, time).
 */
public class LeaveMessage {
    private int id;
    private String avatar;
    private String nickname;
    /**
     * Kept as an int, so a missing count reads as 0 and never as null.
     */
    private int like;
    private String content;
    /**
     * Stays text exactly as set; nothing here parses or orders it.
     */
    private String time;
    /**
     * Null until setTitle is called, just as the comment-only fields stay empty on a notice.
     */
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
