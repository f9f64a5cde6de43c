/*
 * Shows a craftsman's detail screen. onResumeView builds the view binding, reads the "CraftId"
 * extra and asks CraftPresenter for the profile (request code 1) and a comment page (code 2), then
 * sets up the two lists and their click handlers. Results come back through onSuccess, which uses
 * the same code to decide the branch. Code 1 parses the profile into craftsBean and fills the
 * screen through updateView; code 2 keeps only approved comments and hands them to reviewAdapter.
 * A MessageReloadReview event on EventBus asks for the comments again; the activity registers in
 * onResume and unregisters in onDestroy, where it also releases the presenter and the popup.
 */
package com.quaberex.meiye.Activity

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Adapter.CraftsmanDetailNoteAdapter
import com.quaberex.meiye.Adapter.CraftsmanDetailReviewAdapter
import com.quaberex.meiye.Bean.CommentsInfoBean
import com.quaberex.meiye.Bean.CraftBean
import com.quaberex.meiye.Message.MessageReloadReview
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.Utils
import com.quaberex.meiye.databinding.ActivityCraftsmanDetailBinding
import com.quaberex.meiye.mvp.presenter.CraftPresenter
import com.quaberex.meiye.views.PopWindows.ServiceReviewsAddPopupWindow
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CraftDetailActivity : SlidingActivity() {

    /**
     * Expanded state for the parameterless onClick; it is kept apart from isShowAll, so the two
     * toggles can disagree about whether the brief is open.
     */
    private var isShowNote: Boolean = false
    /**
     * Expanded state for the brief row in onClick(View); true means the brief shows up to 10
     * lines.
     */
    private var isShowAll: Boolean = false
    private lateinit var craftPresenter: CraftPresenter
    /**
     * Stays 0 when no "CraftId" extra was passed; then no request is made and the popup is given
     * 0.
     */
    private var craftsID: Int = 0
    private lateinit var inflate: ActivityCraftsmanDetailBinding
    private lateinit var noteAdapter: CraftsmanDetailNoteAdapter
    private lateinit var reviewAdapter: CraftsmanDetailReviewAdapter
    /**
     * Null until onSuccess parses a code 1 response; click handlers read it with safe calls, so a
     * tap before loading passes a null extra.
     */
    private var craftsBean: CraftBean? = null
    /**
     * After a code 2 response it holds only comments whose checkStatus is "3".
     */
    private var commentsInfos : ArrayList<CommentsInfoBean>? = null
    private lateinit var takePhotoPopWin: ServiceReviewsAddPopupWindow

    override fun startForInt(): Boolean = false
    override fun setContentView(): Int = R.layout.activity_craftsman_detail
    override fun enableSliding(): Boolean = false

    override fun onResumeView() {
        // Every inflate.* reference in this class depends on this binding, so it must be built and
        // set as content before anything else runs.
        inflate = ActivityCraftsmanDetailBinding.inflate(layoutInflater)
        setContentView(inflate.root)

        val topTitle: TextView = this.inflate.includeTop.topTitle
        topTitle.text = "手艺人详情"
        inflate.includeTop.toBack.setOnClickListener {
            finish()
        }

        craftPresenter = CraftPresenter(this)
        craftsID = intent.getIntExtra("CraftId", 0)
        // The codes 1 and 2 come back as the type argument of onSuccess and pick the parsing
        // branch there.
        if (craftsID != 0) {
            craftPresenter.getCraftHomePage(1, craftsID)
            craftPresenter.getQueryCommentsInfo(2, craftsID,1,2)
        }
        // The popup is created after craftsID is read, so setCraftId receives the final id.
        takePhotoPopWin = ServiceReviewsAddPopupWindow(this)
        takePhotoPopWin.setCraftId(craftsID)
        initEnt()
    }


    override fun onResume() {
        super.onResume()
        // EventBus throws if the same subscriber registers twice, so the check keeps repeated
        // onResume calls from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        LG.i("onResume")
    }

    override fun onStart() {
        super.onStart()
        LG.i("onStart")
    }

    private fun initEnt() {

        //笔记recyclerView
        var layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        this.inflate.recyclerCraftsmanDetaileNote.layoutManager = layoutManager
        (this.inflate.recyclerCraftsmanDetaileNote.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        noteAdapter = CraftsmanDetailNoteAdapter(this)
        this.inflate.recyclerCraftsmanDetaileNote.adapter = noteAdapter

        //评论recyclerView
        var layoutManagerReview = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        this.inflate.recyclerCraftsmanDetaileReview.layoutManager = layoutManagerReview
        (this.inflate.recyclerCraftsmanDetaileReview.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        reviewAdapter = CraftsmanDetailReviewAdapter(this)
        this.inflate.recyclerCraftsmanDetaileReview.adapter = reviewAdapter


        //添加评论
        this.inflate.txtCraftsmanDetaileReviewAdd.setOnClickListener {
            showPopFormBottom()
        }

        //显示更多评论
        this.inflate.relativeMore.setOnClickListener {
            // Passes the loaded bean's craftId under "id", not craftsID, so the extra is null
            // until the profile has arrived.
            val intent = Intent(this, CraftCommentActivity::class.java)
            intent.putExtra("id" , craftsBean?.craftId)
            startActivity(intent)
        }
    }

    /**
     * Dispatches by view id. The two goods rows open MeikaDetailsActivity with the skuId at index
     * 0 or 1; updateView hides row 2 when the list has fewer than two items.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.linear_craftsman_detaile_goods_1 -> {
                val intent = Intent(this, MeikaDetailsActivity::class.java)
                intent.putExtra("id", craftsBean?.storeInfo?.goodInfoList?.get(0)?.skuId)
                startActivity(intent)
            }
            R.id.linear_craftsman_detaile_goods_2 -> {
                val intent = Intent(this, MeikaDetailsActivity::class.java)
                intent.putExtra("id", craftsBean?.storeInfo?.goodInfoList?.get(1)?.skuId)
                startActivity(intent)
            }
            R.id.relative_craftsman_detail_info_brief -> {
                // Switches the brief between 10 lines and 1 line and swaps the arrow icon to
                // match.
                isShowAll = !isShowAll
                if (isShowAll) {
                    inflate.txtCraftsmanDetailInfoBrief.maxLines = 10
                    inflate.imgCraftsmanDetailInfo.setImageResource(R.mipmap.card_note_down)
                } else {
                    inflate.txtCraftsmanDetailInfoBrief.maxLines = 1
                    inflate.imgCraftsmanDetailInfo.setImageResource(R.mipmap.card_note_up)
                }
            }
            else -> {

            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter and the popup, then drops the EventBus registration, but only if
        // registration happened.
        craftPresenter.despose()
        takePhotoPopWin.destroy()

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    /**
     * Toggles the brief between 1 and 100 lines. The flag flips after the views change, so the
     * first call expands the brief because isShowNote starts false.
     */
    fun onClick() {
        if (isShowNote) {
            inflate.txtCraftsmanDetailInfoBrief.maxLines = 1
            inflate.imgCraftsmanDetailInfo.setImageResource(R.mipmap.card_note_up)
        } else {
            inflate.txtCraftsmanDetailInfoBrief.maxLines = 100
            inflate.imgCraftsmanDetailInfo.setImageResource(R.mipmap.card_note_down)
        }
        isShowNote = !isShowNote
    }

    private fun updateView() {
        // Loads the avatar as a circle; if the load fails it shows login_log instead.
        Glide.with(this)
            .load(craftsBean?.headImage)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .error(R.mipmap.login_log)
            .into(inflate.imgCraftsmanDetailPortrait)
        LG.i("craftsBean?.userInfo.userName = " + craftsBean?.userInfo?.userName)
        inflate.txtCraftsmanDetailName.text = craftsBean?.userInfo?.userName
        // Joins level, start date and join date with " I "; Kotlin's nullable string concatenation
        // prints a missing field as "null".
        inflate.txtCraftsmanDetaileXperience.text =
            String.format("%s", craftsBean?.levelName + " I " + "从业" + craftsBean?.enterDate + " I " + "入驻" + craftsBean?.registerDate)
        // The service area is set only when the province is present; city and district are not
        // checked.
        if (craftsBean?.provinceName != null) {
            inflate.txtCraftsmanDetaileServiceArea.text = String.format("%s", "服务区域：" + craftsBean?.provinceName + " " + craftsBean?.cityName + " " + craftsBean?.districtName)
        }
        // All five stars are reset to empty first, so a reload never keeps stars from an earlier
        // score.
        inflate.imgCraftsmanDetaileStar5.setImageResource(R.mipmap.icon_star_null)
        inflate.imgCraftsmanDetaileStar4.setImageResource(R.mipmap.icon_star_null)
        inflate.imgCraftsmanDetaileStar3.setImageResource(R.mipmap.icon_star_null)
        inflate.imgCraftsmanDetaileStar2.setImageResource(R.mipmap.icon_star_null)
        inflate.imgCraftsmanDetaileStar1.setImageResource(R.mipmap.icon_star_null)

        LG.i("craftsBean?.userInfo.userName = " + craftsBean?.userInfo?.userName)
        // Each star is full when the score reaches its index and half when the score lies in
        // [index−0.5, index); the chain stops at the first star that is not full. Example: 3.7
        // gives stars 1–3 full, star 4 half and star 5 empty. A score of 3.2 leaves stars 4 and 5
        // empty, and a score of 0 or less leaves all five empty.
        var num = craftsBean!!.totalScore
        if (num > 0) {
            if (num >= 0.5 && num < 1) {
                inflate.imgCraftsmanDetaileStar1.setImageResource(R.mipmap.icon_star_half)
            } else if (num >= 1) {
                inflate.imgCraftsmanDetaileStar1.setImageResource(R.mipmap.icon_star_full)
                if (num >= 1.5 && num < 2) {
                    inflate.imgCraftsmanDetaileStar2.setImageResource(R.mipmap.icon_star_half)
                } else if (num >= 2) {
                    inflate.imgCraftsmanDetaileStar2.setImageResource(R.mipmap.icon_star_full)
                    if (num >= 2.5 && num < 3) {
                        inflate.imgCraftsmanDetaileStar3.setImageResource(R.mipmap.icon_star_half)
                    } else if (num >= 3) {
                        inflate.imgCraftsmanDetaileStar3.setImageResource(R.mipmap.icon_star_full)
                        if (num >= 3.5 && num < 4) {
                            inflate.imgCraftsmanDetaileStar4.setImageResource(R.mipmap.icon_star_half)
                        } else if (num >= 4) {
                            inflate.imgCraftsmanDetaileStar4.setImageResource(R.mipmap.icon_star_full)
                            if (num >= 4.5 && num < 5) {
                                inflate.imgCraftsmanDetaileStar5.setImageResource(R.mipmap.icon_star_half)
                            } else if (num >= 5) {
                                inflate.imgCraftsmanDetaileStar5.setImageResource(R.mipmap.icon_star_full)
                            }
                        }
                    }
                }
            }
        }

        // Each rating goes through Utils.format1 before it is joined into one line.
        inflate.txtCraftsmanDetaileFigure.text =
            String.format("态度" + Utils.format1(craftsBean?.attitude) + " 技术" + Utils.format1(craftsBean?.technology) + " 形象" + Utils.format1(craftsBean?.figure))
        inflate.txtCraftsmanDetailInfoBusinessTimes.text =
            String.format(craftsBean?.orderNumm.toString() + "次")
        //手艺人特征
        var traitName: ArrayList<String>? = craftsBean?.tagsName
        if (traitName != null) {
            inflate.flowCraftsmanDetailInfoTrait.adapter =
                object : TagAdapter<String>(traitName) {
                    override fun getView(
                        parent: FlowLayout?,
                        position: Int,
                        t: String?
                    ): View {
                        // Each tag is inflated with attachToRoot false, because FlowLayout adds
                        // the returned view itself.
                        val view = LayoutInflater.from(this@CraftDetailActivity).inflate(
                            R.layout.item_craftsman_detail_info_trait,
                            inflate.flowCraftsmanDetailInfoTrait,
                            false
                        )
                        val name = view.findViewById<TextView>(R.id.txt_set_label_preinstall_name)
                        name.text = t
                        return view
                    }
                }
        }

        //特长信息
        var expertsTrait: ArrayList<String>? = craftsBean?.craftGoodsName
        if (expertsTrait != null) {
            inflate.flowCraftsmanDetailExpertTrait.adapter =
                object : TagAdapter<String>(expertsTrait) {
                    override fun getView(
                        parent: FlowLayout?,
                        position: Int,
                        t: String?
                    ): View {
                        val view = LayoutInflater.from(this@CraftDetailActivity).inflate(
                            R.layout.item_craftsman_detail_info_trait,
                            inflate.flowCraftsmanDetailExpertTrait,
                            false
                        )
                        val name = view.findViewById<TextView>(R.id.txt_set_label_preinstall_name)
                        name.text = t
                        return view
                    }
                }
        }
        inflate.txtCraftsmanDetailInfoBrief.text = craftsBean?.craftDesc


        // With no store info, both the shop block and the goods block are hidden.
        if (craftsBean?.storeInfo != null) {
            //门店信息
            inflate.relativeCraftsmanDetaileShop.visibility = View.VISIBLE
            inflate.txtCraftsmanDetaileShopName.text = craftsBean?.storeInfo?.storeName
            inflate.txtCraftsmanDetaileAddress.text = craftsBean?.storeInfo?.storeAddress
            //距离可能为空
            if (craftsBean?.storeInfo?.distance != null) {
                LG.i("craftsBean?.distance.distance" + craftsBean?.storeInfo?.distance?.distance)
                inflate.txtCraftsmanDetaileDistance.text =
                    craftsBean?.storeInfo?.distance?.distance
            } else {
                LG.i("distance null")
                inflate.txtCraftsmanDetaileDistance.text = ""
            }
            // The first item is shown whenever the list is not empty, and only it gets a "¥"
            // price. The second item gets its image and name only when there are at least two
            // items.
            if (craftsBean?.storeInfo?.goodInfoList != null && craftsBean?.storeInfo?.goodInfoList!!.size > 0) {
                var goodInfo = craftsBean?.storeInfo?.goodInfoList
                if (craftsBean?.storeInfo?.goodInfoList!!.size >= 2) {
                    Glide.with(this).load(goodInfo?.get(1)?.skuIconPath)
                        .error(R.mipmap.ic_item_place)
                        .into(inflate.imgCraftsmanDetaileGoodsPic2)
                    inflate.txtCraftsmanDetaileGoodsName2.text = goodInfo?.get(1)?.goodsName
                } else {
                    inflate.linearCraftsmanDetaileGoods2.visibility = View.GONE
                }
                //套餐信息
                Glide.with(this).load(goodInfo?.get(0)?.skuIconPath)
                    .error(R.mipmap.ic_item_place)
                    .into(inflate.imgCraftsmanDetaileGoodsPic1)
                inflate.txtCraftsmanDetaileGoodsName1.text = goodInfo?.get(0)?.goodsName
                inflate.txtCraftsmanDetaileGoodsPrice1.text =
                    String.format("¥" + goodInfo?.get(0)?.skuPrice)
            } else {
                LG.i("goodInfoList null")
                inflate.relativeCraftsmanDetaileGoods.visibility = View.GONE
            }

        } else {
            LG.i("storeInfo null")
            inflate.relativeCraftsmanDetaileShop.visibility = View.GONE
            inflate.relativeCraftsmanDetaileGoods.visibility = View.GONE
        }

        // A non-empty diary goes to noteAdapter together with userInfo for the author; otherwise
        // the empty-state text is shown.
        if (craftsBean?.craftDiary != null && craftsBean?.craftDiary!!.size > 0) {
            inflate.txtEmpty.visibility = View.GONE
            noteAdapter.setDataNotify(craftsBean?.craftDiary , craftsBean?.userInfo)
        } else {
            inflate.txtEmpty.visibility = View.VISIBLE
        }

    }


    //底部显示popWindow
    private fun showPopFormBottom() {
        // Anchors the review popup to the root view, at the bottom and centred horizontally, with
        // no offset.
        takePhotoPopWin.showAtLocation(findViewById<View>(R.id.craftsman_main), Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    override fun onSuccess(type: Int, data: Any?) {
        LG.i("type :" + type + " data :" + data)
        if (type == 1) {
            // Parses the response's string form into CraftBean with fastjson, then redraws the
            // whole profile.
            craftsBean = JSONObject.parseObject(data.toString(), CraftBean::class.java)
            updateView()
        } else if(type == 2){
            val jsonObject = org.json.JSONObject(data.toString())
            // The title uses the server's total, not the size of the filtered list, so the count
            // shown can exceed the rows listed.
            val total = jsonObject.getInt("total")
            commentsInfos = JSONObject.parseArray(jsonObject.getJSONArray("list").toString(), CommentsInfoBean::class.java) as ArrayList<CommentsInfoBean>
            //手动筛选审核通过的评论
            for (i in commentsInfos!!.size - 1 downTo 0){
                val bean = commentsInfos?.get(i)
                val checkStatus = bean?.checkStatus
                if ("3" != checkStatus){
                    commentsInfos?.removeAt(i)
                }
            }
            inflate.txtCraftsmanDetaileReviewTitle.text = String.format("共$total" + "条评论")
            reviewAdapter.setDataNotify(commentsInfos)

        }
    }


    /**
     * Runs on the main thread and sends the same code 2 query, so the reloaded comments go through
     * the same filter and title update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageReloadReview) {
        craftPresenter.getQueryCommentsInfo(2, craftsID,1,2)
    }
}
