/*
 * Lets the user write and publish a diary post: a title, body text, feeling tags, an optional
 * check-in address, linked goods, and either up to nine images or one video. onResumeView builds
 * the form once and requests the address and default-tag data (type 1000) and the tag list (type
 * 100). The address and goods pickers return through onActivityResult with codes 100 and 200, and
 * an address can also arrive over EventBus. On send, startSand compresses the media on a worker
 * pool and uploads it (type 11 for images, type 20 for video). Each upload response fills
 * commentImages and raises uploaded, and tryUpLoadComment posts the article (type 2000) once
 * uploaded reaches the number of entries. onError and onFails put the form back into an editable
 * state.
 */
package com.quaberex.meiye.Activity

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject as FastJSONObject
import com.flyco.dialog.listener.OnOperItemClickL
import com.flyco.dialog.widget.ActionSheetDialog
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Adapter.DiaryGoodsAdapter
import com.quaberex.meiye.Adapter.KeepBeautifulDiaryAddressAdapter
import com.quaberex.meiye.Adapter.KeepDiaryFeelTabAdapter
import com.quaberex.meiye.Adapter.ReviewsPicAdapter
import com.quaberex.meiye.Bean.CampaginInfoBean
import com.quaberex.meiye.Bean.CommentImageBean
import com.quaberex.meiye.Bean.NearbyAddressBean
import com.quaberex.meiye.Bean.ShopItemBean
import com.quaberex.meiye.Bean.UserTagBean
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.Message.MessageSelectBeautifulDiaryAddress
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.BitMapTools
import com.quaberex.meiye.Tools.JsonUtil
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.Tools.Utils
import com.quaberex.meiye.databinding.ActivityKeepDiaryBinding
import com.quaberex.meiye.views.Dialogs.GeneralDialog
import com.vincent.videocompressor.VideoCompress
import com.vincent.videocompressor.VideoCompress.CompressListener
import com.yanzhenjie.album.Action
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

/**
 * Implements ReviewsPicAdapter.OnItemClickListener so that a tap in the media strip reaches
 * onItemClick. picAdapter is built with this activity as that listener.
 */
class KeepBeautifulDiaryActivity : SlidingActivity(), ReviewsPicAdapter.OnItemClickListener {

    /**
     * Each adapter is lazy and is created on first access, which happens in initEnt.
     */
    private val picAdapter: ReviewsPicAdapter by lazy { ReviewsPicAdapter(this, this) }
    private val feelAdapter: KeepDiaryFeelTabAdapter by lazy { KeepDiaryFeelTabAdapter(this) }
    private val addressAdapter: KeepBeautifulDiaryAddressAdapter by lazy { KeepBeautifulDiaryAddressAdapter(this) }
    private val goodsAdapter: DiaryGoodsAdapter by lazy { DiaryGoodsAdapter(this) }
    /**
     * The view binding is inflated lazily. setContentView(inflate.root) in onResumeView is its
     * first use, and every view reference in the class goes through it.
     */
    private val inflate: ActivityKeepDiaryBinding by lazy{ ActivityKeepDiaryBinding.inflate(layoutInflater) }
    /**
     * Read from the type 1000 response. When present, it becomes a tag that is selected and cannot
     * be cancelled.
     */
    private var defaultTag: String? = null
    /**
     * Null means no check-in place. When set, its title is posted as createLocation.
     */
    private var addressSelect: NearbyAddressBean? = null
    /**
     * Nearby addresses shown in recyclerAddress. It must be assigned in onResumeView before
     * initEnt passes it to the adapter, or the lateinit access throws.
     */
    private lateinit var list: ArrayList<NearbyAddressBean>
    /**
     * 0 means image mode and 1 means video mode. The pickers set it, and tryUpLoadComment maps it
     * to "1" or "2" for articleType.
     */
    var articleType = 0
    /**
     * The media the user picked. In video mode only index 0 is compressed and uploaded.
     */
    val images = ArrayList<AlbumFile>()
    /**
     * One entry per uploaded file, rebuilt on every send. Upload responses fill in fileUrl by
     * index.
     */
    val commentImages = ArrayList<CommentImageBean>()
    /**
     * Also acts as the marker that onResumeView has already built the screen.
     */
    private lateinit var fixedThreadPool: ExecutorService
    private var bean: CampaginInfoBean? = null
    private var goodsList: ArrayList<ShopItemBean>? = null
    /**
     * Filled from the type 20 video upload response and sent with the post only when present.
     */
    private var videoCoverStaticImage: String? = null
    /**
     * The compressed video written by startSand. It is deleted after the type 20 response has been
     * handled.
     */
    var compressFilePath:String? = null
    /**
     * Sets up the screen: it attaches the binding, wires the back arrow, fills the adapters, and
     * starts both data requests. The pool is created last, so the guard above passes only after
     * all of this setup has run.
     */
    override fun onResumeView() {
        // Built once: a return from a picker (a new start) keeps the form as it was left.
        if (::fixedThreadPool.isInitialized) return
        setContentView(inflate.root)
        // The back arrow shows the same confirm dialog as the hardware back key. Only the confirm
        // button finishes the activity.
        inflate.includeTop.toBack.setOnClickListener{
            GeneralDialog(this)
                    .setType(1)
                    .setTitle("此篇日记未发布，是否确认退出？")
                    .setOnClickListener {
                        if (it.id == R.id.txt_dialog_sure) {
                            finish()
                        }
                    }
                    .show()
        }
        // Must run before initEnt, which hands this list to addressAdapter.
        list = ArrayList()
        inflate.includeTop.topTitle.text = "发布美丽日记"
        initEnt()
        // Request tagged 1000. onSuccess reads defaultTag and the "list" address array from its
        // JSON response.
        mPresenter.getRequestAsJsonObject(1000, NetWorkManager.URLJsonObjectKey.getBeautifulDiaryAddress)
        val map = HashMap<String, Any>()
        map["tagType"] = "1"
        // Request tagged 100 with tagType "1". The response is an array of tag names that
        // onSuccess adds to feelAdapter.
        mPresenter.getRequestAsJsonArray(100, NetWorkManager.URLJsonArrayKey.getTag, map)
        // Five fixed threads with an unbounded queue. Each send submits one task, so extra sends
        // wait in the queue instead of being rejected.
        fixedThreadPool = ThreadPoolExecutor(5, 5, 0, TimeUnit.MILLISECONDS, LinkedBlockingQueue())
    }

    /**
     * onResume runs on every return to the screen, so the isRegistered check keeps EventBus from
     * registering the same subscriber twice.
     */
    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Consumes the back key by returning true and shows the confirm dialog instead of closing.
     * Every other key goes to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GeneralDialog(this)
                    .setType(1)
                    .setTitle("此篇日记未发布，是否确认退出？")
                    .setOnClickListener {
                        if (it.id == R.id.txt_dialog_sure) {
                            finish()
                        }
                    }
                    .show()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Unregisters from EventBus. shutdownNow drops queued tasks and interrupts a compression task
     * that is still running.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        fixedThreadPool.shutdownNow()
    }

    /**
     * Binds the three horizontal lists. The address list is still empty here and is filled when
     * the 1000 response arrives. The media strip starts with the current images and mode.
     */
    fun initEnt() {
        inflate.tagFeel.adapter = feelAdapter
        inflate.recyclerImages.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        inflate.recyclerImages.adapter = picAdapter
        picAdapter.setDataNotify(images, articleType)
        inflate.recyclerAddress.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        inflate.recyclerAddress.adapter = addressAdapter
        addressAdapter.setDataNotify(list)
        inflate.recyclerGoods.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        inflate.recyclerGoods.adapter = goodsAdapter
        inflate.RelativeGoods.visibility = View.VISIBLE
        inflate.txtDiaryAddress.text = "添加打卡地点"
    }

    /**
     * Handles the form buttons. Every branch is blocked while isLoaded is true.
     */
    fun onClick(v: View) {
        if (isLoaded) return
        when (v.id) {
            R.id.Relative_goods -> {
                // Passes the current goods only when there is at least one, so that the picker can
                // show them. The result comes back under request code 200.
                val intent = Intent(this, DiaryFindGoodsActivity::class.java)
                if (goodsList != null) {
                    if (goodsList!!.size > 0) {
                        intent.putExtra("goods", goodsList)
                    }
                }
                startActivityForResult(intent, 200)
            }
            R.id.relative_address -> {
                // Passes the current address, if any, to the picker. The result comes back under
                // request code 100.
                val intent = Intent(this, AddressFindActivity::class.java)
                if (addressSelect != null) {
                    intent.putExtra("NearbyAddressBean", addressSelect)
                }
                startActivityForResult(intent, 100)
            }
            // Checks in this order: at least one media item, a non-empty title, a non-empty body.
            // The first check that fails shows a toast and stops the send.
            R.id.relative_sand -> {
                if (isLoaded) return
                if (images.size <= 0) {
                    ToastUtil.show(this, "至少需要上传一张图片或者视频！")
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
                startSand()

            }
            // Adds the typed text as a new selected tag and clears the field. Empty input is
            // ignored.
            R.id.txt_diary_label_add -> {
                if (inflate.editDiaryLabelAdd.text.isNotEmpty()) {
                    val bean = UserTagBean()
                    bean.craftGoodName = inflate.editDiaryLabelAdd.text.toString()
                    bean.isSelected = true
                    feelAdapter.addItem(bean)
                    inflate.editDiaryLabelAdd.setText("")
                }
            }
        }
    }

    /**
     * A non-null bean shows its title and hides the suggestion list. Null restores the prompt text
     * and shows the suggestions again.
     */
    private fun setAddress(bean: NearbyAddressBean?) {
        LG.i("bean : $bean")
        addressSelect = bean
        if (bean != null) {
            inflate.txtDiaryAddress.text = addressSelect!!.title
            inflate.recyclerAddress.visibility = View.GONE
        } else {
            inflate.txtDiaryAddress.text = "添加打卡地点"
            inflate.recyclerAddress.visibility = View.VISIBLE
        }
    }

    /**
     * A non-empty list shows the goods strip and hides the add prompt. Null or an empty list does
     * the reverse.
     */
    private fun setGoods(list: ArrayList<ShopItemBean>?) {
        goodsList = list
        if (goodsList != null) {
            if (goodsList!!.size > 0) {
                inflate.recyclerGoods.visibility = View.VISIBLE
                inflate.txtGoodsAdd.visibility = View.GONE
                goodsAdapter.setDataNotify(goodsList)
                return
            }
        }
        inflate.recyclerGoods.visibility = View.GONE
        inflate.txtGoodsAdd.visibility = View.VISIBLE

    }


    /**
     * The number of commentImages entries that have a server URL. tryUpLoadComment posts only when
     * this count is at least commentImages.size.
     */
    private var uploaded = 0
    /**
     * Dispatches each response by the type tag given when the request was made.
     */
    override fun onSuccess(type: Int, data: Any?) {
        LG.i("type: $type data : $data")
        if (type == 1000) {
            // Both branches that parse JSON here work from data.toString().
            val json = JSONObject(data.toString())
            if (json.has("defaultTag")) {
                defaultTag = json.getString("defaultTag")
            }
            // The default tag is added pre-selected with isCanCancel false, so it is posted along
            // with the user's tags.
            if (defaultTag != null) {
                val bean = UserTagBean()
                bean.craftGoodName = defaultTag
                bean.isDefault = true
                bean.isSelected = true
                bean.isCanCancel = false
                feelAdapter.addItem(bean)
            }

            // Clearing the list before adding keeps a repeated 1000 response from duplicating
            // addresses.
            val array = FastJSONObject.parseArray(json.getJSONArray("list").toString(), NearbyAddressBean::class.java) as ArrayList<NearbyAddressBean>
            list.clear()
            list.addAll(array)
            addressAdapter.setDataNotify(list)
        } else if (type == 2000) {
            ToastUtil.show(this, "发布成功！")
            // Waits 2000 ms before finish so that the success toast can be seen.
            mHandler.postDelayed({ finish() }, 2000)
        } else if (type in 0..10) {
            // single image upload, type is the index in commentImages
            LG.i("type = $type")
            LG.i("Url =$data")
            // The type doubles as the index into commentImages. For example, type 3 fills entry 3
            // and then deletes temp3.
            commentImages[type].fileUrl = data.toString()
            commentImages[type].isUpLoad = true
            uploaded++
            BitMapTools.deleteSingleFile(this, "temp$type")
            tryUpLoadComment()
        } else if (type == 11) {
            run {
                // The batch response is a JSON array of URLs in the same order as the uploaded
                // files. URL i goes to entry i, and any URLs beyond commentImages.size are
                // skipped.
                val tem = JsonUtil.fromJson<Any>(data.toString(), object : TypeToken<List<String?>?>() {}.type) as ArrayList<String>
                for (i in tem.indices) {
                    if (i < commentImages.size) {
                        // Removes the compressed copy named temp plus the index, which startSand
                        // wrote through bitmapCompress.
                        BitMapTools.deleteSingleFile(this, "temp$i")
                        commentImages[i].fileUrl = tem[i]
                        commentImages[i].isUpLoad = true
                    }
                    // Setting uploaded to the entry count lets the tryUpLoadComment call below
                    // build the post.
                    uploaded = commentImages.size
                }
                tryUpLoadComment()
            }
        } else if (type == 20) {
            LG.i("data = $data")
            // The video response is a Gson JsonObject, and the single video entry is
            // commentImages[0]. path, listImage and videoCoverStaticImage are each copied only if
            // present.
            val json = data as JsonObject
            val bean = commentImages[0]
            if (json.has("path")) {
                bean.fileUrl = json["path"].asString
            }
            if (json.has("listImage")) {
                bean.listImage = json["listImage"].asString
            }
            if (json.has("videoCoverStaticImage")) {
                videoCoverStaticImage = json["videoCoverStaticImage"].asString
            }

            bean.isUpLoad = true
            // The compress callback already set uploaded to images.size, which is 1. With the
            // single entry now holding a URL, the check 1 >= 1 passes and the post is sent.
            tryUpLoadComment()
            // The local compressed video is removed after the post request has been made.
            if (compressFilePath != null) {
                val file = File(compressFilePath!!)
                if (file.isFile && file.exists()) {
                    file.delete()
                }
            }
        } else if (type == 100) {
            // Each tag name is added in order with craftGoodId set to its position. It is marked
            // isDefault but not selected.
            val tag = FastJSONObject.parseArray(data.toString(), String::class.java) as ArrayList<String>
            LG.i("tagList " + tag.size)
            run {
                var i = 0
                val size = tag.size
                while (i < size) {
                    val bean = UserTagBean()
                    bean.craftGoodName = tag[i]
                    bean.craftGoodId = i
                    bean.isDefault = true
                    feelAdapter.addItem(bean)
                    LG.i("add")
                    i++
                }
            }
        }
    }

    /**
     * Reverses the loading state set by startSand: input is re-enabled, the send label comes back,
     * and the progress bar is hidden.
     */
    override fun onError(type: Int, msg: String?) {
        super.onError(type, msg)
        isLoading = false
        setViewEnable(true)
        inflate.txtSand.visibility = View.VISIBLE
        inflate.progressBar.visibility = View.INVISIBLE
    }

    /**
     * Same restore as onError, so the user can edit and send again.
     */
    override fun onFails(type: Int, msg: String?) {
        super.onFails(type, msg)
        isLoading = false
        setViewEnable(true)
        inflate.txtSand.visibility = View.VISIBLE
        inflate.progressBar.visibility = View.INVISIBLE
    }

    override fun setContentView(): Int {
        return R.layout.activity_keep_diary
    }

    /**
     * Toggles the back arrow and the text fields. The tag adapter is given isLoaded instead of the
     * enable argument.
     */
    fun setViewEnable(enable: Boolean) {
        inflate.includeTop.toBack.isClickable = enable
        inflate.editDiaryLabelAdd.isEnabled = enable
        inflate.editNote.isEnabled = enable
        inflate.editTitle.isEnabled = enable
        feelAdapter.setIsLoad(isLoaded)
    }

    /**
     * A tap in the media strip opens the picker unless isLoaded is true.
     */
    override fun onItemClick(view: View) {
        if (!isLoaded) {
            showAlertDialog()
        }
    }

    override fun enableSliding(): Boolean {
        return false
    }

    /**
     * Only RESULT_OK with a non-null Intent is handled, so a cancelled picker leaves the current
     * address, goods and media unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LG.i("requestCode = $requestCode resultCode = $resultCode")
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                // An address extra replaces the selection. A result without it clears the
                // selection.
                100 -> if (data.hasExtra("NearbyAddressBean")) {
                    addressSelect = data.getSerializableExtra("NearbyAddressBean") as NearbyAddressBean?
                    if (addressSelect != null) {
                        setAddress(addressSelect)
                    }
                } else {
                    setAddress(null)
                }
                // A goods extra replaces the list. A result without it empties the current list
                // and resets the goods row.
                200 -> if (data.hasExtra("goods")) {
                    goodsList = data.getSerializableExtra("goods") as ArrayList<ShopItemBean>
                    if (goodsList != null) {
                        setGoods(goodsList)
                    }
                    LG.i("goodsList " + goodsList?.size)
                } else {
                    goodsList?.clear()
                    setGoods(null)
                }
                // Result from the system video camera. Each row of the returned URI adds an
                // AlbumFile built from its DATA path and DISPLAY_NAME, and the form switches to
                // video mode.
                3000 -> {
                    val uri = data.data
                    LG.i("uri $uri")
                    articleType = 1
                    contentResolver.query(uri!!, null, null, null, null).use {
                        while (it?.moveToNext() == true) {
                            val fieldsValue = it.getString(it.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME))
                            val data = it.getString(it.getColumnIndex(MediaStore.MediaColumns.DATA))
                            LG.i("name = $fieldsValue")
                            LG.i("path = $data")
                            val file = AlbumFile()
                            file.path = data
                            file.bucketName = fieldsValue
                            images.add(file)
                        }
                        picAdapter.setDataNotify(images, articleType)
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Delivered on the main thread, so setAddress can change views directly. It is ignored while
     * isLoaded is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageSelectBeautifulDiaryAddress) {
        LG.i("event : $event")
        if (!isLoaded) {
            setAddress(event.bean)
        }
    }

    /**
     * Resets commentImages and uploaded, locks the form, and moves compression off the main
     * thread. For example, three images give entries 0 to 2 with fileType "1", compressed files
     * temp0 to temp2, and one batch upload tagged 11.
     */
    private fun startSand() {
        isLoading = true
        setViewEnable(false)
        inflate.txtSand.visibility = View.INVISIBLE
        inflate.progressBar.visibility = View.VISIBLE
        commentImages.clear()
        uploaded = 0
        LG.i("images.size() = " + images.size)
        if (images.size > 0) {
            val runnable1 = Runnable {
                if (articleType == 0) {
                    val tem = ArrayList<File>()
                    var i = 0
                    val size = images.size
                    while (i < size) {
                        val bean = CommentImageBean()
                        val newOpts = BitmapFactory.Options()
                        // only read the image bounds
                        newOpts.inJustDecodeBounds = true
                        // With inJustDecodeBounds set, decodeFile allocates no pixels and only
                        // fills outWidth and outHeight, which are stored as strings on the entry.
                        BitmapFactory.decodeFile(images[i].path, newOpts)
                        LG.i("outHeight :" + newOpts.outHeight)
                        bean.fileType = "1"
                        bean.fileHeight = newOpts.outHeight.toString()
                        LG.i("outWidth :" + newOpts.outWidth)
                        bean.fileWidth = newOpts.outWidth.toString()
                        commentImages.add(bean)
                        val path = images[i].path
                        val uri = BitMapTools.getImageContentUri(this, File(path))
                        // The compressed copy is named temp plus the index so that the upload
                        // response can delete it by the same index.
                        val compressImage = BitMapTools.bitmapCompress(uri, this, "temp$i")
                        tem.add(compressImage)
                        i++
                    }
                    // All compressed files go out in one request tagged 11, and its response is
                    // matched back by index.
                    mPresenter.batchUpload(11, tem)
                } else {
                    if (images.size > 0) {
                        // Video mode always has one entry, of fileType "2". Its width and height
                        // are not set.
                        val bean = CommentImageBean()
                        bean.fileType = "2"
                        commentImages.add(bean)
                        LG.i("path = " + images[0].path)
                        val caches = getExternalFilesDir("Caches")
                        LG.i("Caches = " + caches?.absolutePath)
                        val path21 = getExternalFilesDir("Caches").toString() + "/video"
                        val dir = File(path21)
                        // mkdirs returns false when the folder already exists, so the task ends
                        // only when the path cannot be made a directory.
                        if (!dir.mkdirs() && !dir.isDirectory) return@Runnable
                        // The current time in milliseconds gives each compressed file its own name
                        // inside Caches/video.
                        val file = dir.path + File.separator + System.currentTimeMillis().toString() + ".mp4"
                        val file1 = File(file)
                        LG.i("File = " + file1.absolutePath)
                        compressFilePath = file1.absolutePath
                        VideoCompress.compressVideoLow(images[0].path, file1.absolutePath, object : CompressListener {
                            override fun onStart() {
                                LG.i("onStart = " + file1.absolutePath)
                            }

                            override fun onSuccess() {
                                LG.i("onSuccess")
                                val file2 = File(file1.absolutePath)
                                mPresenter.VideoUpload(20, file2)
                                // Sets uploaded to 1 for the single video, ahead of the type 20
                                // response that marks the entry as uploaded.
                                uploaded = images.size
                            }

                            // Restores the form the same way onError does. The view changes are
                            // posted to the UI thread.
                            override fun onFail() {
                                runOnUiThread {
                                    isLoading = false
                                    setViewEnable(true)
                                    inflate.txtSand.visibility = View.VISIBLE
                                    inflate.progressBar.visibility = View.INVISIBLE
                                }
                            }

                            override fun onProgress(percent: Float) {
                            }
                        })
                    }
                }
            }
            // The task is queued on the pool, so commentImages is still being filled when this
            // method returns.
            fixedThreadPool.execute(runnable1)
            LG.i("commentImages = " + commentImages.size)
        } else {
            tryUpLoadComment()
        }
    }

    /**
     * Posts the article only once every entry has a URL, that is, when uploaded is at least
     * commentImages.size.
     */
    private fun tryUpLoadComment() {
        LG.i("uploaded : $uploaded")
        LG.i("commentImages.size : " + commentImages.size)
        if (uploaded >= commentImages.size) {
            val map = HashMap<String, Any?>()
            map["articleTitle"] = inflate.editTitle.text.toString()
            map["articleContent"] = inflate.editNote.text.toString()
            LG.i("addressSelect : $addressSelect")
            // Image mode 0 is sent as "1" and video mode 1 as "2".
            if (articleType == 0) {
                map["articleType"] = "1"
            } else {
                map["articleType"] = "2"
            }
            // createLocation is sent only when the chosen address has a title.
            if (addressSelect?.title != null) {
                map["createLocation"] = addressSelect!!.title
            }

            // One map per entry with its type, URL and size. listImage is added only when the
            // video response supplied it.
            val fileList = ArrayList<Map<String, String>>()
            for (i in commentImages.indices) {
                val map1 = HashMap<String, String>()
                map1["fileType"] = commentImages[i].fileType
                map1["fileUrl"] = commentImages[i].fileUrl
                map1["fileWidth"] = commentImages[i].fileWidth
                map1["fileHeight"] = commentImages[i].fileHeight
                if (commentImages[i].listImage != null) {
                    map1["listImage"] = commentImages[i].listImage
                }
                fileList.add(map1)
            }
            map["commonFileList"] = fileList
            val tagList = ArrayList<String?>()
            // Only selected tags are sent, including the locked default tag.
            for (bean in feelAdapter.items) {
                if (bean.isSelected) {
                    tagList.add(bean.craftGoodName)
                }
            }

            videoCoverStaticImage?.let {
                map["videoCoverStaticImage"] = it
            }

            map["articleTagList"] = tagList
            // Collects each goods cardId. goodsSkuIds is left out when no goods are chosen.
            val listIds = ArrayList<Int>()
            goodsList?.let {
                for (bean in goodsList!!) {
                    listIds.add(bean.cardId)
                }
            }
            if (listIds.size > 0) {
                map["goodsSkuIds"] = listIds
            }
            // The request is tagged 2000. Its success shows the toast and then closes the screen.
            mPresenter.getRequestAsBoolean(2000, NetWorkManager.URLBooleanKey.addBeautiful, map)
        }
    }

    /**
     * With no media yet, an action sheet offers three options: position 0 opens the image album, 1
     * opens the video album and 2 records with the camera. With media already picked, image mode
     * reopens the album, and video mode does nothing, so a post holds only one video.
     */
    private fun showAlertDialog() {
        if (images.size <= 0) {
            val mLabel = arrayOf("图片", "视频", "拍摄短视频")
            val dialog = ActionSheetDialog(this, mLabel, null)
            dialog.isTitleShow(false).show()
            dialog.setOnOperItemClickL(object : OnOperItemClickL {
                override fun onOperItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    LG.i("position " + position)
                    when (position) {
                        0 -> getPicFromAlbum()
                        1 -> getVideoAlbum()
                        2 -> openCameraForVideo()
                        else -> {
                        }
                    }
                    dialog.dismiss()
                }
            })
        } else {
            if (articleType == 0) {
                getPicFromAlbum()
            }
        }
    }

    private fun openCamera() {
        Album.camera(this)
                .image()
                .onResult(object : Action<String> {
                    override fun onAction(result: String) {
                        LG.i("result = $result")
                        val bean = AlbumFile()
                        bean.path = result
                        LG.i("image " + bean.path)
                        images.add(bean)
                        picAdapter.setDataNotify(images, articleType)
                    }

                })
                .onCancel { result: String -> LG.i(result) }
                .start()
    }

    /**
     * Up to 9 images, with the current ones pre-checked. The result replaces images completely and
     * switches to image mode.
     */
    private fun getPicFromAlbum() {
        Album.image(this)
                .multipleChoice()
                .camera(true)
                .columnCount(3)
                .selectCount(9)
                .checkedList(images)
                .widget(Widget.newDarkBuilder(this)
                        .title("选择图片")
                        .build())
                .onResult(object : Action<ArrayList<AlbumFile>> {
                    override fun onAction(result: ArrayList<AlbumFile>) {
                        articleType = 0
                        LG.i("images")
                        for (i in result.indices) {
                            LG.i("path : " + result[i].path)
                        }
                        images.clear()
                        images.addAll(result)
                        picAdapter.setDataNotify(images, articleType)
                    }

                })
                .onCancel { result: String -> LG.i(result) }
                .start()
    }

    /**
     * Single video selection. The duration and size predicates flag videos of at least 31 000 ms
     * or 50 × 1024 × 1024 = 52 428 800 bytes. The result replaces images and switches to video
     * mode.
     */
    private fun getVideoAlbum() {
        Album.video(this)
                .multipleChoice()
                .camera(false)
                .columnCount(3)
                .selectCount(1)
                .filterDuration { videoDuration: Long -> videoDuration >= 1000 * 31 }
                .filterSize { videoSize: Long -> videoSize >= 50 * 1024 * 1024 }
                .widget(Widget.newDarkBuilder(this)
                        .title("选择视频")
                        .build())
                .onResult(object : Action<ArrayList<AlbumFile>> {
                    override fun onAction(result: ArrayList<AlbumFile>) {
                        articleType = 1
                        images.clear()
                        images.addAll(result)
                        picAdapter.setDataNotify(images, articleType)
                    }

                })
                .onCancel { result: String -> LG.i(result) }
                .quality(0)
                .limitDuration(31)
                .limitBytes((50 * 1024 * 1024).toLong())
                .start()
    }

    /**
     * Starts the system recorder under request code 3000 with a quality extra of 1, a 52 428
     * 800-byte size limit and a 30-second duration limit. onActivityResult reads the recorded file
     * from the returned URI.
     */
    private fun openCameraForVideo() {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Utils.getOutputMediaFile(2)) //指定开始录像保存的文件路径
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1) //0最低画质，1最高画质
        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 50 * 1024 * 1024.toLong()) //指定视频大小
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 30) //指定视频时长
        startActivityForResult(intent, 3000)
    }

    override fun startForInt(): Boolean {
        return false
    }
}
