/*
 * Shows a tabbed article browser. Once the view exists it asks FindPresenter for tags, and a
 * type-1 success parses them into hostList. setTabLayout then builds one tab and one
 * ArticleFragment page per tag, led by a fixed "全部" entry with tagId -1. Every pager adapter
 * method reads hostList, so it must stay filled while the pager lives. onDestroyView disposes both
 * presenters and drops the list.
 */
package com.quaberex.meiye.Fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONException
import com.quaberex.meiye.Activity.FindSearchActivity
import com.quaberex.meiye.Bean.TagBean
import com.quaberex.meiye.Fragment.other.ArticleFragment
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.databinding.FragmentFindBinding
import com.quaberex.meiye.mvp.contract.IView
import com.quaberex.meiye.mvp.presenter.CommonPresenter
import com.quaberex.meiye.mvp.presenter.FindPresenter

/**
 * 发现页面Fragment
 */
class FindFragment : androidx.fragment.app.Fragment(), IView {

    private lateinit var inflate: FragmentFindBinding

    private var mPresenter: FindPresenter? = null
    private val commonPresenter: CommonPresenter by lazy {
        CommonPresenter(this)
    }

    //导航标题集合
    private var hostList: ArrayList<TagBean>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflate = FragmentFindBinding.inflate(layoutInflater, container, false)
        return inflate.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter = FindPresenter(this)
        // The tag request fires only while hostList is still null; onDestroyView clears it, so
        // each new view of this fragment instance requests the tag list again.
        if (hostList == null && mPresenter != null) {
            mPresenter!!.articleType()
        }
        inflate.imgSearch.setOnClickListener {
            startActivity(Intent(context, FindSearchActivity::class.java))
        }
    }

    override fun onSuccess(type: Int, data: Any?) {
        // Only type 1 responses are parsed; any other type is ignored.
        if (type == 1) {
            try {
                // parseArray returns a List, cast to ArrayList so setTabLayout can insert at index
                // 0; malformed JSON lands in the catch and leaves hostList unset and the tabs
                // empty.
                hostList = JSONArray.parseArray(data.toString(), TagBean::class.java) as ArrayList<TagBean>

                setTabLayout()

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    override fun onFails(type: Int, msg: String?) {
        ToastUtil.show(activity, "服务器链接失败，请稍后再试！")
    }

    override fun onError(type: Int, msg: String?) {
        ToastUtil.show(activity, msg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (mPresenter != null) {
            mPresenter!!.despose()
        }
        hostList = null
        // Touching commonPresenter here creates it through lazy if nothing used it earlier, only
        // to dispose it.
        commonPresenter.despose()
    }
    /**
     * 设置导航
     */
    private fun setTabLayout() {
        // For example, 3 server tags become 4 tabs: this entry at position 0, the server tags at 1
        // to 3.
        val bean = TagBean()
        bean.tagName = "全部"
        bean.tagId = -1
        hostList?.add(0, bean)
        for (i in hostList!!.indices) {
            inflate.tabFindLayout.addTab(inflate.tabFindLayout.newTab().setText(hostList!![i].tagName))
        }
        inflate. tabViewpager.offscreenPageLimit = 0
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
        // state.
        inflate.tabViewpager.adapter = object : FragmentStatePagerAdapter(
            childFragmentManager,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int {
                return hostList!!.size
            }

            override fun getItem(position: Int): Fragment {
                // Each page is a fresh ArticleFragment configured only through its arguments: the
                // tag's id and relationType, plus an empty title.
                val fragment = ArticleFragment()
                val bundle = Bundle()
                bundle.putInt("tagId", hostList!![position].tagId)
                bundle.putString("relationType", hostList!![position].relationType)
                bundle.putString("title", "")
                fragment.arguments = bundle
                return fragment
            }


            override fun getPageTitle(position: Int): CharSequence? {
                return hostList!![position].tagName
            }

            override fun getItemPosition(`object`: Any): Int {
                // POSITION_NONE makes the pager treat existing pages as stale on a data-set
                // change, so they are rebuilt rather than reused.
                return POSITION_NONE
            }

        }
        // Links tab selection and pager swipes, with getPageTitle supplying tab labels.
        inflate.tabFindLayout.setupWithViewPager(inflate.tabViewpager)
    }

}
