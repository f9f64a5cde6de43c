/*
 * Banner entry that shows one image URL in a card with a per-entry corner radius, loading the
 * image with Glide when the banner builds the page.
 */
package com.quaberex.meiye.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.kelin.banner.BannerEntry
import com.quaberex.meiye.databinding.LayoutBannerImageCenterBinding

class BannerCenterEntry(private val context: Context, private val radius : Int, private val imgUrl : String) : BannerEntry<String> {

    /**
     * 创建View
     */
    override fun onCreateView(parent: ViewGroup): View {
        val binding = LayoutBannerImageCenterBinding.inflate(LayoutInflater.from(context), parent, false)

        val card = binding.card
        card.radius = radius.toFloat()
        Glide.with(context).load(imgUrl).into(binding.ivImage)
        return binding.root
    }

    override val title: CharSequence? = ""

    override val subTitle: CharSequence? = ""

    override val value: String = imgUrl
    /**
     * 有没有相同的
     */
    override fun theSame(newEntry: BannerEntry<*>): Boolean {
        // Reports a match for any entry whose value equals this URL, whatever that entry's class.
        return imgUrl == newEntry.value
    }
}
