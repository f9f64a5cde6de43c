/*
 * Shows one diary article with its author, image banner, tags, crafts, goods, like, favourite and
 * follow state, plus a paged comment list and a comment or reply input. onResumeView reads the
 * articleId extra and starts two requests through mPresenter: code 1 for the article and code 2
 * for the first comment page. onSuccess switches on that same code number to fill the views, so
 * initView can only run after the article reply has set bean. Button taps in onClick and replies
 * picked through EventBus messages send further coded requests, and their results update both bean
 * and the views. The shared state is bean, commentList with its paging counters, and
 * toCommentBean, which marks the comment being replied to.
 */
package com.quaberex.meiye.Activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.githang.statusbar.StatusBarCompat
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Adapter.DiaryDetailCommendAdapter
import com.quaberex.meiye.Adapter.DiaryDetailCraftAdapter
import com.quaberex.meiye.Adapter.DiaryDetailFeelTabAdapter
import com.quaberex.meiye.Adapter.DiaryDetailGoodsAdapter
import com.quaberex.meiye.Bean.CommentInfoBean
import com.quaberex.meiye.Bean.TaskDetailBean
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.Message.MessageComment
import com.quaberex.meiye.MyApp
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.JsonUtil
import com.quaberex.meiye.Tools.KeybordS
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.databinding.ActivityDiaryDetailBinding
import com.quaberex.meiye.views.PopWindows.SharePopuWindow
import com.quaberex.meiye.widget.BannerCenterEntry

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DiaryDetailActivity : SlidingActivity(), TextView.OnEditorActionListener {
    /**
     * Starts empty in onResumeView and is replaced by the parsed article on result 1; onClick and
     * results 5 and 6 dereference it with !!.
     */
    private var bean: TaskDetailBean? = null
    private var craftsAdapter: DiaryDetailCraftAdapter? = null
    private var feelAdapter: DiaryDetailFeelTabAdapter? = null
    private var goodsAdapter: DiaryDetailGoodsAdapter? = null
    private var commendAdapter: DiaryDetailCommendAdapter? = null
    private var articleId = 0
    private var isSoftKeyboardOpened = false
    /**
     * Gathers every comment page loaded so far; each page is appended, and the whole list is
     * handed to the adapter again.
     */
    private var commentList: ArrayList<CommentInfoBean>? = null
    /**
     * Comment count from the latest comment-page reply, used only to decide whether another page
     * exists.
     */
    private var total = 0
    /**
     * Comment count shown to the user; result 3 also raises it locally after a successful post.
     */
    private var totalCount = 0
    /**
     * One-based page number for the comment request, with a fixed page size of 10.
     */
    private var page = 1
    /**
     * Set when a reply is picked through EventBus; commentSend then checks the input for the
     * matching reply prefix. Nothing here sets it back to null.
     */
    private var toCommentBean: CommentInfoBean? = null
    /**
     * Lazy, so the binding is inflated on first access, which is the setContentView call in
     * onResumeView.
     */
    private val inflate by lazy {
        ActivityDiaryDetailBinding.inflate(layoutInflater)
    }

    override fun enableSliding(): Boolean {
        return false
    }

    override fun setContentView(): Int {
        return R.layout.activity_diary_detail
    }

    override fun startForInt(): Boolean {
        return false
    }

    /**
     * Resets the paging state before the first comment page is requested, so a rerun of this setup
     * starts again from page 1 with an empty list.
     */
    override fun onResumeView() {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        setContentView(inflate.root)
        inflate.toBack.setOnClickListener { finish() }
        bean = TaskDetailBean()
        page = 1
        commentList = ArrayList()
        initEnt()
        // Without the extra, no request is made; a toast is shown and the activity finishes after
        // 2000 ms.
        if (intent.hasExtra("articleId")) {
            articleId = intent.getIntExtra("articleId", 0)
            // LinkedHashMap keeps the parameters in the order they are put in.
            val map: MutableMap<String?, Any?> = LinkedHashMap()
            map["articleId"] = articleId
            mPresenter.getRequestAsJsonObject(1, NetWorkManager.URLJsonObjectKey.getArticleInfoTaskDetail, map)
            map.clear()
            map["relationId"] = articleId
            map["pageNo"] = page
            map["pageSize"] = 10
            mPresenter.getRequestAsJsonObject(2, NetWorkManager.URLJsonObjectKey.queryCommentsInfo, map)
        } else {
            ToastUtil.show(this, "参数错误")
            mHandler.postDelayed({ finish() }, 2000)
        }
    }

    /**
     * onResume runs on every return to the screen, and EventBus throws if the same subscriber
     * registers twice, so the check is needed.
     */
    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        mPresenter.despose()
    }

    /**
     * Wires the input listeners and the three RecyclerViews. The manager variable is reassigned
     * each time because a LayoutManager can be attached to only one RecyclerView.
     */
    fun initEnt() {
        setListenerToRootView()
        inflate.editComment.setOnEditorActionListener(this)
        var context: Context = this
        var manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        inflate.recyclerCraft.layoutManager = manager
        craftsAdapter = DiaryDetailCraftAdapter(context)
        inflate.recyclerCraft.adapter = craftsAdapter
        feelAdapter = DiaryDetailFeelTabAdapter(context)
        inflate.tagDiaryTag.adapter = feelAdapter
        commendAdapter = DiaryDetailCommendAdapter(context)
        manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        inflate.recyclerComment.layoutManager = manager
        inflate.recyclerComment.adapter = commendAdapter
        inflate.recyclerComment.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                val manager = layoutManager as LinearLayoutManager
                val findLastCompletelyVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition()
                // When the list has two rows or fewer, scrolling never asks for another page.
                if (manager.itemCount > 2)
                {
                    // Load the next page once the last item is fully visible
                    if (findLastCompletelyVisibleItemPosition == manager.getItemCount() - 1) {
                        val map: MutableMap<String?, Any?> = LinkedHashMap()
                        // Both checks must pass. The first stops once every comment is loaded. The
                        // second blocks a repeat request while a page is still loading. Example
                        // with total 25: 10 loaded on page 1 gives 10<25 and 10>=10, so page 2 is
                        // requested. While it loads, 10>=20 fails. At 20 loaded, page 3 is
                        // requested. At 25 loaded, 25<25 fails and loading stops.
                        if (commentList!!.size < total && commentList!!.size >= page * 10) {
                            page++
                            map["relationId"] = articleId
                            map["pageNo"] = page
                            map["pageSize"] = 10
                            mPresenter.getRequestAsJsonObject(2, NetWorkManager.URLJsonObjectKey.queryCommentsInfo, map)
                        }
                    }
                }
            }
        })
        manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        inflate.recyclerGoods.layoutManager = manager
        goodsAdapter = DiaryDetailGoodsAdapter(context)
        inflate.recyclerGoods.adapter = goodsAdapter
    }

    /**
     * Requires bean to be parsed already; it is called only from result 1. Each optional section
     * is hidden when its data is null or empty.
     */
    fun initView() {
        Glide.with(this).load(bean!!.userInfo.userHeadImages).apply(RequestOptions.bitmapTransform(CircleCrop())).error(R.mipmap.ic_launcher_round).into(inflate.imgUserImage)
        Glide.with(this).load(bean!!.userInfo.userHeadImages).apply(RequestOptions.bitmapTransform(CircleCrop())).error(R.mipmap.ic_launcher_round).into(inflate.imgEditImage)
        // INVISIBLE keeps the follow button's space in the layout when the author is the signed-in
        // user.
        if (bean!!.userInfo.userId == MyApp.inst.userId_2) inflate.txtDiaryFollow.visibility = View.INVISIBLE else inflate.txtDiaryFollow.visibility = View.VISIBLE
        if ("1" == bean!!.followStatus) {
            inflate.txtDiaryFollow.text = "已关注"
            inflate.txtDiaryFollow.setTextColor(ContextCompat.getColor(this, R.color.zt_F888))
            inflate.txtDiaryFollow.background = ContextCompat.getDrawable(this, R.drawable.shape_diary_detail_share)
        } else {
            inflate.txtDiaryFollow.text = "关注"
            inflate.txtDiaryFollow.setTextColor(ContextCompat.getColor(this, R.color.main_tone))
            inflate.txtDiaryFollow.background = ContextCompat.getDrawable(this, R.drawable.shape_diary_detail_share_selected)
        }
        inflate.txtUserName.text = bean!!.userInfo.userNickName
        val entryList: MutableList<BannerCenterEntry> = ArrayList()
        for (i in bean!!.commonFile.indices) {
            val bannerCenterEntry = BannerCenterEntry(this, 12, bean!!.commonFile[i].fileUrl)
            entryList.add(bannerCenterEntry)
        }
        inflate.bannerImg.setOnPageClickListener { _, _ -> }
        // The banner container is hidden when the article has no files.
        if (entryList.size > 0) {
            inflate.bannerImg.setEntries(entryList)
            inflate.bannerImg.stop()
            inflate.relativeBanner.visibility = View.VISIBLE
        } else {
            inflate.relativeBanner.visibility = View.GONE
        }
        inflate.txtDiaryTitle.text = bean!!.articleTitle
        inflate.txtDiaryNote.text = bean!!.articleContent
        if (bean!!.createLocation == null || bean!!.createLocation.isEmpty()) {
            inflate.layoutAddress.visibility = View.GONE
        } else {
            inflate.layoutAddress.visibility = View.VISIBLE
            inflate.txtDiaryStoreAddress.text = bean!!.createLocation
        }
        if (bean!!.modifyTime != null && bean!!.modifyTime.isNotEmpty()) {
            inflate.txtDiaryEditTime.text = String.format("编辑于 " + bean!!.modifyTime)
            inflate.relativeEditTime.visibility = View.VISIBLE
            // The reader avatar loads only when the app holds a non-empty head image for the
            // current user.
            if (MyApp.inst.userHeadImages != null && MyApp.inst.userHeadImages!!.isNotEmpty()) {
                Glide.with(this).load(MyApp.inst.userHeadImages).apply(RequestOptions.bitmapTransform(CircleCrop())).error(R.mipmap.ic_launcher_round).into(inflate.imgReaderImage)
            }
        } else inflate.relativeEditTime.visibility = View.GONE
        if (bean!!.craftList != null && bean!!.craftList.size > 0) {
            inflate.relativeDiaryCraft.visibility = View.VISIBLE
            craftsAdapter!!.setDataNotify(bean!!.craftList)
        } else inflate.relativeDiaryCraft.visibility = View.GONE
        // The goods section is made visible first. A single goodsInfo takes priority over
        // goodsInfoVoList, and the section is hidden only when both are missing.
        inflate.relativeDiaryGoods.visibility = View.VISIBLE
        LG.i("bean.goodsListApiVos = " + if (bean!!.goodsInfoVoList == null) null else bean!!.goodsInfoVoList.size)
        if (bean!!.goodsInfo != null) {
            goodsAdapter!!.setBeanNotify(bean!!.goodsInfo)
        } else if (bean!!.goodsInfoVoList != null && bean!!.goodsInfoVoList.size > 0) {
            goodsAdapter!!.setDataNotify(bean!!.goodsInfoVoList)
        } else inflate.relativeDiaryGoods.visibility = View.GONE
        // There is no else branch, so when the article has no tags the tag view keeps whatever
        // adapter data it already had.
        if (bean!!.tagList != null && bean!!.tagList.size > 0) {
            feelAdapter!!.setDataNotify(bean!!.tagList)
        }
        inflate.txtDiaryLike.text = String.format("" + bean!!.giveNum)
        inflate.txtDiaryFavorite.text = String.format("" + bean!!.collectNum)
        if ("1" == bean!!.collectStatus) {
            inflate.imgDiaryFavorite.setImageResource(R.mipmap.icon_diary_favorite_selected)
        } else {
            inflate.imgDiaryFavorite.setImageResource(R.mipmap.icon_diary_favorite)
        }
        if ("1" == bean!!.giveStatus) {
            inflate.imgDiaryLike.setImageResource(R.mipmap.icon_diary_like_selected)
        } else {
            inflate.imgDiaryLike.setImageResource(R.mipmap.icon_diary_like)
        }
    }

    /**
     * Dispatches on the id of the tapped view. Follow, like and favourite send requests whose
     * results come back to onSuccess as codes 4, 5 and 6. The three comment entry points only open
     * the input panel.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.relative_diary_favorite -> {
                val map: MutableMap<String?, Any?> = LinkedHashMap()
                map["articleId"] = bean!!.articleId
                mPresenter.getRequestAsString(6, NetWorkManager.URLStringKey.userCollectArticle, map)
            }
            R.id.relative_reader_comment, R.id.relative_reader_comment2, R.id.relative_diary_scan -> {
                inflate.relativeComment.visibility = View.VISIBLE
                KeybordS.openKeybord(inflate.editComment, this)
            }
            R.id.txt_diary_follow -> {
                val mapf: MutableMap<String?, Any?> = LinkedHashMap()
                mapf["userId"] = bean!!.userInfo.userId
                mPresenter.getRequestAsString(4, NetWorkManager.URLStringKey.userFollowAuthor, mapf)
            }
            R.id.relative_diary_like -> {
                val mapd = HashMap<String?, Any?>()
                mapd["articleId"] = bean!!.articleId
                mPresenter.getRequestAsJsonObject(5, NetWorkManager.URLJsonObjectKey.setArticleGive, mapd)
            }
            R.id.txt_comment_sand -> commentSend()
            R.id.img_diary_to_share -> {
                val popuWin = SharePopuWindow(this)
                popuWin.setDiary(bean!!)
                popuWin.showAtLocation(inflate.relativeMain, Gravity.CENTER, 0, 0)
            }
            R.id.relative_diary_goods -> {
                val intent = Intent(this@DiaryDetailActivity, MeikaDetailsActivity::class.java)
                // This uses goodsInfo, the single-item field; goods of goodsInfoVoList open from their own rows.
                intent.putExtra("id", (bean!!.goodsInfo ?: return).skuId)
                startActivity(intent)
            }
        }
    }

    /**
     * The type is the request code passed to mPresenter, and each branch parses data in the shape
     * that request returns.
     */
    override fun onSuccess(type: Int, data: Any?) {
        when (type) {
            1 -> {
                bean = JsonUtil.fromJson(data.toString(), TaskDetailBean::class.java)
                initView()
            }
            2 -> {
                val jsonObject = data as JsonObject
                // Reads total and totalCount with asInt, so both keys must be present in every
                // comment reply.
                total = jsonObject["total"].asInt
                totalCount = jsonObject["totalCount"].asInt
                if (total > 0 && jsonObject.has("list")) {
                    val jsonArray = jsonObject.getAsJsonArray("list")
                    // The list is parsed through a TypeToken, because a plain class cannot carry
                    // the element type of a generic list.
                    val goodsList: ArrayList<CommentInfoBean> = JsonUtil.fromJson(jsonArray.toString(), object : TypeToken<List<CommentInfoBean?>?>() {}.type)
                    commentList!!.addAll(goodsList)
                    LG.i("commentList " + commentList!!.size + ": " + commentList + " ")
                    commendAdapter!!.setDataNotify(commentList)
                }
                inflate.txtDiaryCommentNum.text = String.format("共 " + totalCount + " 条评论")
                inflate.txtDiaryScan.text = String.format("" + totalCount)
            }
            3 -> {
                ToastUtil.show(this, "评论成功！")
                // The new comment is added only to the adapter. commentList and total stay the
                // same, so the paging check still counts only rows loaded from the server.
                val infoBean: CommentInfoBean = JsonUtil.fromJson(data.toString(), CommentInfoBean::class.java)
                totalCount++
                inflate.txtDiaryCommentNum.text = String.format("共 " + totalCount + " 条评论")
                inflate.txtDiaryScan.text = String.format("" + totalCount)
                inflate.editComment.setText("")
                commendAdapter!!.addNewCommend(infoBean)
            }
            4 -> {
                // The follow reply is a bare string, and "1" switches the button to the followed
                // style, the same styling initView uses.
                if ("1" == data.toString()) {
                    inflate.txtDiaryFollow.text = "已关注"
                    inflate.txtDiaryFollow.setTextColor(ContextCompat.getColor(this@DiaryDetailActivity, R.color.zt_F888))
                    inflate.txtDiaryFollow.background = ContextCompat.getDrawable(this@DiaryDetailActivity, R.drawable.shape_diary_detail_share)
                } else {
                    inflate.txtDiaryFollow.text = "关注"
                    inflate.txtDiaryFollow.setTextColor(ContextCompat.getColor(this@DiaryDetailActivity, R.color.main_tone))
                    inflate.txtDiaryFollow.background = ContextCompat.getDrawable(this@DiaryDetailActivity, R.drawable.shape_diary_detail_share_selected)
                }
            }
            5 -> {
                val jsonObjectd = data as JsonObject
                // The like count is taken from the server's sum field rather than counted locally,
                // so it reflects other users' likes too.
                bean!!.giveStatus = jsonObjectd["status"].asString
                if (jsonObjectd["status"].asString == "1") inflate.imgDiaryLike.setImageResource(R.mipmap.icon_diary_like_selected) else inflate.imgDiaryLike.setImageResource(R.mipmap.icon_diary_like)
                bean!!.giveNum = jsonObjectd["sum"].asInt
                inflate.txtDiaryLike.text = String.format("" + bean!!.giveNum)
            }
            6 -> {
                // The favourite reply carries only the new status, so the count is adjusted
                // locally. For example, 7 becomes 8 on "1", and any other value gives 6.
                bean!!.collectStatus = data.toString()
                if (data.toString() == "1") {
                    inflate.imgDiaryFavorite.setImageResource(R.mipmap.icon_diary_favorite_selected)
                    bean!!.collectNum = bean!!.collectNum + 1
                } else {
                    inflate.imgDiaryFavorite.setImageResource(R.mipmap.icon_diary_favorite)
                    bean!!.collectNum = bean!!.collectNum - 1
                }
                inflate.txtDiaryFavorite.text = bean!!.collectNum.toString() + ""
            }
        }
    }

    /**
     * Returns true for every action, so the editor never falls back to its default handling, even
     * for actions other than send.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEND) commentSend()
        return true
    }

    /**
     * Hides the input panel and keyboard before validating, so the panel also closes when the text
     * is rejected.
     */
    private fun commentSend() {
        inflate.editComment.clearFocus()
        inflate.relativeComment.visibility = View.GONE
        KeybordS.closeKeybord(inflate.editComment, this)
        if (toCommentBean != null) {
            val replyStr = "回复 " + toCommentBean!!.userNickName + ":"
            val editString = inflate.editComment.text.toString()
            LG.i(" editString $editString")
            LG.i(" indexOf " + editString.indexOf(replyStr))
            // A reply is sent only when the text still starts with the prefix. If the user deleted
            // the prefix, execution falls through and the text is posted as a top-level comment
            // without parentId.
            if (editString.indexOf(replyStr) == 0)  // 包含头
            {
                // Text equal to the prefix alone means the reply body is empty.
                if (editString.length == replyStr.length) {
                    ToastUtil.show(this, "评论不能为空")
                    return
                }
                val map: MutableMap<String?, Any?> = LinkedHashMap()
                map["relationId"] = articleId
                // The prefix is cut off, so only the typed body is posted, with parentId pointing
                // at the comment being answered.
                map["commentContent"] = inflate.editComment.text.toString().substring(replyStr.length)
                map["parentId"] = toCommentBean!!.commentId
                mPresenter.getRequestAsJsonObject(3, NetWorkManager.URLJsonObjectKey.insertCommentArticle, map)
                return
            }
        }
        if (inflate.editComment.text.isEmpty()) {
            ToastUtil.show(this, "评论不能为空")
            return
        }
        val map: MutableMap<String?, Any?> = LinkedHashMap()
        map["relationId"] = articleId
        map["commentContent"] = inflate.editComment.text.toString()
        mPresenter.getRequestAsJsonObject(3, NetWorkManager.URLJsonObjectKey.insertCommentArticle, map)
    }

    /**
     * Watches every global layout of the root view to detect the keyboard closing by other means,
     * such as the back key. The flag makes the cleanup run once per shown-to-hidden change instead
     * of on every layout while the keyboard is hidden.
     */
    private fun setListenerToRootView() {
        val rootView = inflate.relativeMain
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            if (isKeyboardShown(rootView)) {
                isSoftKeyboardOpened = true
            } else {
                if (isSoftKeyboardOpened) {
                    isSoftKeyboardOpened = false
                    inflate.editComment.clearFocus()
                    inflate.relativeComment.visibility = View.GONE
                    KeybordS.closeKeybord(inflate.editComment, this)
                }
            }
        }
    }

    /**
     * Compares the root view's bottom with the bottom of the visible window frame. The threshold
     * is converted from dp to pixels, so at density 3.0 the keyboard counts as shown when more
     * than 300 px are covered.
     */
    private fun isKeyboardShown(rootView: View): Boolean {
        val SOFT_KEYBOARD_HEIGHT_DP_THRESHOLD = 100
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        val dm = rootView.resources.displayMetrics
        val heightDiff = rootView.bottom - r.bottom
        return heightDiff > SOFT_KEYBOARD_HEIGHT_DP_THRESHOLD * dm.density
    }

    /**
     * Runs on the main thread because it edits views. It fills the input with a reply prefix
     * naming the chosen comment's author and opens the panel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageComment) {
        LG.i("onMessageEvent : " + event.bean)
        toCommentBean = event.bean
        val style = ForegroundColorSpan(Color.GRAY) //前景色
        val userString = "回复 " + toCommentBean!!.userNickName + ":"
        LG.i("userString : $userString")
        val span = SpannableString(userString) //字符串
        // The span starts at index 3, the length of the prefix before the name, and covers exactly
        // the nickname, so only the name is grayed. The colon after it stays in the default color.
        span.setSpan(style, 3, 3 + toCommentBean!!.userNickName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        inflate.editComment.setText(span)
        // The cursor goes after the prefix, so typed text follows it and commentSend can strip it
        // by length.
        inflate.editComment.setSelection(userString.length) //光标移到末尾
        inflate.relativeComment.visibility = View.VISIBLE
        KeybordS.openKeybord(inflate.editComment, this)
    }

    private fun getHtmlData(bodyHTML: String): String {
        val head = "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,maximum-scale=1.0,minimum-scale=1.0\"><style>img{max-width: 100%; width:auto; height:auto;}</style></head>"
        return "$head<body>$bodyHTML</body></html>"
    }
}
