/*
 * Lists the account flows a screen can request, each with a display title; all five LOGIN variants
 * share one title.
 */
package com.alderio.gtgame.main

/**
 * 验证
 */
enum class AccessAction(val title: String) {
    LOGIN("登录"),
    LOGIN_AUTH("登录"),
    LOGIN_FAB("登录"),
    LOGIN_CUT("登录"),
    LOGIN_BAIDU("登录"),

    REGISTER("注册"),
    PHONE_BIND("绑定手机号"),
    PHONE_VERIFY("验证原手机号"),
    VERIFICATION("实名认证"),
    SETTING_QQ("设置QQ"),
    SETTING_NICKNAME("设置昵称"),

    PWD_FORGET("忘记密码"),
    PWD_CHANGE("修改密码");
}
