/*
 * Lets the user assemble a list of selected labels in one of two modes, chosen by the "type"
 * intent extra, and hands that list back to the caller. In "Category" mode (type 1) the selected
 * flow layout is seeded from a serialized UserTagBean list, presets are requested with code 1, and
 * the free-text add controls are hidden. In "tag" mode (type 2) incoming TagBean objects are
 * converted, presets are requested with code 2, and the add controls are shown. onSuccess fills
 * the preset flow layout, and tapping a preset appends it to the selected adapter. Saving writes
 * names to "Category" and a JSON array to "CategoryID", then finishes with RESULT_OK.
 */
package com.quaberex.meiye.Activity

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.flyco.animation.BounceEnter.BounceTopEnter
import com.flyco.animation.SlideExit.SlideBottomExit
import com.flyco.dialog.widget.NormalDialog
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Adapter.SetLabelSelectedAdapter
import com.quaberex.meiye.Bean.TagBean
import com.quaberex.meiye.Bean.UserTagBean
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.mvp.presenter.SetLabelPresenter
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import java.util.regex.Pattern
import org.json.JSONArray

/**
 * 功能描述:设置标签TagActivity
 */
class SetLabelActivity : SlidingActivity() {

    private val setLabelPresenter: SetLabelPresenter by lazy { SetLabelPresenter(this) }
    /**
     * Stays 0 unless initEnt sets it to 1 or 2; onClick acts only on those two values, so with any
     * other "type" extra both buttons do nothing.
     */
    private var type: Int? = 0
    private var flow_selected: TagFlowLayout? = null
    private var flow_preinstall: TagFlowLayout? = null
    private var txt_set_label_add: TextView? = null
    private var edit_set_label_add: TextView? = null
    private var txt_save: TextView? = null
    private var selectedAdapter: SetLabelSelectedAdapter? = null
    /**
     * Shared and reassigned: in tag mode it aliases the selected adapter's items, onSuccess
     * replaces it with the preset list, and the preset adapters' onSelected reads this field at
     * tap time.
     */
    private var list: ArrayList<UserTagBean>? = null
    /**
     * JSON text of an integer array from the caller; onSuccess uses it to preselect presets with
     * matching craftGoodId.
     */
    private var categoryID: String? = null
    private var tagsList: ArrayList<TagBean>? = null
    private var tagType: String? = null
    private var tagList: ArrayList<String>? = null

    override fun setContentView(): Int {
        return R.layout.activity_set_label

    }

    /**
     * initEnt builds a fresh selected adapter, so each call rebuilds the selected items from the
     * intent extras.
     */
    override fun onResumeView() {
        top_title?.text = "标签设置"
        flow_selected = findViewById<View>(R.id.flow_selected) as TagFlowLayout?
        flow_preinstall = findViewById<View>(R.id.flow_preinstall) as TagFlowLayout?
        txt_set_label_add = findViewById<View>(R.id.txt_set_label_add) as TextView?
        edit_set_label_add = findViewById<View>(R.id.edit_set_label_add) as TextView?
        txt_save = findViewById<View>(R.id.txt_save) as TextView?
        initEnt()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter together with the activity.
        setLabelPresenter.despose()
    }

    private fun initEnt() {
        selectedAdapter = SetLabelSelectedAdapter(this)
        flow_selected?.adapter = selectedAdapter
        // The two mode checks are independent exact, case-sensitive comparisons against "Category"
        // and "tag".
        if ("Category" == intent.getStringExtra("type")) {
            LG.i("Category")
            type = 1
            list = intent.getSerializableExtra("Category") as ArrayList<UserTagBean>?
            categoryID = intent.getStringExtra("CategoryID")
            // A missing extra leaves the selected list empty.
            if (list != null) {
                (selectedAdapter!!.items as ArrayList<UserTagBean>).addAll(list!!)
                selectedAdapter?.notifyDataChanged()
            }
            // The request code passed here comes back as `what` in onSuccess.
            setLabelPresenter.getCategory(1)
            txt_set_label_add?.visibility = View.INVISIBLE
            edit_set_label_add?.visibility = View.INVISIBLE
        }
        if ("tag" == intent.getStringExtra("type")) {
            LG.i("tag")
            type = 2
            tagType = intent.getStringExtra("tabType")
            tagsList = intent.getSerializableExtra("tags") as ArrayList<TagBean>?
            list = selectedAdapter!!.items as ArrayList<UserTagBean>
            LG.i("tagsList$tagList")
            if (tagsList != null) {
                val len = tagsList!!.size
                for (index in 0 until len) {
                    // tagName maps to craftGoodName and tagId maps to craftGoodId.
                    val tag = UserTagBean()
                    tag.craftGoodName = tagsList!![index].tagName
                    tag.craftGoodId = tagsList!![index].tagId
                    list!!.add(tag)
                }
                selectedAdapter?.notifyDataChanged()
            }
            setLabelPresenter.getTag(2, tagType)
            txt_set_label_add?.visibility = View.VISIBLE
            edit_set_label_add?.visibility = View.VISIBLE
        }
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.txt_set_label_add -> {
                if (type != null && type == 2) {
                    // Empty input is ignored without any message.
                    if (edit_set_label_add!!.text.length > 0) {
                        // For example, "美甲2" passes, while "a b" fails on the space and shows the
                        // dialog.
                        if (isLegal(edit_set_label_add!!.text.toString())) {
                            // Only the name is set on a typed tag, because it has no id from the
                            // server.
                            val tag = UserTagBean()
                            tag.craftGoodName = edit_set_label_add!!.text.toString()
                            selectedAdapter?.addItem(tag)
                            edit_set_label_add?.text = ""
                        } else {
                            val dialogEnter = BounceTopEnter()
                            val dialogExit = SlideBottomExit()
                            val dialog = NormalDialog(this)
                            dialog.content("标签文字只能使用字母，数字和汉字")
                                    .showAnim(dialogEnter)
                                    .dismissAnim(dialogExit)
                                    .style(1)
                                    .btnNum(1)
                                    .show()
                        }
                    }
                }
            }
            // Type 1 returns names joined by commas plus integer ids; type 2 returns names in both
            // extras.
            R.id.txt_save -> {
                if (type != null && type == 1) {
                    list = selectedAdapter!!.items as ArrayList<UserTagBean>
                    val s = StringBuilder()
                    val tagIdList: MutableList<Int> = ArrayList()
                    // For items A(3) and B(7) this produces "A,B" and "[3,7]"; an empty list
                    // produces "" and "[]".
                    if (list!!.size > 0) {
                        s.append(list!![0].craftGoodName)
                        tagIdList.add(list!![0].craftGoodId)
                    }
                    if (list!!.size > 1) {
                        for (i in 1 until list!!.size) {
                            s.append(",").append(list!![i].craftGoodName)
                            tagIdList.add(list!![i].craftGoodId)
                        }
                    }
                    val jarray = JSONArray(tagIdList)
                    Log.i("TAG", s.toString())
                    // The results are written into the activity's own launching intent, which is
                    // then returned as the result data.
                    intent.putExtra("Category", s.toString())
                    intent.putExtra("CategoryID", jarray.toString())
                    setResult(RESULT_OK, intent)
                    finish()
                } else if (type != null && type == 2) {
                    list = selectedAdapter!!.items as ArrayList<UserTagBean>
                    // Every name gets a trailing comma, so ["x","y"] gives "x,y," here and
                    // "[\"x\",\"y\"]" in CategoryID.
                    var tagIdStr = ""
                    val tagIdList = mutableListOf<String>()
                    if (list?.isNotEmpty() == true) {
                        for (i in 0 until list!!.size) {
                            tagIdStr += list!![i].craftGoodName + ","
                            tagIdList.add(list!![i].craftGoodName)
                        }
                    }
                    val jsonArray = JSONArray(tagIdList)
                    Log.i("TAG", tagIdStr)
                    intent.putExtra("Category", tagIdStr)
                    intent.putExtra("CategoryID", jsonArray.toString())
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    /**
     * Dispatches on the request code from initEnt, and only fastjson's JSONException is caught.
     */
    override fun onSuccess(what: Int, data: Any?) {
        try {
            if (what == 1) {
                // The response's toString() is parsed as a JSON array of UserTagBean, and the
                // result replaces the list field.
                list = JSONObject.parseArray(data.toString(), UserTagBean::class.java) as ArrayList<UserTagBean>
                if (flow_preinstall != null) {
                    flow_preinstall!!.adapter = object : TagAdapter<UserTagBean>(list) {
                        override fun getView(parent: FlowLayout, position: Int, t: UserTagBean?): View {
                            val inflater = LayoutInflater.from(this@SetLabelActivity)
                            // The item is inflated against flow_preinstall with attachToRoot
                            // false, so TagFlowLayout adds the view itself.
                            val view = inflater.inflate(R.layout.item_set_label_preinstall, flow_preinstall, false)
                            val tv = view.findViewById<TextView>(R.id.txt_set_label_preinstall_name)
                            tv.text = t?.craftGoodName
                            return view
                        }

                        override fun onSelected(position: Int, view: View) {
                            super.onSelected(position, view)
                            LG.i("position = $position")
                            // The preset object itself is passed to addItem, looked up by position
                            // in the current list field.
                            selectedAdapter?.addItem(list!![position])
                        }
                    }
                }
                LG.i("categoryID" + categoryID)
                // Each id in categoryID adds a new copy of every preset with that id; e.g. "[3,7]"
                // with presets 3 and 7 adds two items, after any items already seeded in initEnt.
                if (categoryID != null) {
                    val categoryId = JSONObject.parseArray(categoryID!!, Int::class.java) as ArrayList<Int>
                    for (i in 0 until categoryId.size) {
                        val id = categoryId[i]
                        for (j in 0 until list!!.size) {
                            val tago = list!![j]
                            if (id == tago.craftGoodId) {
                                val craftGood = UserTagBean()
                                craftGood.craftGoodName = tago.craftGoodName
                                craftGood.craftGoodId = tago.craftGoodId
                                selectedAdapter?.addItem(craftGood)
                            }
                        }
                    }
                    selectedAdapter?.notifyDataChanged()
                }
            } else if (what == 2) {
                // Tag presets arrive as plain strings, and each one gets its index as its id, so
                // ["a","b"] becomes ids 0 and 1.
                tagList = JSONObject.parseArray(data.toString(), String::class.java) as ArrayList<String>
                list = ArrayList()
                if (tagList!!.isNotEmpty()) {
                    for (i in tagList!!.indices) {
                        val craftGood = UserTagBean()
                        craftGood.craftGoodName = tagList!![i]
                        craftGood.craftGoodId = i
                        list!!.add(craftGood)
                    }
                }
                if (flow_preinstall != null) {
                    flow_preinstall!!.adapter = object : TagAdapter<UserTagBean>(list) {
                        override fun getView(parent: FlowLayout, position: Int, t: UserTagBean?): View {
                            val inflater = LayoutInflater.from(this@SetLabelActivity)
                            val view = inflater.inflate(R.layout.item_set_label_preinstall, flow_preinstall, false)
                            val tv = view.findViewById<TextView>(R.id.txt_set_label_preinstall_name)
                            tv.text = t?.craftGoodName
                            return view
                        }

                        override fun onSelected(position: Int, view: View) {
                            super.onSelected(position, view)
                            LG.i("position = $position")
                            selectedAdapter?.addItem(list!![position])
                        }
                    }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * The regex must match the entire string, which needs at least one character and allows only
     * ASCII letters, digits and the U+4E00–U+9FA5 CJK ideograph range.
     */
    private fun isLegal(text: String): Boolean {
        val rule = "^[a-zA-Z0-9\u4E00-\u9FA5]+\$"
        return Pattern.matches(rule, text)
    }
}
