/*
 * Lists the user's bank cards and lets them add, delete, set a default, or pick one to return to
 * the caller, reusing the address screen's layout binding. Loading uses the base presenter with
 * request code 1, setting the default code 2 and deleting code 3; onSuccess matches these codes,
 * and after 2 or 3 it clears the list and requests it again. onResume also clears and reloads, and
 * reads the "id" extra as the card the caller currently has chosen. The back button uses that id
 * to tell the caller whether that card still exists.
 */
package com.quaberex.meiye.Activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.flyco.animation.BounceEnter.BounceTopEnter
import com.flyco.animation.SlideExit.SlideBottomExit
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import com.google.gson.reflect.TypeToken
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Adapter.MyBankListAdapter
import com.quaberex.meiye.Bean.BankBean
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.JsonUtil
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.databinding.ActivityMyAddressBinding

class MyBankListActivity : SlidingActivity(), MyBankListAdapter.BankItemClickListener {
    private lateinit var adapter: MyBankListAdapter
    private lateinit var list: ArrayList<BankBean>
    /**
     * Built lazily on first use in onResumeView, where it becomes the content view.
     */
    private val inflate: ActivityMyAddressBinding by lazy { ActivityMyAddressBinding.inflate(this.layoutInflater) }
    /**
     * -1 means no card id was passed in.
     */
    private var selectId = -1


    override fun setContentView(): Int = R.layout.activity_my_address

    override fun onResumeView() {
        //view绑定
        setContentView(inflate.root)
        inflate.includeTop.topTitle.text = "选择银行卡"
        inflate.includeTop.toBack.setOnClickListener {
            // Example: with selectId 5 and a card of id 5 in the list, back just finishes; if card
            // 5 is gone, or no "id" extra was given so selectId is -1, the result carries "delete"
            // = true with RESULT_OK. An empty list, as before the first load returns, also takes
            // the delete path.
            for (bean in list) {
                if (bean.id == selectId) {
                    LG.i("has ${bean.id}")
                    finish()
                    return@setOnClickListener
                }
            }
            LG.i("delete")
            intent.putExtra("delete", true)
            setResult(RESULT_OK, intent)
            finish()
        }
        //创建
        inflate.includeTop.topRight.visibility = View.VISIBLE
        inflate.includeTop.topRight.text = "添加"
        inflate.includeTop.topRight.setOnClickListener {
            this.startActivity(Intent(this, AddUserBankActivity::class.java))
        }
        list = ArrayList()
        adapter = MyBankListAdapter(this, this)
        initEnt()
    }

    override fun onResume() {
        super.onResume()
        // Clearing before the request keeps the appended results in onSuccess from duplicating
        // entries already shown.
        list.clear()
        selectId = intent.getIntExtra("id", -1)
        mPresenter.getRequestAsJsonArray(1, NetWorkManager.URLJsonArrayKey.getUserBankPage)
    }

    fun initEnt() {
        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        inflate.recyclerMyAddress.layoutManager = manager
        inflate.recyclerMyAddress.adapter = adapter
    }

    override fun enableSliding(): Boolean = false

    override fun startForInt(): Boolean = false

    override fun onSuccess(type: Int, data: Any?) {
        when (type) {
            // 获取列表
            1 -> {
                // The TypeToken passes List<BankBean> as a runtime Type so the JSON array is read
                // as bank beans.
                val list = JsonUtil.fromJson<ArrayList<BankBean>>(
                    data.toString(),
                    object : TypeToken<List<BankBean>>() {}.type
                )
                // Appends rather than replaces, which is why every reload clears the list first.
                this.list.addAll(list)
                adapter.setDataNotify(this.list)
            }
            // 设置默认
            2 -> {
                ToastUtil.show(this, "设置成功")
                list.clear()
                mPresenter.getRequestAsJsonArray(1, NetWorkManager.URLJsonArrayKey.getUserBankPage)
            }
            // 删除
            3 -> {
                ToastUtil.show(this, "删除成功")
                list.clear()
                mPresenter.getRequestAsJsonArray(1, NetWorkManager.URLJsonArrayKey.getUserBankPage)
            }
        }
    }

    override fun OnUse(position: Int) {
        // Positions outside the current list are ignored.
        if (position < list.size) {
            intent.putExtra("bank", list[position])
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun OnDelete(position: Int) {
        LG.i("OnDelete")
        val bce = BounceTopEnter()
        val sbe = SlideBottomExit()
        val dialog = NormalDialog(this)
        dialog.content("确定删除此银行卡？")
            .showAnim(bce)
            .dismissAnim(sbe)
            .style(1)
            .show()
        // Only the right button sends the stop request for that card's id with code 3; the left
        // button just closes the dialog.
        dialog.setOnBtnClickL(OnBtnClickL { dialog.dismiss() }, OnBtnClickL {
            val obj: MutableMap<String, Any?> = LinkedHashMap()
            obj["id"] = list[position].id
            mPresenter.getRequestAsBoolean(3, NetWorkManager.URLBooleanKey.setStopBank, obj)
            dialog.dismiss()
        })
    }

    override fun SetDefault(position: Int) {
        val obj: MutableMap<String, Any?> = LinkedHashMap()
        obj["id"] = list[position].id
        mPresenter.getRequestAsBoolean(2, NetWorkManager.URLBooleanKey.setBankDefault, obj)
    }

}
