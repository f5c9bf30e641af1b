/*
 * Serializable pushed item that also serves as an XBanner entry: it stores id, title, cover,
 * description, info, creation date and delete and push flags, and the two overrides at the end
 * hand cover and title to the banner library.
 */
package com.lorvolia.quicktouch.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.io.Serializable;

public class HotPush extends SimpleBannerInfo implements Serializable {
  private int Id;
  private String title;
  private String cover;
  private String describtion;
  private String info;
  private String createDate;
  /**
   * Paired getters are isIsDelete and isIsPush, so bean properties read as isDelete and isPush.
   */
  private boolean isDelete;
  private boolean isPush;

  public String getCover() {
    return cover;
  }

  public String getCreateDate() {
    return createDate;
  }

  public String getDescribtion() {
    return describtion;
  }

  public int getId() {
    return Id;
  }

  public String getInfo() {
    return info;
  }

  public String getTitle() {
    return title;
  }

  public boolean isIsDelete() {
    return isDelete;
  }

  public boolean isIsPush() {
    return isPush;
  }

  public void setCover(String cover) {
    this.cover = cover;
  }

  public void setCreateDate(String createDate) {
    this.createDate = createDate;
  }

  public void setDescribtion(String describtion) {
    this.describtion = describtion;
  }

  public void setId(int id) {
    Id = id;
  }

  public void setInfo(String info) {
    this.info = info;
  }

  public void setIsDelete(boolean isDelete) {
    this.isDelete = isDelete;
  }

  public void setIsPush(boolean isPush) {
    this.isPush = isPush;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * Returns cover, so changing cover also changes the URL the banner reads; there is no separate
   * banner URL field.
   */
  @Override
  public String getXBannerUrl() {
    return cover;
  }

  @Override
  public String getXBannerTitle() {
    return title;
  }
}
