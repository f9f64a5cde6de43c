/*
 * Builds the screen in code as a black FrameLayout holding a ViewPager and a page counter, then
 * fills the pager through an inline PagerAdapter whose ImageViews Glide loads. The counter follows
 * the pager's page-change listener and is also set once directly at start. After the first page is
 * chosen, enterFrom animates the pager in, and each page's click goes through close.
 */
package com.quaberex.meiye.Activity

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.quaberex.meiye.Bean.ImageInfo
import com.quaberex.meiye.Bean.ItemModel
import com.quaberex.meiye.R

/**
 * Full-screen preview of an article's pictures, one page per picture, swiped left and right.
 * Extras: "data" (ItemModel with the pictures) and "index" (the tapped one, shown first). The
 * first page grows out of the tapped thumbnail's place on the screen; a tap anywhere closes the
 * preview. No layout exists for it, so the views are built here.
 */
class PreviewActivity : AppCompatActivity() {

    private var images: List<ImageInfo> = emptyList()
    private lateinit var pager: ViewPager
    private lateinit var txtIndex: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or wrongly typed extra and a null picture list all end up as an empty list
        // here.
        images = (intent.getSerializableExtra("data") as? ItemModel)?.mImageInfos ?: emptyList()
        // The screen must finish before coerceIn, because for an empty list its range would be
        // 0..-1 and it would throw.
        if (images.isEmpty()) {
            finish()
            return
        }
        // Clamps the index to an existing page: with 3 pictures, 7 becomes 2 and -1 becomes 0.
        val index = intent.getIntExtra("index", 0).coerceIn(0, images.size - 1)

        val root = FrameLayout(this)
        root.setBackgroundColor(Color.BLACK)
        pager = ViewPager(this)
        root.addView(pager, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        txtIndex = TextView(this)
        txtIndex.setTextColor(Color.WHITE)
        txtIndex.textSize = 16f
        val indexParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        indexParams.bottomMargin = (30 * resources.displayMetrics.density).toInt()
        root.addView(txtIndex, indexParams)
        setContentView(root)

        pager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = images.size

            // instantiateItem returns the ImageView itself as the page key, so a view matches its
            // key only by identity.
            override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(this@PreviewActivity)
                image.scaleType = ImageView.ScaleType.FIT_CENTER
                image.setOnClickListener { close() }
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                Glide.with(this@PreviewActivity).load(images[position].url).error(R.mipmap.ic_item_order).into(image)
                return image
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showIndex(position)
            }
        })
        pager.currentItem = index
        // Setting the pager to the page it already shows reports no selection, so with index 0 the
        // counter would stay empty without this call.
        showIndex(index)
        enterFrom(images[index])
    }

    private fun showIndex(position: Int) {
        // Shows a one-based counter, so position 0 of 5 reads "1/5".
        txtIndex.text = "${position + 1}/${images.size}"
    }

    /**
     * Starts the pager at the thumbnail's screen rectangle and scales it up to the full screen.
     * A picture without a known place simply fades in.
     */
    private fun enterFrom(info: ImageInfo) {
        val location = info.mLocationModel
        val screenWidth = resources.displayMetrics.widthPixels.toFloat()
        val screenHeight = resources.displayMetrics.heightPixels.toFloat()
        // A zero or negative size would shrink the pager to nothing or flip it, so those cases
        // fade in instead.
        if (location == null || location.width.toFloat() <= 0f || location.height.toFloat() <= 0f) {
            pager.alpha = 0f
            pager.animate().alpha(1f).setDuration(250).start()
            return
        }
        // With the pivot at the top-left corner, scaling keeps that corner at the translation
        // point. A 270x480 thumbnail at x 100, y 200 on a 1080x1920 screen gives a scale of 0.25
        // on both axes, so the pager first covers just the thumbnail and then grows back to scale
        // 1 at 0, 0 within 250 ms.
        pager.pivotX = 0f
        pager.pivotY = 0f
        pager.scaleX = location.width.toFloat() / screenWidth
        pager.scaleY = location.height.toFloat() / screenHeight
        pager.translationX = location.x.toFloat()
        pager.translationY = location.y.toFloat()
        pager.animate().scaleX(1f).scaleY(1f).translationX(0f).translationY(0f).setDuration(250).start()
    }

    private fun close() {
        finish()
        // The screen below gets no enter animation while this one fades out.
        overridePendingTransition(0, android.R.anim.fade_out)
    }
}
