/*
 * Banner entry that shows one message from a MessageListBean: the store's name, time and
 * circle-cropped avatar, plus the image and title of the first material when the list has one. The
 * title property and the page view both read that first material. theSame matches entries by bean
 * equality.
 */
package com.quaberex.meiye.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.kelin.banner.BannerEntry
import com.quaberex.meiye.Bean.MessageBean
import com.quaberex.meiye.Bean.MessageListBean
import com.quaberex.meiye.R
import com.quaberex.meiye.databinding.BannerMassageMaterialBinding

class MaterialBannerEntry(private val context: Context, private val bean: MessageListBean): BannerEntry<MessageListBean> {

    /**
     * Reads the first material on every access; null when the material list is empty or null.
     */
    override val title: CharSequence?
        get() {
            val list = bean.getCommonMaterialInfoVo()
            if (list == null || list.isEmpty()) return null
            return (list
            .get(0) as MessageBean).infoTitle

        }

    override val subTitle: CharSequence? = ""

    override val value: MessageListBean
        get() = bean

    override fun onCreateView(parent: ViewGroup): View {
        val binding = BannerMassageMaterialBinding.inflate(LayoutInflater.from(context), parent, false)

        binding.txtMessageName.text = bean.storeName
        binding.txtMessageTime.text = bean.createTime

        Glide.with(context).load(bean.storeHeadImage)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(binding.imgStorePic)

        // With a null or empty material list, the image and title views keep their layout
        // defaults.
        if (bean.commonMaterialInfoVo != null && bean.commonMaterialInfoVo.size > 0) {
            val thrid: MessageBean = bean.commonMaterialInfoVo.get(0)
            Glide.with(context)
                .load(thrid.infoImageUrl)
                .error(R.mipmap.ic_share_item2)
                .into(binding.imgMessagePic)




            if (thrid.infoTitle != null && !thrid.infoTitle.isEmpty()) {
                binding.txtMassageTitle.text = thrid.infoTitle
                binding.txtMassageTitle.visibility = View.VISIBLE
            } else {
                // GONE rather than INVISIBLE, so a missing title takes no space in the layout.
                binding.txtMassageTitle.visibility = View.GONE
            }


        }

        return binding.root
    }

    override fun theSame(newEntry: BannerEntry<*>): Boolean {
        // Needs another MaterialBannerEntry whose bean is equal by ==, which calls
        // MessageListBean's equals.
        return newEntry is MaterialBannerEntry && newEntry.value == bean
    }
}
