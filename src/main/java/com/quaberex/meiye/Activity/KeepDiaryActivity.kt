/*
 * Runs a form for posting an experience note tied to a campaign record. It loads a default mood
 * tag and a store list from the server, lets the user pick up to nine album images, a store and
 * optional crafts, then uploads compressed images before it submits the article. Network results
 * come back through onSuccess keyed by request code: 1000 fills the form, 11 carries a batch of
 * image URLs, 0 to 10 carry single image URLs, and 2000 confirms the post. A store choice arrives
 * either as an activity result for request 100 or as an EventBus MessageSelectAddress event, and
 * both end in setAddress. The background compression task and the result handlers share
 * commentImages and uploaded, and the article is posted only once uploaded reaches the number of
 * collected images.
 */
package com.quaberex.meiye.Activity

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import com.google.gson.reflect.TypeToken
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Adapter.KeepDiaryCraftsAdapter
import com.quaberex.meiye.Adapter.KeepDiaryFeelTabAdapter
import com.quaberex.meiye.Adapter.KeepDiaryStoreAddressAdapter
import com.quaberex.meiye.Adapter.ReviewsPicAdapter
import com.quaberex.meiye.Bean.CampaginInfoBean
import com.quaberex.meiye.Bean.CommentImageBean
import com.quaberex.meiye.Bean.SeekStoreBean
import com.quaberex.meiye.Bean.UserTagBean
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.Message.MessageSelectAddress
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.BitMapTools
import com.quaberex.meiye.Tools.JsonUtil
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.databinding.ActivityKeepDiaryBinding
import com.quaberex.meiye.mvp.presenter.CommonPresenter
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.AlbumFile
import com.yanzhenjie.album.api.widget.Widget
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Implements ReviewsPicAdapter.OnItemClickListener so that taps in the image strip are reported
 * back to onItemClick.
 */
class KeepDiaryActivity : SlidingActivity(), ReviewsPicAdapter.OnItemClickListener {
    /**
     * Mood tag from the 1000 response; it is added to feelAdapter as a preselected item that
     * cannot be cancelled.
     */
    private var defaultTag: String? = null
    /**
     * Store chosen by the user; sending is blocked while it is null, and its storeId and selected
     * crafts go into the post.
     */
    private var addressSelect: SeekStoreBean? = null
    private var type = 0
    private lateinit var presenter: CommonPresenter
    private lateinit var feelAdapter: KeepDiaryFeelTabAdapter
    private lateinit var addressAdapter: KeepDiaryStoreAddressAdapter
    private lateinit var craftsAdapter: KeepDiaryCraftsAdapter
    private lateinit var picAdapter: ReviewsPicAdapter
    private lateinit var inflate: ActivityKeepDiaryBinding
    /**
     * Album selection, also passed as checkedList so that reopening the picker shows the earlier
     * picks; each picker result replaces it as a whole.
     */
    private val images: ArrayList<AlbumFile> = ArrayList()
    /**
     * Store list from the 1000 response, cleared and refilled in place rather than replaced.
     */
    private lateinit var list: ArrayList<SeekStoreBean>
    /**
     * Campaign record from the intent, assigned only on the type 1 path; it supplies goodsSkuId
     * for the default-info request and the store picker, and recordId for the post.
     */
    private lateinit var bean: CampaginInfoBean

    override fun startForInt(): Boolean {
        return false
    }

    override fun enableSliding(): Boolean {
        return false
    }

    override fun setContentView(): Int {
        return R.layout.activity_keep_diary
    }

    override fun onResumeView() {
        // Built once: back from the store picker (a new start), the form is kept as it was left.
        if (::inflate.isInitialized) return
        inflate = ActivityKeepDiaryBinding.inflate(layoutInflater)
        setContentView(inflate.root)

        inflate.includeTop.toBack.setOnClickListener { finish() }

        list = ArrayList()

        presenter = CommonPresenter(this)

        type = intent.getIntExtra("type", 0)
        // Only type 1 with a CampaginInfoBean extra sets up the form; any other launch shows an
        // error toast, and finish runs two seconds later.
        if (type == 1 && intent.hasExtra("CampaginInfoBean")) {
            inflate.includeTop.topTitle.text = "发布消费体验"
            bean = intent.getSerializableExtra("CampaginInfoBean") as CampaginInfoBean
            val objectMap: MutableMap<String, Any> = LinkedHashMap()
            objectMap["goodsSkuId"] = bean.goodsSkuId
            // Request code 1000 sends the response to the form-filling branch of onSuccess.
            presenter.getRequestAsJsonObject(
                1000,
                NetWorkManager.URLJsonObjectKey.getExperienceDefaultInfo,
                objectMap
            )
        } else {
            ToastUtil.show(this, "数据错误！")
            mHandler.postDelayed({ finish() }, 2000L)
        }

        // Five fixed threads with an unbounded queue. Only startSand submits work, and onDestroy
        // stops the pool with shutdownNow. The pool is created on both launch paths.
        fixedThreadPool = ThreadPoolExecutor(
            5,
            5,
            0L,
            TimeUnit.MILLISECONDS,
            LinkedBlockingQueue()
        )

        // Runs after list is created, because the address adapter is handed that same list.
        initEnt()
    }

    /**
     * The isRegistered guard keeps a single registration across repeated resumes; unregistering
     * happens only in onDestroy, so events still arrive while the store picker is on top.
     */
    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.despose()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // shutdownNow interrupts a compression task that is still running.
        fixedThreadPool.shutdownNow()
    }

    /**
     * Binds the mood tags and three horizontal lists: images, stores and crafts. The crafts list
     * gets its data only later, from setAddress.
     */
    fun initEnt() {
        feelAdapter = KeepDiaryFeelTabAdapter(this)
        inflate.tagFeel.adapter = feelAdapter

        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        inflate.recyclerImages.layoutManager = linearLayoutManager
        picAdapter = ReviewsPicAdapter(this, this)
        inflate.recyclerImages.adapter = picAdapter
        picAdapter.setDataNotify(images, 0)

        val linearLayoutManager1 = LinearLayoutManager(this)
        linearLayoutManager1.orientation = RecyclerView.HORIZONTAL
        inflate.recyclerAddress.layoutManager = linearLayoutManager1
        addressAdapter = KeepDiaryStoreAddressAdapter(this)
        inflate.recyclerAddress.adapter = addressAdapter
        addressAdapter.setDataNotify(list)

        val linearLayoutManager2 = LinearLayoutManager(this)
        linearLayoutManager2.orientation = RecyclerView.HORIZONTAL
        inflate.recyclerCraft.layoutManager = linearLayoutManager2
        craftsAdapter = KeepDiaryCraftsAdapter(this)
        inflate.recyclerCraft.adapter = craftsAdapter
    }


    /**
     * Dispatches by view id: add a typed tag, open the store picker, or validate the form and send
     * it.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.txt_diary_label_add -> {
                // Empty input adds nothing; the field is cleared only after a tag has been added.
                if (inflate.editDiaryLabelAdd.text.isNotEmpty()) {
                    val userTagBean = UserTagBean()
                    userTagBean.craftGoodName = inflate.editDiaryLabelAdd.text.toString()
                    feelAdapter.addItem(userTagBean)
                    inflate.editDiaryLabelAdd.setText("")
                }
            }
            R.id.relative_address -> {
                // Type 2 and goodsSkuId are passed to ShopFindActivity; its choice comes back in
                // onActivityResult under request code 100.
                val intent = Intent(this, ShopFindActivity::class.java)
                    .putExtra("type", 2)
                    .putExtra("goodsSkuId", bean.goodsSkuId)
                startActivityForResult(intent, 100)
            }
            R.id.relative_sand -> {
                // Checks run in the order images, title, body, store. The first failure shows its
                // toast and stops, so startSand runs only when all of them pass.
                if (images.size <= 0) {
                    ToastUtil.show(this, "至少需要上传一张图片！")
                    return
                }
                if (inflate.editTitle.text.isEmpty()) {
                    ToastUtil.show(this, "标题不能为空！")
                    return
                }
                if (inflate.editNote.text.isEmpty()) {
                    ToastUtil.show(this, "正文不能为空！")
                    return
                }
                if (addressSelect == null) {
                    ToastUtil.show(this, "需要选择店铺！")
                    return
                }
                startSand()
            }
        }
    }

    /**
     * Records the chosen store and shows its address. The crafts row is hidden only when the craft
     * list exists and is empty; otherwise the row is shown with that list.
     */
    private fun setAddress(bean: SeekStoreBean) {
        LG.i("bean : $bean")
        addressSelect = bean
        inflate.txtDiaryAddress.text = addressSelect!!.storeAddress
        if (addressSelect?.userCraftList != null &&
            addressSelect!!.userCraftList.size <= 0
        ) {
            inflate.relativeCraft.visibility = View.GONE
        } else {
            craftsAdapter.setDataNotify(addressSelect!!.userCraftList)
            inflate.relativeCraft.visibility = View.VISIBLE
        }
    }

    override fun onSuccess(type: Int, data: Any?) {
        LG.i("type: $type data : $data")
        when (type) {
            1000 -> {
                // The 1000 payload must hold defaultTag and storeInfoList, because getString and
                // getJSONArray throw when a key is absent.
                val jsonObject = JSONObject(data.toString())
                defaultTag = jsonObject.getString("defaultTag")
                //初始化情绪Tab
                if (defaultTag != null) {
                    val element = UserTagBean()
                    element.craftGoodName = defaultTag
                    element.isDefault = true
                    element.isSelected = true
                    element.isCanCancel = false
                    feelAdapter.addItem(element)
                }
                val storeInfoList =
                    jsonObject.getJSONArray("storeInfoList").toString()
                // The store array is parsed again with fastjson into SeekStoreBean objects, then
                // copied into list.
                val listA = com.alibaba.fastjson.JSONObject.parseArray(
                    storeInfoList,
                    SeekStoreBean::class.java
                ) as ArrayList<SeekStoreBean>
                list.clear()
                list.addAll(listA)
                addressAdapter.setDataNotify(list)
            }
            2000 -> {
                ToastUtil.show(this, "发布成功！")
                mHandler.postDelayed({ finish() }, 2000L)
            }
            else -> {
                if (type in 0..10) {//上传返回
                    LG.i("type = $type")
                    LG.i("Url =$data")
                    // For single uploads the request code is the image index, so code 3 fills
                    // commentImages[3] and deletes temp3.
                    val imageBean = commentImages[type]
                    imageBean.fileUrl = data.toString()
                    imageBean.setUpLoad(true)
                    // Counts finished images; tryUpLoadComment posts only once this reaches
                    // commentImages.size.
                    uploaded++
                    BitMapTools.deleteSingleFile(this, "temp$type")
                    tryUpLoadComment()
                } else if (type == 11) {//上传本地图片路径返回
                    // The batch reply is a JSON list of URLs matched to commentImages by position,
                    // and URLs beyond commentImages.size are skipped. With three images and three
                    // URLs, each bean gets its URL, uploaded becomes 3 and the post goes out. An
                    // empty reply leaves uploaded unchanged.
                    val jsonUtil = JsonUtil.fromJson(
                        data.toString(),
                        object : TypeToken<List<String?>?>() {}.type
                    ) as ArrayList<String?>
                    for (i in jsonUtil.indices) {
                        if (i < commentImages.size) {
                            BitMapTools.deleteSingleFile(this, "temp$i")
                            val imageBean = commentImages[i]
                            imageBean.fileUrl = jsonUtil[i]
                            imageBean.setUpLoad(true)
                        }
                        uploaded = commentImages.size
                    }
                    tryUpLoadComment()
                }
            }
        }
    }

    override fun onError(type: Int, msg: String?) {
        super.onError(type, msg)
        // Clears the loading state that startSand set, bringing back the send button and hiding
        // the progress bar; the form contents and the images are kept for another try.
        isLoading = false
        inflate.txtSand.visibility = View.VISIBLE
        inflate.progressBar.visibility = View.INVISIBLE
    }

    /**
     * Same reset as onError, for the other failure callback.
     */
    override fun onFails(type: Int, msg: String?) {
        super.onFails(type, msg)
        isLoading = false
        inflate.txtSand.visibility = View.VISIBLE
        inflate.progressBar.visibility = View.INVISIBLE
    }

    override fun onItemClick(view: View) {
        LG.i("onItemClick")
        // Only the cell at adapter position 0 opens the picker; taps on other cells do nothing
        // here.
        val i = inflate.recyclerImages.getChildAdapterPosition(view)
        LG.i("i = $i")
        if (i == 0) {
            getPicFromAlbum()
        }
    }

    /***
     * 获取相册照片
     */
    private fun getPicFromAlbum() {
        // Multiple choice with camera, three columns and a cap of nine images. A result replaces
        // images entirely, so deselected pictures drop out; cancelling only logs and leaves the
        // selection as it was.
        Album.image(this)
            .multipleChoice()
            .camera(true)
            .columnCount(3)
            .selectCount(9)
            .checkedList(images)
            .widget(
                Widget.newDarkBuilder(this)
                    .title("选择图片")
                    .build()
            )
            .onResult { result ->
                for (albumFile in result) {
                    LG.i("path : " + albumFile.path)
                }
                images.clear()
                images.addAll(result)
                picAdapter.setDataNotify(images, 0)
            }
            .onCancel { result -> LG.i(result) }
            .start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LG.i("requestCode = $requestCode resultCode = $resultCode")
        // Only an OK result for request 100 carrying a SeekStoreBean extra updates the store; any
        // other result leaves the previous choice in place.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                if (data != null && data.hasExtra("SeekStoreBean")) {
                    addressSelect = data.getSerializableExtra("SeekStoreBean") as SeekStoreBean?
                    if (addressSelect != null) {
                        setAddress(addressSelect!!)
                    }
                }
            }
        }
    }

    /**
     * Delivered on the main thread, so setAddress can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageSelectAddress: MessageSelectAddress) {
        LG.i("event : $messageSelectAddress")
        setAddress(messageSelectAddress.bean)
    }


    /**
     * Number of images that have a server URL in the current send.
     */
    private var uploaded = 0
    /**
     * One entry per selected image, in album order, holding its size and later its URL; filled on
     * the pool thread.
     */
    private val commentImages = ArrayList<CommentImageBean>()
    private lateinit var fixedThreadPool: ExecutorService

    /***
     * 发送操作
     */
    private fun startSand() {
        // isLoading comes from the base class. The send button stays swapped for the progress bar
        // until a result or a failure arrives.
        isLoading = true
        inflate.txtSand.visibility = View.INVISIBLE
        inflate.progressBar.visibility = View.VISIBLE
        // Reset before each send, so a retry after a failure starts again from zero.
        commentImages.clear()
        uploaded = 0
        LG.i("images.size() = ${images.size}")
        if (images.size > 0) {
            // Runs on the pool thread. For each image it decodes only the bounds, with no pixels,
            // and records width and height as strings. It then compresses the image into a temp
            // file named after its index, for example temp0 for the first image, and sends all
            // files in one batch under code 11.
            val sandRunnable = Runnable {
                val sendPath = ArrayList<File>()
                for (i in images.indices) {
                    val commentImageBean = CommentImageBean()
                    val options = BitmapFactory.Options()
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(images[i].path, options)
                    LG.i("outHeight :" + options.outHeight)
                    commentImageBean.fileHeight = options.outHeight.toString() + ""
                    LG.i("outWidth :" + options.outWidth)
                    commentImageBean.fileWidth = options.outWidth.toString() + ""
                    commentImages.add(commentImageBean)
                    sendPath.add(
                        BitMapTools.bitmapCompress(
                            BitMapTools.getImageContentUri(
                                this,
                                File(images[i].path)
                            ), this, "temp$i"
                        )
                    )
                }
                presenter.batchUpload(11, sendPath)
            }
            fixedThreadPool.execute(sandRunnable)
            // Logged straight after execute, so the count may still be zero while the task fills
            // the list.
            LG.i("commentImages = ${commentImages.size}")
        } else {
            // Reached only when images is empty, a case onClick already blocks; it would post an
            // article with no files.
            tryUpLoadComment()
        }
    }

    /**
     * Posts the article once every image has a URL; while uploaded is below the count, it returns
     * and waits for more upload results.
     */
    private fun tryUpLoadComment() {
        LG.i("uploaded : $uploaded")
        LG.i("commentImages.size : ${commentImages.size}")
        if (uploaded >= commentImages.size) {
            val objectMap: MutableMap<String, Any> = HashMap()
            objectMap["articleTitle"] = inflate.editTitle.text.toString()
            objectMap["articleContent"] = inflate.editNote.text.toString()
            LG.i("addressSelect : $addressSelect")
            // Non-null here because onClick checks addressSelect before it calls startSand.
            objectMap["storeId"] = addressSelect!!.storeId
            objectMap["recordId"] = bean.recordId
            // Each image becomes a map of fileType, fileUrl, fileWidth and fileHeight, in the same
            // order as the album selection.
            val objectMaps: MutableList<Map<String, String>> = ArrayList()
            for (i in commentImages.indices) {
                val objectLongMap: MutableMap<String, String> = HashMap()
                objectLongMap["fileType"] = commentImages[i].fileType
                objectLongMap["fileUrl"] = commentImages[i].fileUrl
                objectLongMap["fileWidth"] = commentImages[i].fileWidth
                objectLongMap["fileHeight"] = commentImages[i].fileHeight
                objectMaps.add(objectLongMap)
            }
            objectMap["commonFileList"] = objectMaps
            val stringList: MutableList<String> = ArrayList()
            // Every tag in the mood adapter is sent by its craftGoodName, the default tag
            // included, whether or not it is selected.
            for (userTagBean in feelAdapter.items) {
                stringList.add(userTagBean.craftGoodName)
            }
            objectMap["articleTagList"] = stringList
            val intList: MutableList<Int> = ArrayList()
            // Only the selected crafts of the chosen store are sent, by craftId; craftList is left
            // out when none are selected.
            if (addressSelect?.userCraftList != null) {
                for (userCraftBean in addressSelect!!.userCraftList) {
                    if (userCraftBean.isSelected) {
                        intList.add(userCraftBean.craftId)
                    }
                }
            }
            if (intList.size > 0) {
                objectMap["craftList"] = intList
            }
            // Code 2000 leads to the success toast and the delayed finish in onSuccess.
            presenter.getRequestAsJsonObject(
                2000,
                NetWorkManager.URLJsonObjectKey.insertExperience,
                objectMap
            )
        }
    }
}
