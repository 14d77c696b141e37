/*
 * Gates navigation on login state. The user counts as logged in only when SpsConstance.uid is
 * neither null nor empty. Otherwise AccessActivity is started with an AccessAction, and sometimes
 * a LoginCarrier, in its extras. Otherwise the destination or block runs at once.
 */
package com.game.box.main

import android.app.Activity
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.game.base.app.AccessAction
import com.game.base.app.SpsConstance
import com.game.box.main.access.AccessActivity

const val KEY_ACCESS_ACTION = "KEY_ACCESS_ACTION"
const val KEY_ACCESS_CARRIER = "KEY_ACCESS_CARRIER"

//外部跳转带参数拦截
fun checkLogin(
    bundle: Bundle? = null,
    clz: Class<out Activity>,
    action: AccessAction = AccessAction.LOGIN
) {
    // The carrier is built first, so the same object is either invoked now or parcelled into
    // AccessActivity's extras.
    val finish = LoginCarrier(bundle, clz)
    if (SpsConstance.uid.isNullOrEmpty()) toAccessActivity(action, finish)
    else finish()
}

//外部跳转带参数拦截
fun checkLogin(
    bundle: Bundle? = null,
    clz: String,
    action: AccessAction = AccessAction.LOGIN
) {
    val finish = LoginCarrier(bundle, destination = clz)
    if (SpsConstance.uid.isNullOrEmpty()) toAccessActivity(action, finish)
    else finish()
}

fun checkLogin(clz: Class<out Activity>) {
    checkLogin(null, clz)
}

fun checkLogin(clz: String) {
    checkLogin(null, clz)
}

/**
 * No carrier is passed here, so the block is not resumed after login.
 */
fun checkLogin(block: () -> Unit) {
    if (SpsConstance.uid.isNullOrEmpty()) toAccessActivity()
    else block()
}

fun checkLogin(): Boolean {
    return !SpsConstance.uid.isNullOrEmpty()
}

fun checkRealName(block: () -> Unit) {
    val userInfo = SpsConstance.userInfo
    // Login problems are checked before verification. For example, a stored idcard and name with
    // verify_info 0 lead to the VERIFICATION action.
    if (userInfo == null || SpsConstance.uid.isNullOrEmpty()) toAccessActivity()
    else if (userInfo.idcard.isNullOrEmpty() || userInfo.name.isNullOrEmpty()
        || userInfo.verify_info != 1
    ) toAccessActivity(AccessAction.VERIFICATION)
    else block()
}

//内部拦截
fun toAccessActivity(action: AccessAction = AccessAction.LOGIN, finish: LoginCarrier? = null) {
    val bundle = Bundle()
    bundle.putSerializable(KEY_ACCESS_ACTION, action)
    // The carrier key is left out of the extras when no carrier is given.
    if (finish != null) bundle.putParcelable(KEY_ACCESS_CARRIER, finish)
    ActivityUtils.startActivity(bundle, AccessActivity::class.java)
}
