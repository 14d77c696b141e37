/*
 * Extension functions on ImageView that build Glide requests for cropped, centered, GIF, circular
 * and rounded images and start them into the receiving view. Most share one rule for placeholder
 * and error drawables: an explicit resource id wins, and a null falls back to ImageLoaderConfig
 * only when its showDefault flag is set. Otherwise no drawable is set at all. loadImage is the
 * exception: it always passes its Int arguments, which default to 0, and picks a GIF decoder by
 * inspecting a string source. Circle shapes come from CropCircleWithBorderTransformation.
 */
package com.module.lemlin.image

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * apply returns the same builder, so every option set inside it belongs to the request that into
 * starts.
 */
fun ImageView.loadCropImage(src: Any, placeholder: Int? = null, error: Int? = null) {
    Glide.with(this).asDrawable().centerCrop().load(src).apply {
        when (placeholder) {
            // With no explicit placeholder and showDefault off, the request has no placeholder.
            null -> if (ImageLoaderConfig.showDefault) {
                placeholder(ImageLoaderConfig.placeholder)
            }
            else -> placeholder(placeholder)
        }
        when (error) {
            null -> if (ImageLoaderConfig.showDefault) {
                error(ImageLoaderConfig.error)
            }
            else -> error(error)
        }
        // The request starts here, inside apply, because the value apply returns is not used
        // afterwards.
        into(this@loadCropImage)
    }
}

fun ImageView.loadCenterImage(src: Any, placeholder: Int? = null, error: Int? = null){
    // RESOURCE stores only the decoded and fitted result on disk, not the source data.
    Glide.with(this).asDrawable().fitCenter().load(src).diskCacheStrategy(DiskCacheStrategy.RESOURCE).apply {
        when(placeholder){
            null -> if (ImageLoaderConfig.showDefault){
                placeholder(ImageLoaderConfig.placeholder)
            }
            else -> placeholder(placeholder)
        }
        when(error){
            null -> if (ImageLoaderConfig.showDefault){
                error(ImageLoaderConfig.error)
            }
            else -> error(error)
        }
        into(this@loadCenterImage)
    }
}
fun ImageView.loadImage(
    uri: Any,
    placeholderImage: Int = 0,
    failureImage: Int = 0
) {
    Glide.with(context).run {
        when (uri) {
            is String -> {
                // Any string containing .gif anywhere is decoded as an animated GIF. For example,
                // a.gif?w=1 matches. Other strings and all non-string sources load as drawables.
                if (uri.indexOf(".gif") != -1) {
                    asGif().fitCenter()
                } else {
                    asDrawable().fitCenter()
                }
            }
            else -> asDrawable().fitCenter()
        }
    }.apply {
        // The builder chosen above is the value of the first run block, so load must be called
        // on it here.
        this.load(uri).placeholder(placeholderImage).error(failureImage).into(this@loadImage)
    }
}

fun ImageView.loadGif(
    src: Any,
    placeholder: Int? = null,
    error: Int? = null
) {
    Glide.with(this).asGif().centerCrop().load(src).apply {
        when (placeholder) {
            null -> if (ImageLoaderConfig.showDefault) {
                placeholder(ImageLoaderConfig.placeholder)
            }
            else -> placeholder(placeholder)
        }
        when (error) {
            null -> if (ImageLoaderConfig.showDefault) {
                error(ImageLoaderConfig.error)
            }
            else -> error(error)
        }
        into(this@loadGif)
    }
}

fun ImageView.loadCircleImage(
    src: Any,
    borderSize: Int = 0,
    borderColor: Int = 0,
    placeholder: Int? = null,
    error: Int? = null
) {
    // The circle crop and border are added after apply returns the builder, so the placeholder and
    // error options set inside it are kept.
    Glide.with(this).asDrawable().load(src).apply {
        when (placeholder) {
            null -> if (ImageLoaderConfig.showDefault) {
                placeholder(ImageLoaderConfig.placeholder)
            }
            else -> placeholder(placeholder)
        }
        when (error) {
            null -> if (ImageLoaderConfig.showDefault) {
                error(ImageLoaderConfig.error)
            }
            else -> error(error)
        }
    }.transform(CropCircleWithBorderTransformation(borderSize, borderColor)).into(this)
}

fun ImageView.loadRoundImage(
    src: Any,
    radius: Int = 5,
    placeholder: Int? = null,
    error: Int? = null,
    cornerType: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL
) {
    // Options and transformations are set before load on the same builder. FitCenter scales first,
    // then corners of radius pixels are rounded on the sides named by cornerType, with zero
    // margin.
    Glide.with(this).asDrawable().apply {
        when (placeholder) {
            null -> if (ImageLoaderConfig.showDefault) {
                placeholder(ImageLoaderConfig.placeholder)
            }
            else -> placeholder(placeholder)
        }
        when (error) {
            null -> if (ImageLoaderConfig.showDefault) {
                error(ImageLoaderConfig.error)
            }
            else -> error(error)
        }
    }.transform(MultiTransformation(FitCenter(), RoundedCornersTransformation(radius, 0, cornerType)))
        .load(src).into(this)
}
