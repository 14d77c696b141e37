/*
 * Maps one key of an SPUtils store to a nullable typed value. On reads it picks the storage form
 * from the declared clazz, and on writes from the runtime type of the value.
 */
package com.alderio.gtgame.app

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * SharedPreferences delegate: Strings and Booleans are stored as they are, other objects as JSON.
 * A key that was never written (or was cleared) reads as null; writing null removes it.
 */
class APreference<T>(private val key: String, private val clazz: Class<T>, private val sp: SPUtils) :
    ReadWriteProperty<Any?, T?> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        // Checking contains first makes an absent key read as null instead of the store's default
        // value.
        if (!sp.contains(key)) return null
        // The branch follows clazz, not what was stored. Boolean::class.java is the primitive
        // boolean class, so a clazz of java.lang.Boolean falls through to the Gson branch.
        return when (clazz) {
            String::class.java -> sp.getString(key)
            Boolean::class.java -> sp.getBoolean(key)
            else -> GsonUtils.fromJson(sp.getString(key), clazz)
        } as T?
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        // Dispatch is on the value's runtime type, so a String is always stored raw whatever clazz
        // is.
        when (value) {
            null -> sp.remove(key)
            is String -> sp.put(key, value)
            is Boolean -> sp.put(key, value)
            else -> sp.put(key, GsonUtils.toJson(value))
        }
    }
}
