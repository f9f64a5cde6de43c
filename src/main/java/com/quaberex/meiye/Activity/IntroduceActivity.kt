/*
 * Lets the user add gallery pictures to a three-column grid that starts with a single upload tile.
 * A click on the tile goes through the listener to choosePhoto, which opens the system image
 * picker, and onActivityResult turns the chosen Uri into a path and appends it to dataList.
 * onResume asks once for storage permission, and granting it opens the picker straight away.
 */
package com.quaberex.meiye.Activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Adapter.IntroduceImgAdapter
import com.quaberex.meiye.Listener.ImgClickListener
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.Tools.Utils
import com.quaberex.meiye.widget.GridDividerDecoration

class IntroduceActivity: SlidingActivity() {

    /**
     * Request code that choosePhoto sends and onActivityResult checks.
     */
    private var SELECT_PHOTO = 101
    private var adapter: IntroduceImgAdapter? = null
    private var img_recycler: RecyclerView? = null
    private var dataList: ArrayList<String> = ArrayList()
    /**
     * onResume runs again after the permission dialog or the gallery closes, so this flag limits
     * the request to once per instance.
     */
    private var permissionRequested = false

    override fun onResumeView() {
        // Built once: back from the gallery, the pictures stay behind one upload tile.
        if (adapter != null) return

        top_title?.text = "品牌介绍"

        img_recycler = findViewById(R.id.img_recycler)


        val manager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        val dec = GridDividerDecoration(20)
        img_recycler?.layoutManager = manager
        img_recycler?.addItemDecoration(dec)
        img_recycler?.itemAnimator = DefaultItemAnimator()

        // listener is a property that is set up at construction, so it is already usable here even
        // though it is declared further down.
        adapter = IntroduceImgAdapter(this, 5, listener)
        img_recycler?.adapter = adapter

        // This is added once because of the early return above, and picked paths are appended
        // after it.
        dataList.add("R.mipmap.ic_up")
        adapter?.setDataNotify(dataList)



    }

    override fun onResume() {
        super.onResume()
        //检查权限
        if (!permissionRequested && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            //请求动态申请权限
            permissionRequested = true
            // Request code 1 is the case that onRequestPermissionsResult handles.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
        }
    }

    private val listener: ImgClickListener = object : ImgClickListener{
        override fun OnItemClick() {
            choosePhoto()
        }
    }

    private fun choosePhoto() {
        // ACTION_PICK on the external images URI lets the user choose from any image in shared
        // storage.
        val intent = Intent(Intent.ACTION_PICK, null)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(intent, SELECT_PHOTO)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick returns a different resultCode and is ignored, so nothing is added.
        if (resultCode == RESULT_OK && requestCode == SELECT_PHOTO) {

            // The content Uri is resolved to a file path, and the grid shows pictures in the order
            // they were picked.
            val realPathFromUri: String = Utils.getRealPathFromUri(this, data!!.data)
            dataList.add(realPathFromUri)
            adapter?.setDataNotify(dataList)
        }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // An empty grant array, as when the request is interrupted, counts as denied and shows
            // the toast.
            1 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                choosePhoto()
            } else {
                ToastUtil.show(this, "请打开文件访问权限")
            }
        }
    }

    override fun setContentView() = R.layout.activity_introduce
}
