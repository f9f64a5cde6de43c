/*
 * Lets a shop owner fill up to three advert slots, each pairing an uploaded image with a card
 * chosen from a popup, and submit them together. Two pieces of shared state steer the results:
 * index names the slot whose link text the popup fills, and indexImg names the slot that the next
 * upload response fills. The presenter answers through onSuccess with type 1 for the card list,
 * type 2 for an uploaded image and type 3 for a finished submit. Picking a photo runs compression
 * on a background thread before upload, and the storage permission grant opens the picker
 * directly.
 */
package com.quaberex.meiye.Activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.view.Gravity
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONException
import com.bumptech.glide.Glide
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Adapter.IntroduceImgAdapter
import com.quaberex.meiye.Adapter.SimpleCustomPop
import com.quaberex.meiye.Bean.AdvertCardBean
import com.quaberex.meiye.Bean.UpBean
import com.quaberex.meiye.Listener.ImgClickListener
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.BitMapTools
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.mvp.presenter.ShopAdvertPresenter
import com.quaberex.meiye.widget.NiceImageView

//编辑店铺广告：上传图片并关联商品
class ShopAdvertActivity : SlidingActivity() {
    /**
     * Filled only by the type 1 response; the popup is built from it and stays null until then.
     */
    private var carList: ArrayList<AdvertCardBean>? = null
    private var but_up: TextView? = null
    private val dataList = ArrayList<String>()
    /**
     * 0 means no link row has been tapped yet; 1 to 3 select which slot the popup result writes
     * to.
     */
    private var index: Int = 0
    /**
     * 0 means no image has been picked yet; the upload response is written to the slot this holds
     * when it arrives, so tapping another image before then redirects it.
     */
    private var indexImg: Int = 0
    private var txt_url1: TextView? = null
    private var txt_url2: TextView? = null
    private var txt_url3: TextView? = null
    private var img_update1: NiceImageView? = null
    private var img_update3: NiceImageView? = null
    private var img_update2: NiceImageView? = null
    private var img_recycler: RecyclerView? = null
    /**
     * A null value means the slot has no uploaded image; otherwise it holds the string returned by
     * the upload.
     */
    private var salonPicture1: String? = null
    private var salonPicture2: String? = null
    private var salonPicture3: String? = null
    /**
     * -1 marks a slot with no linked card; otherwise it holds the position reported by the popup
     * callback.
     */
    private var url1: Int = -1
    private var url2: Int = -1
    private var url3: Int = -1

    private var shopAdvertPresenter: ShopAdvertPresenter? = null
    private var adapter: IntroduceImgAdapter? = null
    private var permissionRequested = false
    /**
     * Request code for the gallery picker, checked in onActivityResult.
     */
    private var SELECT_PHOTO: Int = 101

    private var mQuickCustomPopup: SimpleCustomPop? = null
    override fun onResumeView() {
        top_title?.text = "店铺广告"
        img_recycler = findViewById(R.id.img_recycler)
        txt_url1 = findViewById(R.id.txt_url1)
        txt_url2 = findViewById(R.id.txt_url2)
        txt_url3 = findViewById(R.id.txt_url3)
        img_update1 = findViewById(R.id.img_update1)
        img_update2 = findViewById(R.id.img_update2)
        img_update3 = findViewById(R.id.img_update3)
        but_up = findViewById(R.id.but_up)


        shopAdvertPresenter = ShopAdvertPresenter(this)
        txt_url1?.setOnClickListener {
            index = 1
            popup()

        }
        txt_url2?.setOnClickListener {
            index = 2

            popup()

        }
        txt_url3?.setOnClickListener {
            index = 3

            popup()

        }
        img_update1?.setOnClickListener {
            indexImg = 1
            choosePhoto()
        }  
        img_update2?.setOnClickListener {
            indexImg = 2
            choosePhoto()

        }
        img_update3?.setOnClickListener {
            indexImg = 3
            choosePhoto()

        }
        but_up?.setOnClickListener {
            // Only blocks a submit when neither a link row nor an image was ever tapped; per-slot
            // checks follow.
            if (index == 0 && indexImg == 0) {
                ToastUtil.show(this@ShopAdvertActivity, "请关联商品")
                return@setOnClickListener
            }
            // Each slot must be all or nothing: image plus link adds an entry, neither skips it,
            // one without the other aborts with a toast. For example, slot 1 with an image and
            // url1 = 5 yields an entry with url "5", slot 2 empty is skipped, and the list holds
            // one entry.
            val listOf = arrayListOf<UpBean>()
            if (salonPicture1 != null && url1 != -1) {
                val upBean = UpBean()
                upBean.image = salonPicture1
                upBean.url = url1.toString()
                listOf.add(upBean)
            } else if (salonPicture1 == null && url1 == -1) {

            } else {
                ToastUtil.show(this@ShopAdvertActivity, "请关联商品")
                return@setOnClickListener
            }
            if (salonPicture2 != null && url2 != -1) {
                val upBean = UpBean()
                upBean.image = salonPicture2
                upBean.url = url2.toString()
                listOf.add(upBean)
            } else if (salonPicture2 == null && url2 == -1) {

            } else {
                ToastUtil.show(this@ShopAdvertActivity, "请关联商品")
                return@setOnClickListener
            }
            if (salonPicture3 != null && url3 != -1) {
                val upBean = UpBean()
                upBean.image = salonPicture3
                upBean.url = url3.toString()
                listOf.add(upBean)
            } else if (salonPicture3 == null && url3 == -1) {

            } else {
                ToastUtil.show(this@ShopAdvertActivity, "请关联商品")
                return@setOnClickListener
            }

            // An empty list can still be sent if a row was tapped but no slot was completed.
            shopAdvertPresenter?.upBanner(listOf)
        }



        // Loads the card list that builds the popup. Until this response arrives, link taps do
        // nothing.
        shopAdvertPresenter?.myCard()
    }

    override fun onResume() {
        super.onResume()
        // Asked once per activity instance until granted. Request code 1 matches
        // onRequestPermissionsResult, which opens the picker as soon as the permission is granted.
        if (!permissionRequested && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            permissionRequested = true
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        shopAdvertPresenter?.despose()
    }

    override fun onSuccess(type: Int, data: Any?) {
        try {
            if (type == 1) {

                // The response is read as a JSON array of cards; a malformed array lands in the
                // catch below.
                carList = JSONArray.parseArray(data.toString(), AdvertCardBean::class.java) as ArrayList<AdvertCardBean>

                mQuickCustomPopup = SimpleCustomPop(this, carList)


            } else if (type == 2) {
                // Clears the local file produced for the upload before showing the returned image.
                BitMapTools.deleteSingleFile(this)
                if (indexImg == 1) {
                    salonPicture1 = data.toString()
                    // Glide loads the returned value directly, so it must be something Glide can
                    // resolve, such as a URL string.
                    Glide
                        .with(this)
                        .load(data)

                        .into(img_update1!!)
                } else if (indexImg == 2) {
                    salonPicture2 = data.toString()
                    Glide
                        .with(this)
                        .load(data)

                        .into(img_update2!!)
                } else if (indexImg == 3) {

                    salonPicture3 = data.toString()
                    Glide
                        .with(this)
                        .load(data)

                        .into(img_update3!!)
                }
            } else if (type == 3) {
                ToastUtil.show(this@ShopAdvertActivity, "提交成功")

            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    /**
     * The item listener is set again on every open; the callback writes the chosen text and
     * position into the slot named by index at the moment of selection, then closes the popup.
     */
    private fun popup() {
        mQuickCustomPopup?.anchorView(txt_url1)//anchor view
            ?.offset(-10F, 5F) // offset x and y
            ?.gravity(Gravity.BOTTOM)
            ?.dimEnabled(false) // dim background
            ?.dimEnabled(true)
            ?.show()
        mQuickCustomPopup?.setOnItemString { s, i ->
            if (index == 1) {
                txt_url1?.text = s
                url1 = i
            } else if (index == 2) {
                txt_url2?.text = s
                url2 = i
            } else if (index == 3) {
                txt_url3?.text = s
                url3 = i
            }
            mQuickCustomPopup?.dismiss()
        }
    }

    /**
     * Opens the system gallery limited to images; the result comes back to onActivityResult with
     * SELECT_PHOTO.
     */
    private fun choosePhoto() {
        val intent = Intent(Intent.ACTION_PICK, null)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(intent, SELECT_PHOTO)
    }

    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Compression runs off the main thread and upload is started from that same background
        // thread. A canceled pick or other request codes do nothing here.
        if (resultCode == RESULT_OK && requestCode == SELECT_PHOTO) {
            val thread = Thread {
                val file = BitMapTools.bitmapCompress(data!!.data, this)
                // Skips the upload when compression produced no file on disk.
                if (file.exists()) shopAdvertPresenter?.upload(file)
            }
            thread.start()
        }


    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A grant immediately opens the picker; a denial or empty result shows a toast asking for
        // file access.
        if (requestCode == 1)
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                choosePhoto()
            } else
                ToastUtil.show(this@ShopAdvertActivity, "请打开文件访问权限")
    }

    private val listener = object : ImgClickListener {
        override fun OnItemClick() {
            choosePhoto()
        }

    }

    override fun setContentView(): Int {
        return R.layout.activity_shop_advert
    }
}
