/*
 * Gates navigation on whether SPSConstance.uid is set. With a non-empty uid, the requested
 * activity or block runs at once. Otherwise AccessActivity is started with an AccessAction and,
 * for class targets, a LoginCarrier stored under the keys below so the original jump can be
 * replayed.
 */
package com.alderio.gtgame.main

import android.app.Activity
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.alderio.gtgame.app.SPSConstance
import com.alderio.gtgame.main.access.AccessActivity

// 权限判断时携带的数据集合 {KEY_ACCESS_ACTION:AccessAction,KEY_ACCESS_CARRIER:LoginCarrier}
const val KEY_ACCESS_ACTION = "KEY_ACCESS_ACTION"
const val KEY_ACCESS_CARRIER = "KEY_ACCESS_CARRIER"

/**
 * 登录判断
 * @param bundle 是否携带参数
 * @param clz    跳转界面
 * @param action  访问动作
 */
fun checkLogin(bundle: Bundle? = null, clz: Class<out Activity>, action: AccessAction = AccessAction.LOGIN) {
    val carrier = LoginCarrier(bundle, clz)
    // A null or empty uid counts as not logged in.
    if (SPSConstance.uid.isNullOrEmpty()) toAccessActivity(action, carrier)
    else carrier()
}

fun checkLogin(clz: Class<out Activity>) {
    checkLogin(null, clz)
}

fun checkLogin(block: () -> Unit) {
    if (SPSConstance.uid.isNullOrEmpty())
        // The lambda form passes no carrier, so the block is not kept for later and is dropped
        // when the user is not logged in.
        toAccessActivity()
    else
        block()
}

/**
 * 登录判断
 */
fun checkLogin(): Boolean {
    return !SPSConstance.uid.isNullOrEmpty()
}

/**
 * 跳转AccessActivity
 * @param action 访问动作
 * @param carrier 携带的数据
 */
fun toAccessActivity(action: AccessAction = AccessAction.LOGIN, carrier: LoginCarrier? = null) {
    val data = Bundle()
    data.putSerializable(KEY_ACCESS_ACTION, action)
    if (carrier != null) data.putParcelable(KEY_ACCESS_CARRIER, carrier)
    ActivityUtils.startActivity(data, AccessActivity::class.java)
}
