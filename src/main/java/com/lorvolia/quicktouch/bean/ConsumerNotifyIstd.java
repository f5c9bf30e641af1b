/*
 * Mutable holder of merchant name and mobile, goods name and an int goods count, with no
 * constructor beyond the implicit one.
 */
package com.lorvolia.quicktouch.bean;

public class ConsumerNotifyIstd {
  /**
   * Fields start with a capital letter; each setter takes a lower-case parameter, so it assigns
   * the field without this.
   */
  private String MerchantName;
  private String MerchantMobile;
  private String GoodsName;
  private int GoodsCount;

  public int getGoodsCount() {
    return GoodsCount;
  }

  public String getGoodsName() {
    return GoodsName;
  }

  public String getMerchantMobile() {
    return MerchantMobile;
  }

  public String getMerchantName() {
    return MerchantName;
  }

  public void setGoodsCount(int goodsCount) {
    GoodsCount = goodsCount;
  }

  public void setGoodsName(String goodsName) {
    GoodsName = goodsName;
  }

  public void setMerchantMobile(String merchantMobile) {
    MerchantMobile = merchantMobile;
  }

  public void setMerchantName(String merchantName) {
    MerchantName = merchantName;
  }
}
