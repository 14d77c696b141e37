/*
 * Glide bitmap transformation that crops an image to a circle and strokes a ring of borderColor,
 * borderSize pixels wide, around its edge. The cache key, equals and hashCode all depend on the
 * same two fields, so requests with equal settings share cached results.
 */
package com.module.lemlin.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest
import jp.wasabeef.glide.transformations.BitmapTransformation

class CropCircleWithBorderTransformation constructor(
    val borderSize: Int = 0,
    val borderColor: Int = 0
) : BitmapTransformation() {

    private val id = "com.module.lemlin.image.CropCircleWithBorderTransformation.2"

    override fun transform(context: Context, pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val bitmap: Bitmap = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)
        bitmap.density = toTransform.density
        val paint = Paint().apply {
            color = borderColor
            style = Paint.Style.STROKE
            strokeWidth = borderSize.toFloat()
            isAntiAlias = true
        }
        // A stroke is centered on its path, so the radius is reduced by half the stroke. For a
        // 100px bitmap with borderSize 4, the radius is 48 and the ring spans 46 to 50, inside the
        // bitmap.
        Canvas(bitmap).drawCircle(
            bitmap.width / 2F, bitmap.height / 2F, Math.min(bitmap.width, bitmap.height) / 2F - borderSize / 2F, paint
        )
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Changing id gives new disk cache entries for every setting.
        messageDigest.update((id + borderSize + borderColor).toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean {
        return other is CropCircleWithBorderTransformation && other.borderSize == borderSize && other.borderColor == borderColor
    }

    override fun hashCode(): Int {
        return id.hashCode() + borderSize * 100 + borderColor + 10
    }
}
