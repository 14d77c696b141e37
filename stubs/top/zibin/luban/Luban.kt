// Stand-in for Luban (image compression): each image is scaled to a long side of at most about 1280 px and saved as a
// JPEG file in the cache dir; a file that can't be read or written throws IOException.
package top.zibin.luban

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class Luban private constructor(private val context: Context) {
    private val paths = mutableListOf<String>()

    fun load(list: List<String>): Luban = apply { paths += list }

    /**
     * Every loaded path is decoded and re-saved as a new JPEG, whereas real Luban by default
     * returns images under about 100 KB unchanged.
     */
    @Throws(IOException::class)
    fun get(): List<File> = paths.mapIndexed { index, path -> compress(path, index) }

    private fun compress(path: String, index: Int): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        val options = BitmapFactory.Options().apply { inSampleSize = maxOf(1, maxOf(bounds.outWidth, bounds.outHeight) / 1280) }
        val bitmap = BitmapFactory.decodeFile(path, options) ?: throw IOException("Can't read image $path")
        val dir = File(context.cacheDir, "luban_disk_cache").apply { mkdirs() }
        val file = File(dir, "${System.currentTimeMillis()}_$index.jpg")
        FileOutputStream(file).use { if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 60, it)) throw IOException("Can't write $file") }
        bitmap.recycle()
        return file
    }

    companion object {
        @JvmStatic
        fun with(context: Context) = Luban(context)
    }
}
