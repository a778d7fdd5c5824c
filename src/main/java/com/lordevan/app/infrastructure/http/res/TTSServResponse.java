/*
 * Holds a reply from a text-to-speech service: a status code, message, operation name, request id,
 * sequence number and a data string, plus a nested Addition with duration and frontend strings.
 * Every top-level scalar starts at 0 or an empty string and the constructor creates an empty
 * Addition, so a fresh instance has no null fields until a setter passes null.
 */
package com.lordevan.app.infrastructure.http.res;

public class TTSServResponse {

  /**
   * Non-static inner class, so each Addition needs an enclosing TTSServResponse instance to be
   * created, as the constructor does.
   */
  public class Addition {

    private String duration;
    private String frontend;

    public String getDuration() {
      return duration;
    }

    public String getFrontend() {
      return frontend;
    }

    public void setDuration(String duration) {
      this.duration = duration;
    }

    public void setFrontend(String frontend) {
      this.frontend = frontend;
    }
  }

  /**
   * Starts at 0 rather than null, so reading it before it is set still gives a usable number.
   */
  private Integer code = 0;

  private String data = "";

  private Addition addition;

  private String message = "";

  private String operation = "";

  /**
   * 本次请求的 ID 标识串
   */
  private String reqid = "";

  private Integer sequence = 0;

  /**
   * Fills addition eagerly so getAddition on a new object returns an empty Addition instead of
   * null; setAddition(null) can still clear it.
   */
  public TTSServResponse() {
    addition=new Addition();
  }

  public Addition getAddition() {
    return addition;
  }

  public Integer getCode() {
    return code;
  }

  public String getData() {
    return data;
  }

  public String getMessage() {
    return message;
  }

  public String getOperation() {
    return operation;
  }

  public String getReqid() {
    return reqid;
  }

  public Integer getSequence() {
    return sequence;
  }

  public void setAddition(Addition addition) {
    this.addition = addition;
  }

  public void setCode(Integer code) {
    this.code = code;
  }

  public void setData(String data) {
    this.data = data;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setOperation(String operation) {
    this.operation = operation;
  }

  public void setReqid(String reqid) {
    this.reqid = reqid;
  }

  public void setSequence(Integer sequence) {
    this.sequence = sequence;
  }
}
