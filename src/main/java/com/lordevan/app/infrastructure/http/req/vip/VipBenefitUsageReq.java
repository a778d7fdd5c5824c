/*
 * Request body reporting how a membership benefit was used: a numeric type plus a free-text usage
 * string, both null until set.
 */
package com.lordevan.app.infrastructure.http.req.vip;

import java.io.Serializable;

public class VipBenefitUsageReq implements Serializable {

  /**
   * 使用类型
   */
  private Integer type;

  /**
   * 使用情况
   */
  private String usage;

  public Integer getType() {
    return type;
  }

  public String getUsage() {
    return usage;
  }

  public void setType(Integer type) {
    this.type = type;
  }

  public void setUsage(String usage) {
    this.usage = usage;
  }
}
