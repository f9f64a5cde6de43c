/*
 * Shows the user's saved addresses in a list and lets them add, edit, delete, set a default, or
 * pick one to return to the caller. The "type" extra from the launching intent is passed to
 * MyAddressAdapter, and an optional "address" extra marks the currently selected entry. Each
 * server call goes through MePresenter with a request code (1 load, 2 delete, 3 update), and
 * onSuccess branches on the same codes, reloading the list after a delete or update. onResume also
 * reloads the list, so changes made in EditUserAddressActivity show up on return.
 */
package com.quaberex.meiye.Activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.flyco.animation.BounceEnter.BounceTopEnter
import com.flyco.animation.SlideExit.SlideBottomExit
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Adapter.MyAddressAdapter
import com.quaberex.meiye.Bean.UserAddressBean
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.databinding.ActivityMyAddressBinding
import com.quaberex.meiye.mvp.presenter.MePresenter

class MyAddressActivity : SlidingActivity(), MyAddressAdapter.AddressItemClickListener {
    private lateinit var inflate: ActivityMyAddressBinding
    private lateinit var adapter: MyAddressAdapter
    private lateinit var mePresenter: MePresenter
    /**
     * Null until the first code 1 response arrives; the item callbacks read positions from it.
     */
    private var addressList: ArrayList<UserAddressBean>? = null
    private var selectedBean: UserAddressBean? = null
    private var type = 0

    override fun setContentView(): Int = R.layout.activity_my_address

    override fun onResumeView() {
        //view绑定
        inflate = ActivityMyAddressBinding.inflate(this.layoutInflater)
        setContentView(inflate.root)
        mePresenter = MePresenter(this)
        inflate.includeTop.topTitle.text = "我的地址"
        inflate.includeTop.toBack.setOnClickListener { finish() }
        //创建
        inflate.includeTop.topRight.visibility = View.VISIBLE
        inflate.includeTop.topRight.text = "添加新地址"
        inflate.includeTop.topRight.setOnClickListener {
            val intent = Intent(this, EditUserAddressActivity::class.java)
            // Type 0 opens the editor for a new address, while OnEdit uses 1 together with the
            // address to edit.
            intent.putExtra("type", 0)
            this.startActivity(intent)
        }

        // 类型
        type = intent.getIntExtra("type", 0)
        // Only set when the caller passes an address, which initEnt then marks as selected in the
        // adapter.
        if (intent.hasExtra("address")) {
            selectedBean = intent.getSerializableExtra("address") as UserAddressBean
        }

        // initEnt reads type and selectedBean, so both must be assigned before this call.
        initEnt()
        mePresenter = MePresenter(this)
        mePresenter.getUserAddress(1)


    }

    private fun initEnt() {
        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        inflate.recyclerMyAddress.layoutManager = manager
        adapter = MyAddressAdapter(this, type, this)
        inflate.recyclerMyAddress.adapter = adapter
        if (selectedBean != null) {
            adapter.setSelect(selectedBean)
        }
    }

    override fun onResume() {
        super.onResume()
        mePresenter.getUserAddress(1)
    }

    override fun enableSliding(): Boolean = false

    override fun startForInt(): Boolean {
        return false
    }

    override fun onSuccess(type: Int, data: Any?) {
        when (type) {
            // 获取列表
            1 -> {
                val list = JSONObject.parseArray(data.toString(), UserAddressBean::class.java)
                // The cast only succeeds if the parsed List is an ArrayList at runtime.
                addressList = list as ArrayList<UserAddressBean>
                adapter.setDataNotify(addressList)
            }
            // 删除
            2 -> {
                ToastUtil.show(this, "删除成功")
                mePresenter.getUserAddress(1)
            }

            3 -> {
                ToastUtil.show(this, "修改成功")
                mePresenter.getUserAddress(1)
            }
        }
    }

    override fun OnUse(position: Int) {
        LG.i("OnUse")
        // Writes the chosen address into the intent that launched this screen and returns it with
        // RESULT_OK, so the caller gets it back under the same "address" key it may have sent.
        intent.putExtra("address",addressList?.get(position))
        setResult(RESULT_OK,intent)
        finish()
    }

    override fun OnDelete(position: Int) {
        LG.i("OnDelete")
        val bce = BounceTopEnter()
        val sbe = SlideBottomExit()
        val dialog = NormalDialog(this)
        dialog.content("确定删除此地址？")
            .showAnim(bce)
            .dismissAnim(sbe)
            .style(1)
            .show()
        // The left button only closes the dialog; the right one sends the delete with code 2,
        // skipped when there is no item at that position, and onSuccess then reloads the list.
        dialog.setOnBtnClickL(OnBtnClickL { // left btn click listener
            dialog.dismiss()
        }, OnBtnClickL {
            addressList?.get(position)?.let {
                val addressId = it.addressId
                mePresenter.deleteUserAddress(2, addressId)
            }

            dialog.dismiss()

        })

    }

    override fun OnEdit(position: Int) {
        LG.i("OnEdit")
        val intent = Intent(this, EditUserAddressActivity::class.java)
        intent.putExtra("type", 1)
        intent.putExtra("address", addressList?.get(position))
        this.startActivity(intent)

    }

    override fun SetDefault(position: Int) {
        LG.i("SetDefault")
        val bean = addressList!![position]
        LG.i("bean = $bean")
        // Copies every field of the chosen address into an ordered map, so the update with code 3
        // carries the full record along with the forced default flag.
        val obj: MutableMap<String, Any> = LinkedHashMap()
        obj["userName"] = bean.userName.toString()
        obj["userPhone"] = bean.userPhone.toString()
        obj["addressDetails"] = bean.addressDetails.toString()
        obj["provinceId"] = bean.provinceId
        obj["cityId"] = bean.cityId
        obj["districtId"] = bean.districtId
        obj["userSex"] = bean.userSex
        // 不论之前是不是默认，都将地址设为默认地址
        obj["addressDefault"] = "1"
        obj["addressId"] = bean.addressId
        mePresenter.updateUserAddress(3, obj)

    }

    override fun onDestroy() {
        super.onDestroy()
        mePresenter.despose()
    }
}
