// Stand-in for Matisse (image picker): forResult starts the system's image picker, obtainPathResult gives the picked
// files' paths (content uris are copied to the cache by utilcode's UriUtils). Capture, counting and theme are not used.
package com.zhihu.matisse

import android.app.Activity
import android.content.Intent
import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.UriUtils
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy

class Matisse private constructor(private val activity: Activity, private val fragment: Fragment?) {

    fun choose(mimeTypes: Set<MimeType>): SelectionCreator = SelectionCreator(this, mimeTypes)

    internal fun startForResult(intent: Intent, requestCode: Int) {
        if (fragment != null) fragment.startActivityForResult(intent, requestCode)
        else activity.startActivityForResult(intent, requestCode)
    }

    companion object {
        @JvmStatic
        fun from(activity: Activity) = Matisse(activity, null)

        @JvmStatic
        fun from(fragment: Fragment) = Matisse(fragment.requireActivity(), fragment)

        @JvmStatic
        fun obtainPathResult(data: Intent?): List<String> {
            val clip = data?.clipData
            val uris = if (clip != null) (0 until clip.itemCount).map { clip.getItemAt(it).uri } else listOfNotNull(data?.data)
            return uris.mapNotNull { UriUtils.uri2File(it)?.path }
        }
    }
}

class SelectionCreator internal constructor(private val matisse: Matisse, private val mimeTypes: Set<MimeType>) {
    /**
     * Here it only chooses between single and multiple picking; Matisse also caps the selection at
     * this number.
     */
    private var maxSelectable = 1

    /**
     * Ignored here, like the other settings that return this unchanged; Matisse shows a camera
     * entry when capture is enabled.
     */
    fun capture(enable: Boolean) = this

    fun captureStrategy(captureStrategy: CaptureStrategy) = this

    fun countable(countable: Boolean) = this

    fun maxSelectable(maxSelectable: Int) = apply { this.maxSelectable = maxSelectable }

    fun imageEngine(imageEngine: GlideEngine) = this

    fun theme(@StyleRes themeId: Int) = this

    fun forResult(requestCode: Int) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.map { it.mimeTypeName }.toTypedArray())
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1)
        matisse.startForResult(intent, requestCode)
    }
}

enum class MimeType(val mimeTypeName: String) {
    JPEG("image/jpeg"), PNG("image/png"), GIF("image/gif"), BMP("image/x-ms-bmp"), WEBP("image/webp");

    companion object {
        @JvmStatic
        fun ofImage(): Set<MimeType> = values().toSet()
    }
}
