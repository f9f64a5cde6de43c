/*
 * Wraps a list of ImageInfo and can build a fixed set of sixty: getInstance names them 01.gif to
 * 60.gif and takes each width and height from the table row with the same number.
 */
package com.quaberex.meiye.Bean

import java.io.Serializable

data class ItemModel(var mImageInfos: List<ImageInfo>?) : Serializable {
    companion object {
        /**
         * Returns a new ItemModel on each call; thumbnail URLs are empty strings and locations are
         * null.
         */
        fun getInstance(): ItemModel {
            val lists: MutableList<ImageInfo> = ArrayList()
            // One builder collects every name. Each name is six characters, so all sixty need 360
            // characters and fit within the initial capacity of 1000.
            val sb = StringBuilder(1000)
            // width and height of 01.gif .. 60.gif, in order
            val mArr = arrayOf(
                intArrayOf(800, 600),
                intArrayOf(400, 280),
                intArrayOf(400, 263),
                intArrayOf(400, 263),
                intArrayOf(400, 263),
                intArrayOf(400, 258),
                intArrayOf(400, 263),
                intArrayOf(400, 263),
                intArrayOf(400, 263),
                intArrayOf(400, 286),
                intArrayOf(400, 256),
                intArrayOf(400, 300),
                intArrayOf(400, 260),
                intArrayOf(400, 263),
                intArrayOf(400, 263),
                intArrayOf(300, 300),
                intArrayOf(300, 300),
                intArrayOf(300, 300),
                intArrayOf(300, 300),
                intArrayOf(300, 300),
                intArrayOf(300, 300),
                intArrayOf(300, 300),
                intArrayOf(300, 300),
                intArrayOf(300, 300),
                intArrayOf(300, 300),
                intArrayOf(400, 286),
                intArrayOf(400, 286),
                intArrayOf(400, 263),
                intArrayOf(400, 263),
                intArrayOf(400, 263),
                intArrayOf(347, 300),
                intArrayOf(215, 300),
                intArrayOf(400, 263),
                intArrayOf(200, 300),
                intArrayOf(400, 263),
                intArrayOf(220, 300),
                intArrayOf(400, 263),
                intArrayOf(400, 263),
                intArrayOf(225, 300),
                intArrayOf(317, 300),
                intArrayOf(400, 284),
                intArrayOf(400, 252),
                intArrayOf(400, 284),
                intArrayOf(400, 286),
                intArrayOf(400, 286),
                intArrayOf(400, 263),
                intArrayOf(400, 263),
                intArrayOf(400, 263),
                intArrayOf(233, 300),
                intArrayOf(400, 263),
                intArrayOf(400, 263),
                intArrayOf(400, 300),
                intArrayOf(400, 263),
                intArrayOf(400, 263),
                intArrayOf(400, 263),
                intArrayOf(400, 263),
                intArrayOf(400, 263),
                intArrayOf(400, 228),
                intArrayOf(400, 263),
                intArrayOf(400, 241)
            )
            var i = 1
            // Start of the current name within sb; substring(index) yields only the name appended
            // in this pass.
            var index = 0
            while (i <= 60) {
                // Pads one-digit numbers so every name has two digits: 7 becomes 07.gif, while 10
                // stays 10.gif.
                if (i < 10) {
                    sb.append("0")
                }
                sb.append(i)
                sb.append(".gif")
                // Row i-1 of mArr belongs to name i; for example, i=2 gives 02.gif at 400 by 280.
                val imageInfo = ImageInfo(
                    sb.substring(index),
                    "",
                    mArr[i - 1][0],
                    mArr[i - 1][1],
                    null
                )
                lists.add(imageInfo)
                // index then moves to the end of sb. After the first pass sb is 01.gif and index
                // becomes 6, so the second pass reads 02.gif out of 01.gif02.gif.
                i++
                index = sb.length
            }
            return ItemModel(lists)
        }
    }
}
