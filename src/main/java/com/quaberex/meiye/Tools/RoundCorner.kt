/*
 * Glide transformation that redraws an image with each corner rounded by its own radius. The
 * constructor converts the dp radii to pixels once. transform clips the source through a
 * rounded-rectangle path onto a pooled bitmap of the same size. The dp values go into a string ID
 * whose bytes form the disk cache key, while equals and hashCode compare the pixel radii.
 */
package com.quaberex.meiye.Tools

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class RoundCorner : BitmapTransformation {
    private val ID: String
    private val leftTop: Float
    private val rightTop: Float
    private val leftBottom: Float
    private val rightBottom: Float
    private val ID_BYTES: ByteArray

    /**
     * Parameters run clockwise from the top left. Each defaults to 0, which leaves that corner
     * square.
     */
    constructor(context: Context, leftTop: Float = 0f, rightTop: Float = 0f, rightBottom: Float = 0f, leftBottom: Float = 0f) {
        ID = "com.jadynai.kotlindiary.RoundCorner"  + leftTop + rightTop + leftBottom + rightBottom
        this.leftTop = dip2px(context, leftTop).toFloat()
        this.rightTop = dip2px(context, rightTop).toFloat()
        this.leftBottom = dip2px(context, leftBottom).toFloat()
        this.rightBottom = dip2px(context, rightBottom).toFloat()
        ID_BYTES = ID.toByteArray(Key.CHARSET)
    }

    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 3 dp at
        // density 2.75 is 8.25, plus 0.5 is 8.75, giving 8 px.
        return (dpValue * scale + 0.5f).toInt()
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val bitmap = pool[width, height, Bitmap.Config.ARGB_8888]
        bitmap.setHasAlpha(true)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.isAntiAlias = true
        // The canvas is the same size as the source, so the shader maps pixels one to one and
        // outWidth and outHeight go unused.
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        // addRoundRect takes an x and a y radius per corner, in the order top left, top right,
        // bottom right, bottom left, so each value appears twice to make circular corners.
        val radii = floatArrayOf(leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom)
        val path = Path()
        path.addRoundRect(rectF, radii, Path.Direction.CW)
        canvas.drawPath(path, paint)
        return bitmap
    }

    override fun equals(o: Any?): Boolean {
        // Compares the ID and pixel radii, matching the fields that hashCode adds up.
        return o is RoundCorner && ID == o.ID && leftTop == o.leftTop && rightTop == o.rightTop && leftBottom == o.leftBottom && rightBottom == o.rightBottom
    }

    override fun hashCode(): Int {
        return ID.hashCode() + leftTop.hashCode() + rightTop.hashCode() + leftBottom.hashCode() + rightBottom.hashCode()
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
    }
}
