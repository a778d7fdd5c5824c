/*
 * Enumerates event SNs, each pairing a lowercase snake_case value string with a Chinese
 * description; nothing here sends or records events.
 */
package com.lordevan.app.common.enums

/**
 * 事件SN列举
 */
enum class EventSnEnums (val value: String, val desc: String) {

    /**
     * Constant names mix Title_Case and UPPER_CASE, so match events on value rather than on the
     * constant name's casing.
     */
    Initial_Entry_Popup_Yes("initial_entry_popup_yes", "初始入口弹窗同意"),
    Initial_Entry_Popup_No("initial_entry_popup_no", "初始入口弹窗不同意"),
    To_Login_Btn("to_login_btn", "去登录按钮"),
    Get_Verify_Code_Btn("get_verify_code_btn", "获取验证码按钮"),
    Login_Btn("login_btn", "登录按钮"),
    Password_Login("password_login", "密码登录"),
    Verify_Code_Login("verify_code_login", "验证码登录"),
    Login_Success("login_success", "登录成功"),
    Login_Failed("login_failed", "登录失败"),
    New_Doc_Btn("new_doc_btn", "新建文档"),
    New_Folder_Btn("new_folder_btn", "新建文件夹"),
    New_Doc_From_Template("new_doc_from_template", "从模板创建文件"),
    VIEW_DOC("view_doc", "预览文档"),
    Filter_DOC("filter_doc", "只看文档"),
    Cover_DOC("cover_doc", "蒙住文档"),
    Edit_DOC("edit_doc", "编辑文档"),
    ADJUST_DOC("adjust_doc", "调整文档"),
    ENTER_VIP_BUY("enter_vip_buy", "进入会员购买页"),

    /**
     * Import and export form a separate group, but their values follow the same lowercase pattern.
     */
    IMPORT_BTN("import_btn", "导入文档"),
    EXPORT_BTN("export_btn", "导出文档"),
}
