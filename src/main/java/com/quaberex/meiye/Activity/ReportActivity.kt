/*
 * Lets the user file a report by choosing a report type from a server list, entering a phone
 * number and attaching up to three gallery images. initView creates the ReportPresenter and asks
 * it for the type list. The presenter answers through onSuccess with a type code: 1 carries the
 * type list, 2 an uploaded image result and 3 a finished submission. Picked images return through
 * onActivityResult, are compressed to a file and uploaded. Each upload result string is appended
 * to mPicList, which feeds both the thumbnail grid and the final submit.
 */
package com.quaberex.meiye.Activity

import android.content.Intent
import android.provider.MediaStore
import android.text.TextUtils
import android.widget.AdapterView
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Adapter.GridViewAdapter
import com.quaberex.meiye.Adapter.Activity.ReportAdapter
import com.quaberex.meiye.Bean.ReportWgBean
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.BitMapTools
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.mvp.presenter.ReportPresenter
import com.quaberex.meiye.widget.GridDividerDecoration
import org.json.JSONArray

class ReportActivity : SlidingActivity() {
    private var ed_phone: EditText? = null
    private var tv_determine: TextView? = null
    private var recy_reprot: RecyclerView? = null
    private var adapter: ReportAdapter? = null
    /**
     * Stays 0 until the ReportAdapter callback reports a selection; the submit handler does not
     * check it, so whatever value is current at click time is sent.
     */
    private var typeId: Int = 0
    private var mGridView: GridView? = null
    private var mGridViewAddImgAdapter: GridViewAdapter? = null
    private var reportPresenter: ReportPresenter? = null
    /**
     * The same list instance is handed to GridViewAdapter, so it is changed in place and followed
     * by notifyDataSetChanged rather than replaced.
     */
    private val mPicList : ArrayList<String> = ArrayList()

    /**
     * Request code that onActivityResult matches to recognise the gallery pick.
     */
    private var SELECT_PHOTO = 101

    override fun onResumeView() {
        initView()
        initData()
        initEvent()
    }

    private fun initEvent() {
        tv_determine?.setOnClickListener {
            val strPhone = ed_phone?.text.toString()
            val trim = strPhone.trim()
            // The input is trimmed first, so a phone field holding only spaces counts as empty and
            // blocks the submit.
            if (TextUtils.isEmpty(trim)) {
                ToastUtil.show(this, "手机号码不能为空，请您输入手机号")
                return@setOnClickListener
            }
            // The image strings are copied into an array at click time; a successful submit comes
            // back as onSuccess type 3.
            reportPresenter?.getInsert(
                typeId,
                ed_phone?.text.toString().trim(),
                mPicList.toTypedArray()
            )
        }

    }

    private fun initView() {
        top_title?.text = "举报"
        ed_phone = findViewById(R.id.ed_phone)
        tv_determine = findViewById(R.id.tv_determine)
        recy_reprot = findViewById(R.id.recy_reprot)
        mGridView = findViewById(R.id.gridView)
        reportPresenter = ReportPresenter(this)
        // The type list is requested before the grid is set up; its answer arrives later as
        // onSuccess type 1.
        reportPresenter?.getTypeList()

        initGridView()
    }

    override fun onSuccess(type: Int, data: Any?) {
        //管理数据
        try {
            when (type) {
                1 -> {
                    val wg = data.toString()
                    // The payload is parsed with org.json and then re-serialised for fastjson, so
                    // either library's JSONException can occur; both are caught below, logged and
                    // otherwise ignored.
                    val jsonArray = JSONArray(wg)
                    val reportInfo =
                        JSONObject.parseArray(jsonArray.toString(), ReportWgBean::class.java)
                    initSetAdapter(reportInfo as ArrayList<ReportWgBean>)

                }

                2 -> {
                    mPicList.add(data.toString())
                    // Relies on initGridView having already run in initView, which happens before
                    // any upload can be started.
                    mGridViewAddImgAdapter!!.notifyDataSetChanged()
                }
                3->{
                    ToastUtil.show(this,"举报成功")
                    finish()
                }
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: org.json.JSONException) {
            e.printStackTrace()
        }

    }

    private fun initSetAdapter(mList: ArrayList<ReportWgBean>) {
        val gridLayoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        val gridDividerDecoration = GridDividerDecoration(20)
        //设置layoutManager
        recy_reprot?.setLayoutManager(gridLayoutManager)
        // The decoration is added only when none is present, so a repeated type-list answer does
        // not stack extra spacing.
        if (recy_reprot?.itemDecorationCount == 0) recy_reprot?.addItemDecoration(gridDividerDecoration)
        recy_reprot?.setItemAnimator(DefaultItemAnimator())
        // A new adapter is built for every list received, and its callback writes the chosen id
        // into typeId.
        adapter = ReportAdapter(this, mList, object : ReportAdapter.ItemTypeId {
            override fun getTypeId(i: Int) {
                typeId = i
            }
        })
        recy_reprot?.adapter = adapter
    }

    private fun initGridView() {
        mGridViewAddImgAdapter =
            GridViewAdapter(this, mPicList, object : GridViewAdapter.DelectImg {
                override fun delectImg(i: Int) {
                    // Removes by the index the grid adapter reports, so that index must match
                    // positions in mPicList.
                    mPicList.removeAt(i)
                    mGridViewAddImgAdapter!!.notifyDataSetChanged()
                }

            })
        mGridView?.adapter = mGridViewAddImgAdapter
        mGridView?.onItemClickListener =
            AdapterView.OnItemClickListener { parent, _, position, _ ->
                if (position == parent.childCount - 1) {
                    if (mPicList.size == 3) {
                        return@OnItemClickListener
                    } else {
                        selectPic()
                    }
                }
            }
    }

    /**
     * 选择相册
     */
    private fun selectPic() {
        val intent = Intent(
            Intent.ACTION_PICK, null
        )
        intent.setDataAndType(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            "image/*"
        )
        startActivityForResult(intent, SELECT_PHOTO)
    }

    // 上传图片 重写方法
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick does not return RESULT_OK and is ignored.
        if (resultCode == RESULT_OK) {
            when (requestCode) { //这里的requestCode是我们设置的要进入的选项
                SELECT_PHOTO -> {
                    // Compresses the picked URI into a file; the upload runs only if that file
                    // exists, and its result comes back as onSuccess type 2.
                    val file = BitMapTools.bitmapCompress(data!!.data, this)
                    // 图片发送到服务器
                    if (file.exists()) {
                        reportPresenter?.upload(file)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter's resources when the screen is destroyed.
        reportPresenter?.despose()
    }

    private fun initData() {

    }

    override fun setContentView(): Int {
        return R.layout.activity_report
    }
}
