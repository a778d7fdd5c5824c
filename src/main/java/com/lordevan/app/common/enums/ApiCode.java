/*
 * Enumerates API result codes, each pairing an integer code with a user-facing Chinese message.
 * Negative codes mark generic failures, 0 marks success, small positive codes mark business
 * outcomes, and 429 and 504 mirror HTTP statuses.
 */
package com.lordevan.app.common.enums;

/**
 * @description: api 返回码
 */
public enum ApiCode {

    NER_WORK_ERR(-3,"服务暂不可用,稍后再试"),
    Illegal_REQUEST(-2,"非法请求"),
    COMMON_ERR(-1,"失败"),
    SUCCESS(0,"成功"),
    USER_NOT_EXIST(1,"用户不存在"),
    SYSTEM_ERROR(2,"系统错误"),
    NOT_LOGIN(3,"未登录"),
    DATA_NOT_FOUND(4,"数据不存在"),
    REQ_PARAM_ERR(5,"请求参数错误"),
    RATE_LIMIT(6,"请求太快，请稍后再试"),

    NO_THE_SAME_PERSON(7,"没有权限操作"),
    /**
     * Shares its message with the previous constant, so callers must compare codes, not messages,
     * to tell the two apart.
     */
    NO_THE_SAME_DOC(8,"没有权限操作"),

    BIZ_ERR(9,"功能错误"),

    NOT_SUPPORT(10,"暂不支持"),

    STORAGE_SPACE_LIMIT(11,"存储空间不足"),

    NOT_NEED_SYNC_DOC_WITH_SERVER(12,"不需要与服务器同步文档"),



    /**
     * http protocol
     */
    StatusTooMany(429,"请求太快，请稍后再试"),
    TIME_OUT(504,"服务繁忙，请稍后再试");


    private final Integer code ;
    private final String msg ;

    ApiCode(Integer code, String msg ){
        this.code = code;
        this.msg = msg;
    }

    public Integer getCode() {
        return code;
    }


    public String getMsg() {
        return msg;
    }

}
