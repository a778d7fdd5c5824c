/*
 * Request body for creating a membership purchase order, naming the product by its number plus the
 * payment source, environment, platform and the user's openid. All five values are free-form
 * strings kept exactly as set; no field has a default, so any left unset is null.
 */
package com.lordevan.app.infrastructure.http.req.vip;

import java.io.Serializable;

/**
 * 创建会员开通订单
 */
public class CreateOrderReq implements Serializable {

  /**
   * 支付来源
   */
  private String from;

  /**
   * 用户 openid
   */
  private String openid;

  /**
   * 支付环境
   */
  private String payEnv;
  /**
   * 交易方式
   */
  private String payPlatform;

  /**
   * 商品编号
   */
  private String productSn;

  public String getFrom() {
    return from;
  }

  public String getOpenid() {
    return openid;
  }

  public String getPayEnv() {
    return payEnv;
  }

  public String getPayPlatform() {
    return payPlatform;
  }

  public String getProductSn() {
    return productSn;
  }

  /**
   * Only stores the value; nothing constrains which payment sources are accepted.
   */
  public void setFrom(String from) {
    this.from = from;
  }

  public void setOpenid(String openid) {
    this.openid = openid;
  }

  public void setPayEnv(String payEnv) {
    this.payEnv = payEnv;
  }

  public void setPayPlatform(String payPlatform) {
    this.payPlatform = payPlatform;
  }

  public void setProductSn(String productSn) {
    this.productSn = productSn;
  }
}
