/*
 * Article search screen: a query typed in the field or picked from the history chips is added to a
 * capped history in SpfUtils, posted as a sticky EventBus event, and shown in one ArticleFragment
 * page per tag. Setup runs once from onResumeView. It inflates the binding, asks FindPresenter for
 * the tag list and wires the input listeners. The tags come back through onSuccess, which builds
 * the tabs and the pager. flowList mirrors the stored history and is loaded by getSearch, because
 * initStr writes the whole list back to storage.
 */
package com.quaberex.meiye.Activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.alibaba.fastjson.JSONArray
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Bean.TagBean
import com.quaberex.meiye.Fragment.other.ArticleFragment
import com.quaberex.meiye.Message.MessageEvent
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.SpfUtils
import com.quaberex.meiye.databinding.ActivityFindSearchBinding
import com.quaberex.meiye.mvp.presenter.FindPresenter
import com.quaberex.meiye.widget.FlowLayout
import org.greenrobot.eventbus.EventBus

class FindSearchActivity : SlidingActivity() {

    /**
     * Tag list from onSuccess, with a leading "全部" entry; null until the first type-1 reply, and
     * setTabLayout depends on it being set.
     */
    private var hostList: ArrayList<TagBean>? = null
    /**
     * In-memory history, oldest first, holding at most 8 entries.
     */
    private val flowList = ArrayList<String>()
    private lateinit var inflate: ActivityFindSearchBinding
    private lateinit var findPresenter: FindPresenter
    /**
     * Colon-joined history string last read from storage.
     */
    private var str = ""


    override fun setContentView(): Int {
        return R.layout.activity_find_search
    }

    override fun onResumeView() {
        // Built once: back from an article (a new start), the query and its results stay.
        if (::inflate.isInitialized) return
        inflate = ActivityFindSearchBinding.inflate(layoutInflater)
        setContentView(inflate.root)

        inflate.toBack.setOnClickListener {
            finish()
        }

        findPresenter = FindPresenter(this)
        findPresenter.articleType()

        initEnt()
    }

    fun initEnt() {
        inflate.etShare.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val imm =
                    inflate.etShare.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(inflate.etShare.windowToken, 0)
                strSearch()
            }
            false
        })

        inflate.txtShare.setOnClickListener {

            strSearch()
        }

        inflate.etShare.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                if (editable.length > 0) {
                    inflate.imgClean.visibility = View.VISIBLE
                } else {
                    inflate.imgClean.visibility = View.GONE
                }
                // Keeps the cursor after the last character, also after a history chip sets the
                // text.
                inflate.etShare.setSelection(editable.length)
            }
        })

        inflate.etShare.setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hide()
            }
            false
        })
        // Loads the chips from storage so flowList is current before the first search.
        getSearch()
    }

    /**
     * Only type 1 is handled: data is parsed as a JSON array of TagBean, and other types are
     * ignored.
     */
    override fun onSuccess(type: Int, data: Any?) {
        when (type) {
            1 -> {
                hostList =
                    JSONArray.parseArray(data.toString(), TagBean::class.java) as ArrayList<TagBean>
                // This tag, with id -1 and inserted at index 0, becomes the first tab.
                val bean = TagBean()
                bean.tagName = "全部"
                bean.tagId = -1
                hostList?.add(0, bean)
                setTabLayout()
            }
        }
    }

    fun onClick(v: View) {
        when (v.id) {
            // Clears the stored history and the chips together so they stay in step.
            R.id.clean_str -> {
                SpfUtils.getInstance().setParam("search", "")
                inflate.flow.removeAllViews()
                flowList.clear()
            }
            // Clears the query and switches from the results back to the history view, reloading
            // the chips from storage.
            R.id.img_clean -> {
                inflate.etShare.setText("")
                inflate.flow.visibility = View.VISIBLE
                inflate.relativeList.visibility = View.VISIBLE
                inflate.txtEmpty.visibility = View.GONE
                inflate.linearArticle.visibility = View.GONE
                getSearch()
            }
            R.id.txt_share -> strSearch()
        }
    }

    /**
     * Example: stored "a:b" gives the chips a and b, and an empty string gives none. A term that
     * contains ':' comes back as separate entries.
     */
    private fun getSearch() {
        flowList.clear()
        str = SpfUtils.getInstance().getParam("search", "") as String
        if (str.isNotEmpty()) {
            val strSplit = str.split(":").toTypedArray()
            for (s in strSplit) {
                flowList.add(s)
            }
        }

        inflate.flow.setLables(flowList)
        inflate.flow.setOnItemClickListener(object : FlowLayout.OnFlowLayout {
            override fun OnItemIndex(s: String) {
                inflate.etShare.setText(s)
                hide()
            }
        })
    }

    /**
     * 搜索事件
     */
    private fun strSearch() {
        initStr()
        // Hides the history panel and shows the result pages.
        inflate.relativeList.visibility = View.GONE
        inflate.linearArticle.visibility = View.VISIBLE

        // Sticky, so a subscriber that registers after this post still receives the latest query.
        EventBus.getDefault().postSticky(MessageEvent(inflate.etShare.text.toString()))
        // The tag pages made before this query are made again with it (getItemPosition).
        inflate.tabViewpager.adapter?.notifyDataSetChanged()
    }

    private fun initStr() {
        inflate.linearArticle.visibility = View.GONE
        inflate.txtEmpty.visibility = View.GONE

        // An empty query is not recorded, but strSearch still shows the results for it.
        if (inflate.etShare.text.length > 0) {
            // A repeated term is moved to the end instead of being stored twice.
            for (i in flowList.indices) {
                if (flowList[i] == inflate.etShare.text.toString()) {
                    flowList.removeAt(i)
                    break
                }
            }
            // The oldest entry is dropped only if 8 remain after the duplicate is removed. With 8
            // entries and a new term "x", the first entry goes and "x" is appended, so the count
            // stays at 8.
            if (flowList.size >= 8) {
                flowList.removeAt(0)
            }
            flowList.add(inflate.etShare.text.toString())
            // Joins the entries with ':' and no trailing separator, so [a, c, b] becomes "a:c:b",
            // the format getSearch splits.
            var listStr = ""
            for (i in flowList.indices) {
                listStr = if (i == 0) {
                    flowList[i]
                } else {
                    listStr + ":" + flowList[i]
                }
            }
            Log.e("frgt===", listStr)
            SpfUtils.getInstance().setParam("search", listStr)
        }
    }


    /**
     * Shared by the keyboard search action and chip taps: hides the keyboard, then runs the
     * search.
     */
    private fun hide() {
        val imm = inflate.etShare.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(inflate.etShare.windowToken, 0)
        strSearch()
    }

    /**
     * 设置分类
     */
    private fun setTabLayout() {
        for (i in hostList!!.indices) {
            inflate.tabFindLayout.addTab(
                inflate.tabFindLayout.newTab().setText(hostList!![i].tagName)
            )
        }
        inflate.tabViewpager.offscreenPageLimit = 0
        inflate.tabViewpager.adapter = object : FragmentStatePagerAdapter(
            supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int {
                return hostList!!.size
            }

            override fun getItem(position: Int): Fragment {
                val articleFragment = ArticleFragment()
                val bundle = Bundle()
                bundle.putInt("tagId", hostList!![position].tagId)
                bundle.putString("relationType", hostList!![position].relationType)
                // Each page takes the query as it stands when the page is created.
                bundle.putString("title", inflate.etShare.text.toString())
                articleFragment.arguments = bundle
                return articleFragment
            }

            override fun getPageTitle(position: Int): CharSequence {
                return hostList!![position].tagName
            }

            // POSITION_NONE makes every page count as removed on notifyDataSetChanged, so the
            // refresh in strSearch rebuilds the pages through getItem with the new query.
            override fun getItemPosition(`object`: Any): Int {
                return POSITION_NONE
            }
        }
        inflate.tabFindLayout.setupWithViewPager(inflate.tabViewpager)
    }

    override fun startForInt(): Boolean {
        return false
    }

    override fun enableSliding(): Boolean {
        return false
    }
}
