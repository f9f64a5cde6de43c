/*
 * Shows a member code, taken from the "code" intent extra, as plain text, as a QR code and as a
 * CODE_128 barcode, drawn with ZXing. The QR path URL-encodes the text and encodes it at 380×380
 * with high error correction. It can also paint a scaled icon into a centred square. The barcode
 * path encodes at 800×160. Both paths turn the BitMatrix into an ARGB pixel array, black for set
 * modules and white otherwise, and build a Bitmap from it.
 */
package com.quaberex.meiye.Activity

import android.graphics.Bitmap
import android.graphics.Matrix
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.R
import com.quaberex.meiye.databinding.ActivityScanCodeBinding
import java.net.URLEncoder
import java.util.Hashtable

class ScanCodeActivity : SlidingActivity() {

    private var IMAGE_HALFWIDTH = 0
    private var code: String? = null
    /**
     * Set in onResumeView before showQREncode or the barcode code reads the image views through
     * it.
     */
    lateinit var inflate: ActivityScanCodeBinding


    override fun onResumeView() {
        inflate = ActivityScanCodeBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        inflate.includeTop.topTitle.text = "悦美会员码"
        inflate.includeTop.toBack.setOnClickListener { finish() }
        code = intent.getStringExtra("code")
        inflate.txtBarCode.text = code
        // With no extra, no QR is drawn, the barcode image is cleared and the text view gets null.
        if (code != null)
            showQREncode(code!!, null)
        inflate.imgBarCode.setImageBitmap(if (code != null) BarcodeFormatCode(code!!) else null)
        initEnt()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 生成二维码
     */
    private fun showQREncode(codeUrl: String, icon: Bitmap?) {
        if (codeUrl != "") {
            // The QR holds the URL-encoded form, so for example "a b" is stored as "a+b".
            val content = URLEncoder.encode(codeUrl, "UTF-8")
            // A half width of 0 makes the centre-square test below match no pixel, so the whole
            // image comes from the matrix.
            val bm = createBitmap(content, icon, 0)
            inflate.imgQrCode.setImageBitmap(bm)
        }
    }

    @Throws(WriterException::class)
    private fun createBitmap(str: String, icon: Bitmap?, imageHeight: Int): Bitmap? {
        var icon = icon
        val IMAGE_HALFWIDTH = imageHeight
        if (icon != null) {
            icon = zoomBitmap(icon, IMAGE_HALFWIDTH)
        }
        //生成二维码
        val matrix = MultiFormatWriter().encode(str, BarcodeFormat.QR_CODE, 380, 380, Hashtable<EncodeHintType, Any>().apply {
            put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H)
            put(EncodeHintType.CHARACTER_SET, "utf-8")
            put(EncodeHintType.MARGIN, 1)
        })

        val width = matrix.width
        val height = matrix.height

        //二维码中间图片的起始点坐标
        val x0 = width / 2
        val y0 = height / 2

        //创建像素数组
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                // The bounds are strict: with width 380, x0 is 190 and a half width of 20 gives x
                // from 171 to 209, which is 39 columns.
                if (x > x0 - IMAGE_HALFWIDTH && x < x0 + IMAGE_HALFWIDTH
                    && y > y0 - IMAGE_HALFWIDTH && y < y0 + IMAGE_HALFWIDTH//设置图片显示位置
                ) {
                    // Without an icon, pixels inside the square stay 0, which is fully transparent
                    // in ARGB.
                    if (icon != null) {
                        pixels[y * width + x] = icon.getPixel(
                            x - x0 + IMAGE_HALFWIDTH,
                            y - y0 + IMAGE_HALFWIDTH
                        )
                    }
                } else {
                    if (matrix[x, y]) {
                        // -0x1000000 is opaque black in ARGB and -0x1 is opaque white.
                        pixels[y * width + x] = -0x1000000// 二维码的点
                    } else {
                        pixels[y * width + x] = -0x1
                    }
                }
            }
        }

        //创建bitmap
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap

    }

    //放大或缩小图片
    private fun zoomBitmap(icon: Bitmap, h: Int): Bitmap {
        val matrix = Matrix()
        // Scales each axis so the icon becomes 2h square; for example, a 100 px icon with h = 20
        // is scaled by 0.4 to 40 px.
        matrix.setScale(
            h.toFloat() * 2 / icon.width.toFloat(),
            h.toFloat() * 2 / icon.height.toFloat()
        )
        return Bitmap.createBitmap(
            icon, 0, 0,
            icon.width, icon.height, matrix, false
        )
    }

    /**
     * 生成条形码
     * 用 MultiFormatWriter 类的 encode( ) 方法进行编码
     * 可设置宽、搞、背景颜色、码颜色...
     *
     * 1.创建 MultiFormatWriter 对象
     * 2.调用对象的 encode( ) 方法
     * 3.调用解析器得到 BitMatrix 对象，即是条形码的区域
     *
     */
    private fun BarcodeFormatCode(str: String): Bitmap? {
        val format = BarcodeFormat.CODE_128
        var bitMatrix: BitMatrix? = null
        try {
            // Encoding failure is logged and the barcode view gets null.
            bitMatrix = MultiFormatWriter().encode(str, format, 800, 160, null)
        } catch (e: WriterException) {
            e.printStackTrace()
            return null
        }

        return bitMatrix2Bitmap(bitMatrix)
    }

    // BitMatrix 是一个被封装的数组, 重新绘制条形码
    private fun bitMatrix2Bitmap(matrix: BitMatrix?): Bitmap {
        // Non-null here because a failed encode returns before this call.
        val w = matrix!!.width
        val h = matrix.height

        val rawData = IntArray(w * h)

        // The loop runs column-first but writes the row-major index j*w+i that setPixels expects
        // with stride w.
        for (i in 0 until w) {
            for (j in 0 until h) {
                var color = -0x1
                if (matrix.get(i, j)) {
                    color = -0x1000000
                }
                rawData[j * w + i] = color
            }
        }

        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(rawData, 0, w, 0, 0, w, h)
        return bitmap
    }

    private fun initEnt() {


    }

    override fun enableSliding(): Boolean {
        return false
    }

    override fun setContentView(): Int {
        return R.layout.activity_scan_code

    }

    override fun startForInt(): Boolean {
        return false
    }
}
