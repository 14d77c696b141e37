/*
 * Wraps a target activity class and optional extras so that a jump can be stored in a Bundle as a
 * Parcelable and performed later by invoking the object. Writing and reading the parcel must use
 * the same order: the Bundle first, then the class as a Serializable.
 */
package com.alderio.gtgame.main

import android.app.Activity
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.ActivityUtils

/**
 * @Path com.alderio.gtgame.main.LoginCarrier
 * @Description：登录判断Carrier
 */
data class LoginCarrier(
    val mBundle: Bundle? = null,
    val mClass: Class<out Activity>
) : Parcelable {

    /**
     * 跳转界面
     */
    operator fun invoke() {
        // A null bundle uses the overload without extras; otherwise the extras are passed to the
        // started activity.
        if (mBundle == null) ActivityUtils.startActivity(mClass)
        else ActivityUtils.startActivity(mBundle, mClass)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LoginCarrier> {

            override fun createFromParcel(source: Parcel): LoginCarrier {
                // 读取序列化对象参数
                return LoginCarrier(
                    source.readBundle(),
                    source.readSerializable() as Class<out Activity>
                )
            }

            override fun newArray(size: Int): Array<LoginCarrier?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // 保存序列化对象参数
        dest.writeBundle(mBundle)
        dest.writeSerializable(mClass)
    }

}
