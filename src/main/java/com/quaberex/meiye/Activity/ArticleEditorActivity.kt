/*
 * Lets the user build a grid of pictures for an article: a tap on a grid item opens the system
 * gallery, and each picked image's file path is appended to one list that is handed back to the
 * grid adapter. The list starts with one fixed entry, so picked paths always follow it. Storage
 * permission is asked for once on resume, and granting it opens the gallery straight away.
 */
package com.quaberex.meiye.Activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Adapter.IntroduceImgAdapter
import com.quaberex.meiye.Listener.ImgClickListener
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.SettingUtil
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.Tools.Utils
import com.quaberex.meiye.widget.GridDividerDecoration

class ArticleEditorActivity : SlidingActivity() {
    private var relat_view: RelativeLayout? = null
    private var img_recycler: RecyclerView? = null
    private var adapter: IntroduceImgAdapter? = null
    private val dataList: ArrayList<String> = ArrayList()
    private var permissionRequested = false
    /**
     * The adapter receives this at construction; since OnItemClick takes no position, any item it
     * reports opens the gallery.
     */
    private val listener: ImgClickListener = object : ImgClickListener {
        override fun OnItemClick() {
            choosePhoto()
        }
    }

    override fun onResumeView() {
        // Built once: back from the gallery, the pictures stay behind one upload tile.
        if (adapter != null) return
        top_title?.text = "文章编辑"

        relat_view = findViewById<View>(R.id.relat_view) as RelativeLayout?
        img_recycler = findViewById<View>(R.id.img_recycler) as RecyclerView?

        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        // Height in pixels from a density factor: with a factor of 3 the bar is 120 px tall, while
        // the width fills the parent.
        layoutParams.height = 40 * SettingUtil.getDensity(this)
        relat_view?.layoutParams = layoutParams

        // The three columns here match the 3 passed to the adapter below.
        val layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        val decoration = GridDividerDecoration(20)
        img_recycler?.layoutManager = layoutManager
        img_recycler?.addItemDecoration(decoration)
        img_recycler?.itemAnimator = DefaultItemAnimator()
        adapter = IntroduceImgAdapter(this, 3, listener)
        img_recycler?.adapter = adapter
        // The same list object is passed on every update, so the adapter sees this seed entry
        // followed by the picks in order.
        dataList.add("R.mipmap.ic_up")
        adapter?.setDataNotify(dataList)
    }

    /**
     * This runs on every resume, but the permission request is made only once, so it does not
     * repeat each time the screen returns while access is still denied.
     */
    protected override fun onResume() {
        super.onResume()
        // 动态申请存储权限
        if (!permissionRequested && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionRequested = true
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1
            )
        }

    }

    override fun setContentView(): Int {
        return R.layout.activity_article_editor
    }

    private fun choosePhoto() {
        //从相册选择图片
        val intent = Intent(Intent.ACTION_PICK, null)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        // Request code 101 is what onActivityResult matches to treat the reply as a picked
        // picture.
        startActivityForResult(intent, 101)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick leaves the list unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) { /*相册*/
                // Converts the returned content URI into a file path string and appends it, so
                // pictures appear in the order they were chosen.
                val path: String = Utils.getRealPathFromUri(this, data!!.data)
                dataList.add(path)
                adapter?.setDataNotify(dataList)
            }
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 1 is the storage request from onResume; only the first result is checked because
        // one permission was asked for.
        if (requestCode == 1) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Granting opens the gallery at once, even though the user did not tap the grid.
                choosePhoto()
            } else {
                ToastUtil.show(this, "请打开文件访问权限")
            }
        }


    }
}
