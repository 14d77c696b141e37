/*
 * Holds app preferences as delegated properties kept in two SPUtils stores: uid, userInfo and
 * userMine in the user store, and memberId, deviceId and the first-install flag in the default
 * store. Each property's get and set go through APreference with its key, class and store.
 * clearUser and clearDefault each wipe one store, and clear wipes both.
 */
package com.alderio.gtgame.app

import com.blankj.utilcode.util.SPUtils
import com.alderio.gtgame.entity.UserInfo
import com.alderio.gtgame.entity.UserMine

object SPSConstance {

    private const val SP_NAME_GT_USER = "GT_USER"
    private const val SP_NAME_GT_DEFAULT = "GT_DEFAULT"

    var uid: String? by APreference(
        "uid",
        String::class.java,
        SPUtils.getInstance(SP_NAME_GT_USER)
    )

    var userInfo: UserInfo? by APreference(
        "userInfo",
        UserInfo::class.java,
        SPUtils.getInstance(SP_NAME_GT_USER)
    )

    var userMine: UserMine? by APreference(
        "userMine",
        UserMine::class.java,
        SPUtils.getInstance(SP_NAME_GT_USER)
    )

    /**
     * memberId is kept in the default store, so clearUser leaves it in place along with deviceId
     * and isFirstInstall.
     */
    var memberId: String? by APreference(
        "memberId",
        String::class.java,
        SPUtils.getInstance(SP_NAME_GT_DEFAULT)
    )

    var deviceId: String? by APreference(
        "deviceId",
        String::class.java,
        SPUtils.getInstance(SP_NAME_GT_DEFAULT)
    )

    var isFirstInstall: Boolean? by APreference(
        "isFirstInstall",
        Boolean::class.java,
        SPUtils.getInstance(SP_NAME_GT_DEFAULT)
    )

    fun clearUser() {
        SPUtils.getInstance(SP_NAME_GT_USER).clear()
    }

    fun clearDefault() {
        SPUtils.getInstance(SP_NAME_GT_DEFAULT).clear()
    }

    fun clear() {
        SPUtils.getInstance(SP_NAME_GT_USER).clear()
        SPUtils.getInstance(SP_NAME_GT_DEFAULT).clear()
    }

}
