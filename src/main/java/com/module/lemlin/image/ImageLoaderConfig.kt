/*
 * App-wide fallback drawables the loaders use only when showDefault is true.
 */
package com.module.lemlin.image

import androidx.annotation.DrawableRes

object ImageLoaderConfig {

    @DrawableRes
    var placeholder: Int = 0

    @DrawableRes
    var error: Int = 0

    var showDefault: Boolean = false

}
