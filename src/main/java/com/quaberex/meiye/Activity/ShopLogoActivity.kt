/*
 * Lets the user pick a salon logo, upload it and then submit it. Tapping the image opens the
 * gallery. onActivityResult compresses the chosen picture with BitMapTools and passes the file to
 * ShopLogoPresenter.upload. The presenter answers through onSuccess with type 1 and the uploaded
 * image address, which Glide shows and salonPicture keeps. The submit button sends that address
 * through upHead, and the reply arrives as type 2. onResume asks for storage permission, and
 * granting it opens the gallery directly.
 */
package com.quaberex.meiye.Activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONException
import com.bumptech.glide.Glide
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.BitMapTools
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.mvp.presenter.ShopLogoPresenter
import com.quaberex.meiye.widget.NiceImageView

class ShopLogoActivity : SlidingActivity() {
    /**
     * Request code that tells the gallery result apart in onActivityResult; the permission request
     * uses code 1.
     */
    private var SELECT_PHOTO = 101 //打开相册
    private var shopLogoPresenter: ShopLogoPresenter? = null
    /**
     * Without this flag, the onResume that follows the permission dialog closing would ask again.
     */
    private var permissionRequested = false
    //控件
    private var img_update: NiceImageView? = null //上传图片
    private var but_up: TextView? = null //提交按钮
    //图片地址
    private var salonPicture: String? = null

    override fun setContentView(): Int {
       return  R.layout.activity_shop_logo
    }

    override fun onResumeView() {
        top_title?.text = "店铺LOGO"
        img_update = findViewById(R.id.img_update)
        but_up=findViewById(R.id.but_up)
        shopLogoPresenter = ShopLogoPresenter(this)
        img_update?.setOnClickListener {
            choosePhoto()
        }
        but_up?.setOnClickListener {
            if (salonPicture==null){
                ToastUtil.show(this,"请选择图片")
            }else{
                shopLogoPresenter?.upHead(salonPicture!!)
            }

        }
    }
    override fun onDestroy() {
        super.onDestroy()
        shopLogoPresenter?.despose()
    }

    override fun onResume() {
        super.onResume()
        // This asks once per activity instance while storage access is still denied.
        if (!permissionRequested && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED) {
            permissionRequested = true
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
        }
    }
    override fun onSuccess(type: Int, data: Any?) {
        try {
            if (type == 1) {//上传图片地址
                BitMapTools.deleteSingleFile(this)
                // The reply object is used as the Glide source, and its string form is kept as the
                // address that upHead submits.
                Glide.with(this).load(data).into(img_update!!)
                salonPicture = data.toString()
            } else if (type == 2) {//提交LOGO
                ToastUtil.show(this, "上传成功")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun choosePhoto() {
        val intent = Intent(Intent.ACTION_PICK, null)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(intent, SELECT_PHOTO)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick comes back without RESULT_OK and is ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_PHOTO) {
                val uri = data!!.data
                val more5 = BitMapTools.bitmapCompress(uri, this)
                // The upload starts only when the compressed file was actually written.
                if (more5.exists()) {
                    shopLogoPresenter?.upload(more5)
                }
            }
        }
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            // An interrupted request delivers empty grantResults, which counts here as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                choosePhoto() //打开相册
            } else { // Permission Denied
                ToastUtil.show(this, "请打开文件访问权限")
            }
        }
    }
}
