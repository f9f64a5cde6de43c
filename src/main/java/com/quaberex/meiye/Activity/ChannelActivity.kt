/*
 * Shows a channel page whose look and content come from the server. onResumeView reads the channel
 * and child ids from the intent, sends request 1 and attaches the app-bar scroll listener.
 * onSuccess parses reply 1 into bean, lays out the header, banner, tabs and pager, sets isLoaded,
 * and may send request 200 based on the channel category. Reply 200 may open a red packet popup.
 * The scroll listener only reads bean once isLoaded is true, because bean is lateinit and is unset
 * until reply 1 arrives.
 */
package com.quaberex.meiye.Activity

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.bumptech.glide.Glide
import com.githang.statusbar.StatusBarCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.JsonObject
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Bean.ChannelBean
import com.quaberex.meiye.Bean.RedPacketBean
import com.quaberex.meiye.Fragment.other.ChildrenChannelFragment
import com.quaberex.meiye.Fragment.other.MainChannelFragment
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.MyApp
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.JsonUtil
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.Utils
import com.quaberex.meiye.databinding.ActivityChannelBinding
import com.quaberex.meiye.views.PopWindows.RedPacketGetPopup
import com.quaberex.meiye.widget.ImageBannerEntry
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import java.io.Serializable

class ChannelActivity : SlidingActivity() {
    /**
     * Inflated once, on first access, so setContentView and every later view lookup share the same
     * binding.
     */
    private val inflate: ActivityChannelBinding by lazy { ActivityChannelBinding.inflate(layoutInflater) }
    /**
     * Defaults to 0 when the intent has no "id" extra, and that 0 is still sent as channelId.
     */
    private var channelId: Int = 0
    /**
     * 0 means no child tab is preselected; any other value is looked up in
     * systemChannelChildTypeList once the bean loads.
     */
    private var childId: Int = 0
    /**
     * Assigned only in the type 1 branch of onSuccess; any read before that throws, which is why
     * the scroll listener checks isLoaded first.
     */
    private lateinit var bean: ChannelBean
    /**
     * Kept so initEnt can remove the previous listener before adding a new one, so repeated calls
     * never stack listeners.
     */
    private var offsetListener: AppBarLayout.OnOffsetChangedListener? = null

    override fun onResume() {
        super.onResume()

    }

    override fun onResumeView() {
        setContentView(inflate.root)
        inflate.toBack.setOnClickListener { finish() }
        // Both ids must be read before downLoadData, which sends channelId in its request.
        channelId = intent.getIntExtra("id", 0)
        childId=intent.getIntExtra("childId",0)
        downLoadData()
        initEnt()
    }

    override fun enableSliding(): Boolean {
        return false
    }

    override fun setContentView(): Int {
        return R.layout.activity_channel
    }

    override fun startForInt(): Boolean {
        return false
    }

    /**
     * Tags the request with 1 so onSuccess routes the reply to the ChannelBean parsing branch.
     */
    private fun downLoadData() {
        val map = mutableMapOf<String, Any>()
        map["channelId"] = channelId
        mPresenter.getRequestAsJsonObject(
            1,
            NetWorkManager.URLJsonObjectKey.getAllChannel,
            map
        )
    }

    override fun onSuccess(type: Int, data: Any?) {
        when (type) {
            1 -> {
                // The reply is turned back into a JSON string and parsed again by JsonUtil into
                // the typed bean.
                bean = JsonUtil.fromJson(data.toString(), ChannelBean::class.java)
                initView()
                // Set after initView, so the scroll listener only restyles the header once the
                // bean fields it reads exist.
                isLoaded = true
                // Category "1", "2" and "3" request scene ids 5, 6 and 7; any other value, or
                // null, requests no red packet.
                when (bean.channelCategory) {
                    "1" -> {
                        getRedPacket(5)
                    }
                    "2" -> {
                        getRedPacket(6)
                    }
                    "3" -> {
                        getRedPacket(7)
                    }
                }
            }
            // Reply to getRedPacket; the popup opens only when hasRedPacket is 1 and a redPacket
            // object is present, otherwise nothing happens.
            200 -> {
                val jsonObject = data as JsonObject
                if (jsonObject.has("hasRedPacket")) {
                    val hasRedPacket = jsonObject.get("hasRedPacket")
                    if (hasRedPacket.asInt == 1) {
                        if (jsonObject.has("redPacket")) {
                            val redPacket = JsonUtil.fromJson(
                                jsonObject.get("redPacket").toString(),
                                RedPacketBean::class.java
                            )
                            val popup = RedPacketGetPopup(this)
                            popup.redPacket = redPacket
                            // Centred over the root view, with no offset.
                            popup.showAtLocation(inflate.main, Gravity.CENTER, 0, 0)
                        }
                    }
                }
            }
        }
    }

    private fun initEnt() {
        offsetListener?.let { inflate.appBar.removeOnOffsetChangedListener(it) }
        // verticalOffset is 0 while the app bar is fully expanded and grows more negative as it
        // collapses.
        val listener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (isLoaded) {
                if (Utils.isColorStr(bean.topContentBackgroudColor)) {
                    // The height cancels out, so this is simply verticalOffset < 0: with height
                    // 200 and offset -1, 199 < 200, and the server colour shows as soon as any
                    // scrolling starts.
                    if (verticalOffset + inflate.relativeTop.layoutParams.height < inflate.relativeTop.layoutParams.height) {
                        inflate.relativeTop.setBackgroundColor(Color.parseColor(bean.topContentBackgroudColor))
                    } else {
                        inflate.relativeTop.setBackgroundColor(Color.TRANSPARENT)
                    }
                } else {
                    // Without a valid colour, white appears only after scrolling past the header
                    // height: with height 200, offset -150 gives 50 and stays transparent, while
                    // -201 gives -1 and turns white.
                    if (verticalOffset + inflate.relativeTop.layoutParams.height < 0) {
                        inflate.relativeTop.setBackgroundColor(Color.WHITE)
                    } else {
                        inflate.relativeTop.setBackgroundColor(Color.TRANSPARENT)
                    }
                }

            }
        }
        offsetListener = listener
        inflate.appBar.addOnOffsetChangedListener(listener)
    }

    private fun initView() {
        // Each style field is applied only when Utils.isColorStr accepts it, so Color.parseColor
        // is only given strings that check approves, and rejected fields leave the layout
        // defaults.
        LG.i("bean =${bean}")
        //顶部标题
        inflate.topTitle.text = bean.navigationBarText
        LG.i("bean.navigationBarTextColor =${bean.navigationBarTextColor}")
        //顶部标题颜色
        if (Utils.isColorStr(bean.navigationBarTextColor)) {
            inflate.topTitle.setTextColor(Color.parseColor(bean.navigationBarTextColor))
        }
        //状态栏文字颜色
        val flag = bean.statusBarTextColor == "1"
        if (flag) {
            StatusBarCompat.setLightStatusBar(window, true)
            inflate.imgToBack.setBackgroundResource(R.mipmap.to_back)
        } else {
            StatusBarCompat.setLightStatusBar(window, false)
            inflate.imgToBack.setBackgroundResource(R.mipmap.to_back_white2)
        }

        //顶部背景色
        LG.i("bean.topContentBackgroudColor =${bean.topContentBackgroudColor}")
        if (Utils.isColorStr(bean.topContentBackgroudColor)) {
            inflate.collapsingToolbar.setBackgroundColor(Color.parseColor(bean.topContentBackgroudColor))
            inflate.relativeChannelTop.setBackgroundColor(Color.parseColor(bean.topContentBackgroudColor))
        }
        LG.i("bean.topContentBackgroudImage =${bean.topContentBackgroudImage}")
        //顶部背景色图片
        if (!bean.topContentBackgroudImage.isNullOrBlank()) {
            Glide.with(this).load(bean.topContentBackgroudImage).into(inflate.imgTopBg)
        }
        //列表区域背景色
        LG.i("bean.listContentBackgroudColor =${bean.listContentBackgroudColor}")
        if (Utils.isColorStr(bean.listContentBackgroudColor)) {
            inflate.imgPagerBg.setBackgroundColor(Color.parseColor(bean.listContentBackgroudColor))
        }
        //tab 条区域背景色
        LG.i("bean.categoryBarBackgroudColor =${bean.categoryBarBackgroudColor}")
        if (Utils.isColorStr(bean.categoryBarBackgroudColor)) {
            inflate.imgTabBg.setBackgroundColor(Color.parseColor(bean.categoryBarBackgroudColor))
        }
        //tab 条区域背景图片
        LG.i("bean.categoryBarBackgroudImage =${bean.categoryBarBackgroudImage}")
        if (bean.categoryBarBackgroudImage.isNullOrBlank()) {
            LG.i(" set categoryBarBackgroudImage")
        }
        // Loads even when the image string is blank; the check above only logs.
        Glide.with(this).load(bean.categoryBarBackgroudImage).into(inflate.imgTabBg)
        // One entry per banner, in list order, so a page position indexes straight back into
        // bannerList.
        val entries: ArrayList<ImageBannerEntry> = ArrayList<ImageBannerEntry>()
        // The banner area is shown only when bannerList is non-null and non-empty; otherwise it is
        // hidden.
        if (bean.bannerList != null) {
            if(bean.bannerList.size>0) {
                for (x in bean.bannerList.indices) {
                    entries.add(
                        ImageBannerEntry(
                            bean.bannerList[x].adverImageUrl,
                            12,
                            this
                        )
                    )
                }
                if(bean.bannerList.size>0){
                    inflate.relativeBanner.visibility=View.VISIBLE
                }else{
                    inflate.relativeBanner.visibility=View.GONE
                }
                inflate.bannerImg.setEntries(entries)
                // position is the page index, matching the bannerList order used to build the
                // entries.
                inflate.bannerImg.setOnPageClickListener { entry, position ->
                    val channelBannerBean = bean.bannerList[position]
                    MyApp.inst.showNextPage(
                        this,
                        channelBannerBean.linkType,
                        channelBannerBean.redictUrlApp
                    )
                }
            }else{
                inflate.relativeBanner.visibility=View.GONE
            }
        }else{
            inflate.relativeBanner.visibility=View.GONE
        }
        //tab 条区域文字选中颜色
        LG.i("bean.categoryBarTextColor =${bean.categoryBarTextColor}")
        //tab 条区域文字未选中颜色
        LG.i("bean.categoryBarUnTextColor =${bean.categoryBarUnTextColor}")
        // Tab colours change only when both the selected and unselected colours are valid; the
        // indicator uses the selected colour.
        if (Utils.isColorStr(bean.categoryBarTextColor)) {
            if (Utils.isColorStr(bean.categoryBarUnTextColor)) {
                inflate.tabLayoutStr.setTabTextColors(
                    Color.parseColor(bean.categoryBarUnTextColor),
                    Color.parseColor(bean.categoryBarTextColor)
                )
                LG.i("inflate.tabLayoutStr.tabTextColors =${inflate.tabLayoutStr.tabTextColors}")
                inflate.tabLayoutStr.setSelectedTabIndicatorColor(Color.parseColor(bean.categoryBarTextColor))
            }
        }

        //加载 tab
        inflate.tabLayoutStr.removeAllTabs()
        // Tab 0 is the fixed "全部" page, so the child at list index i sits on tab and page i + 1;
        // getPageTitle returns the same labels in the same order.
        inflate.tabLayoutStr.addTab(inflate.tabLayoutStr.newTab().setText("全部"))
        for (systemChannelChildTypeBean in bean.systemChannelChildTypeList) {
            inflate.tabLayoutStr.addTab(inflate.tabLayoutStr.newTab().setText(systemChannelChildTypeBean.childShowName))
        }
        // With this behavior only the visible fragment reaches the resumed state; the others stay
        // started.
        inflate.tabViewpager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                // The extra page is "全部", so an empty child list still yields one page.
                return bean.systemChannelChildTypeList.size + 1
            }

            override fun getItem(position: Int): Fragment {
                // Page 0 receives the activity list under "topList" (left out when null) and the
                // channel id; every other page receives one child type.
                if (position == 0) {
                    val mainChannelFragment = MainChannelFragment()
                    val bundle = Bundle()
                    if (bean.channelActivityList != null) {
                        bundle.putSerializable("topList", bean.channelActivityList as Serializable)
                    }
                    bundle.putInt("channelId", channelId)
                    mainChannelFragment.arguments = bundle
                    return mainChannelFragment
                } else {
                    val childrenChannelFragment = ChildrenChannelFragment()
                    val bundle = Bundle()
                    if (bean.activityContentBackgroudImage != null) {
                        bundle.putString("bannerBg", bean.activityContentBackgroudImage)
                    }
                    bundle.putSerializable(
                        "childType",
                        bean.systemChannelChildTypeList[position - 1] as Serializable
                    )
                    childrenChannelFragment.arguments = bundle
                    return childrenChannelFragment
                }
            }

            override fun getItemPosition(`object`: Any): Int {
                // Tells the pager that every existing page is stale, so pages are rebuilt whenever
                // the adapter is notified of a change.
                return POSITION_NONE
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return if (position == 0) {
                    "全部"
                } else {
                    bean.systemChannelChildTypeList[position - 1].childShowName
                }
            }
        }
        inflate.tabLayoutStr.setupWithViewPager(inflate.tabViewpager)
        // Finds the child with a matching childId; for example, a match at list index 2 selects
        // page 3. With no match the pager stays on page 0.
        if(childId!=0){
            var index=-1
            for (x in bean.systemChannelChildTypeList.indices){
                if(bean.systemChannelChildTypeList[x].childId==childId){
                    index=x
                    break
                }
            }
            if(index!=-1) {
                val index2=index
                // The page switch is posted 100 ms later through mHandler rather than done
                // immediately after the adapter is attached.
                mHandler.postDelayed({
                    inflate.tabViewpager.currentItem=index2+1
                },100)

            }

        }
    }
    /**
     * Tags the request with 200 so onSuccess routes the reply to the popup branch; sceneId comes
     * from the channel category.
     */
    private fun getRedPacket(sceneId: Int) {
        val map = mutableMapOf<String, Any>()
        map["sceneId"] = sceneId
        mPresenter.getRequestAsJsonObject(
            200,
            NetWorkManager.URLJsonObjectKey.getRedPacketPopup,
            map
        )
    }
}
