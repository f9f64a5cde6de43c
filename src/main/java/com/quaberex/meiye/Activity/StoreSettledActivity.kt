/*
 * Runs the merchant store application form, which either claims an existing store (tab 0) or
 * registers a new one (tab 1). A picked licence or storefront photo is previewed at once, then
 * compressed on a worker thread and uploaded through mPresenter with type 10 or 11. onSuccess
 * stores each upload result and clears its pending flag. The submit click validates the form step
 * by step, and setRegisterStore sends the result through shopPresenter with type 20. The claimed
 * store and the categories come back from child screens through request codes 100 and 101, and the
 * area comes from a three-level picker fed by province data cached in MyApp.
 */
package com.quaberex.meiye.Activity

import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.MyApp
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.BitMapTools
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.databinding.ActivityStoreSettledBinding
import com.quaberex.meiye.mvp.presenter.ShopPresenter
import com.quaberex.meiye.views.Dialogs.PickerDialog
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.AlbumFile
import com.yanzhenjie.album.api.widget.Widget
import org.jaaksi.pickerview.dataset.OptionDataSet
import org.jaaksi.pickerview.picker.BasePicker
import org.jaaksi.pickerview.picker.OptionPicker
import org.jaaksi.pickerview.util.Util
import org.jaaksi.pickerview.widget.DefaultCenterDecoration
import org.jaaksi.pickerview.widget.PickerView
import java.io.File

/**
 * Implements OnOptionSelectListener so the area picker built in showCity reports its choice back
 * to onOptionSelect.
 */
class StoreSettledActivity : SlidingActivity(),
    OptionPicker.OnOptionSelectListener {
    private lateinit var shopPresenter: ShopPresenter

    /**
     * Starts true, so the agreement counts as accepted until relative_store_comply toggles it;
     * each toggle is mirrored into rbStoreComply.
     */
    private var isRbSelect = true
    /**
     * Zero means no store has been claimed yet, and submitting on the claim tab is refused while
     * it stays zero; request 100 sets it.
     */
    private var storeId = 0
    /**
     * provinceId, cityId and cistrictId are set by onOptionSelect, fall back to 0 when a column
     * has no option, and are sent only for a new store.
     */
    private var provinceId: Int = 0
    private var cityId: Int = 0
    private var cistrictId: Int = 0
    /**
     * Set by the image click just before the album opens; it decides which slot the picked image
     * fills.
     */
    private var imgtype: String? = null
    /**
     * Local path of the chosen image, used only to check that a picture was picked; the value sent
     * to the server is imghttpsLicense, filled by upload type 10.
     */
    private var imgUriLicense: String? = null
    private var imgUriDoor: String? = null
    /**
     * JSON array text returned by SetLabelActivity; it is handed back when that screen reopens and
     * parsed in setRegisterStore.
     */
    private var categoryId: String? = null
    private var imghttpsLicense: String? = null
    private var imghttpsDoor: String? = null
    private var mPicker: OptionPicker? = null
    private lateinit var inflate:ActivityStoreSettledBinding
    /**
     * isLicenseUpload and isDoorUpload are true while an upload is pending, and submission is
     * blocked while either is set.
     */
    private var isLicenseUpload = false
    private var isDoorUpload = false
    /**
     * Supplies the layout id to the base class, and onResumeView then replaces the content with
     * the binding root.
     */
    override fun setContentView(): Int {
        return R.layout.activity_store_settled
    }

    override fun startForInt(): Boolean {
        return false
    }

    override fun enableSliding(): Boolean {
        return false
    }

    override fun onResumeView() {
        // Built once: a return from the pickers finds the form as it was left. All view access goes
        // through inflate.
        if (::inflate.isInitialized) return
        inflate = ActivityStoreSettledBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        inflate.includeTop.topTitle.text = "商家申请入驻"
        inflate.includeTop.toBack.setOnClickListener { finish() }
        shopPresenter = ShopPresenter(this)
        initEnt()
    }

    private fun initEnt() {
        // Tab 0 shows the claim panel and any other tab shows the add panel; the same selected
        // position later decides which checks and parameters apply.
        inflate.tabStore.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position == 0) {
                    inflate.relatStoreShopClaim.visibility = View.VISIBLE
                    inflate.relatStoreShopAdd.visibility = View.GONE
                } else {
                    inflate.relatStoreShopClaim.visibility = View.GONE
                    inflate.relatStoreShopAdd.visibility = View.VISIBLE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Dispatches every handled click by view id; ids not listed fall through and do nothing.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.relative_store_comply -> {
                isRbSelect = !isRbSelect
                inflate.rbStoreComply.isChecked = isRbSelect
            }
            R.id.txt_store_comply -> {
                val intent = Intent(this, MyNotActivity::class.java)
                intent.putExtra("title", "店铺协议")
                intent.putExtra("id", "4")
                startActivity(intent)
            }
            R.id.img_store_license -> {
                imgtype = "license"
                getPicFromAlbum()
            }
            R.id.img_store_door -> {
                imgtype = "door"
                getPicFromAlbum()
            }
            // Checks run in a fixed order: agreement, the three contact fields, both images
            // chosen, no upload pending, both upload results present, then the tab-specific
            // fields. The first failing check shows a toast and returns, so only one message
            // appears per tap.
            R.id.img_store_settled_add -> {
                if (!isRbSelect) {
                    ToastUtil.show(this, "请确认协议！")
                    return
                }else if(inflate.etStoreUserName.text.isEmpty()){
                    inflate.etStoreUserName.requestFocus()
                    ToastUtil.show(this,"名字不能为空！")
                    return
                }else if(inflate.etStoreUserPhone.text.isEmpty()){
                    inflate.etStoreUserPhone.requestFocus()
                    ToastUtil.show(this,"手机不能为空！")
                    return
                }else if(inflate.etStoreUserCard.text.isEmpty()){
                    inflate.etStoreUserCard.requestFocus()
                    ToastUtil.show(this,"证件不能为空！")
                    return
                } else if (imgUriLicense == null) {
                    ToastUtil.show(this, "营业执照不能为空！")
                    return
                } else if (imgUriDoor == null) {
                    ToastUtil.show(this, "门头照片不能为空！")
                    return
                }else if(isLicenseUpload||isDoorUpload){
                ToastUtil.show(this,"正在处理图片，请稍后！")
                    return
                } else if(imghttpsLicense==null){
                ToastUtil.show(this,"营业执照错误重新选择！")
                    return
                }else if(imghttpsDoor==null){
                ToastUtil.show(this,"门头照片错误重新选择！")
                    return
                }
                // The claim tab needs only a chosen storeId; the add tab needs non-empty name,
                // area, address and category text.
                if (inflate.tabStore.selectedTabPosition == 0) {
                    if (storeId == 0) {
                        ToastUtil.show(this, "请选择要认领的店铺！")
                        return
                    }
                } else {
                    if (inflate.etStoreShopAddName.text.isEmpty()) {
                        inflate.etStoreUserName.requestFocus()
                        ToastUtil.show(this, "新增店铺名不能为空！")
                        return
                    } else if (inflate.etStoreShopAddArea.text.isEmpty()) {
                        inflate.etStoreUserName.requestFocus()
                        ToastUtil.show(this, "新增店铺地区不能为空！")
                        return
                    }else if (inflate.etStoreShopAddAddress.text.isEmpty()) {
                        inflate.etStoreUserName.requestFocus()
                        ToastUtil.show(this, "新增店铺地址不能为空！")
                        return
                    }else if (inflate.etStoreShopAddCategory.text.isEmpty()) {
                        inflate.etStoreUserName.requestFocus()
                        ToastUtil.show(this, "新增店铺经营类别不能为空！")
                        return
                    }

                }
                setRegisterStore()
            }
            // Opens the store search with request code 100; onActivityResult fills storeId and the
            // four claim fields from its result.
            R.id.et_store_shop_claim_name -> {
                val intent = Intent(this, ShopFindActivity::class.java)
                intent.putExtra("type", 1)
                startActivityForResult(intent, 100)
            }
            // The current categoryId is passed only when one exists, so the label screen can show
            // the previous choice.
            R.id.et_store_shop_add_category -> {
                val intent = Intent(this, SetLabelActivity::class.java)
                intent.putExtra("type", "Category")
                categoryId?.let { intent.putExtra("CategoryID", it) }
                startActivityForResult(intent, 101)
            }
            // A cached province list opens the picker at once; otherwise getAllAddress(100) loads
            // it, and onSuccess type 100 caches the list and then opens the picker.
            R.id.et_store_shop_add_area -> {
                if (MyApp.getInst().getProvinceListData().size > 0) {
                    showCity()
                } else {
                    mPresenter.getAllAddress(100)
                }
            }
        }
    }

    private fun setRegisterStore() {
        // A LinkedHashMap keeps the insertion order, so the logged map lists the keys in the order
        // they are added; companyName is sent even when empty because it is never checked.
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["contactName"] = inflate.etStoreUserName.text.toString()
        params["contactPhone"] = inflate.etStoreUserPhone.text.toString()
        params["IdCard"] = inflate.etStoreUserCard.text.toString()
        params["companyName"] = inflate.edStoreCompanyName.text.toString()
        params["businessImg"] = imghttpsLicense.toString()
        params["storeTopImages"] = imghttpsDoor.toString()
        // Type "1" claims the store in storeId; type "2" sends the region ids, name, categories
        // and address of a new store.
        if (inflate.tabStore.selectedTabPosition == 0) {
            params["storeId"] = storeId
            params["type"] = "1"
        } else {
            params["type"] = "2"
            params["provinceId"] = provinceId
            params["cityId"] = cityId
            params["cistrictId"] = cistrictId
            params["storeName"] = inflate.etStoreShopAddName.text.toString()
            // categoryId must hold a JSON integer array, for example "[3,7,9]".
            val jsonArray = JSONObject.parseArray(categoryId, Int::class.java) as ArrayList<Int>
            // index is 1 only for the first element, so only the first id is written without a
            // comma: "[3,7,9]" becomes "3,7,9", and an empty array gives "".
            var index = 1
            var ids = ""
            for (id in jsonArray) {
                ids += if (index != 0) id else ",$id"
                index=0
            }
            params["categoryId"] = ids
            params["storeAddress"]= inflate.etStoreShopAddAddress.text.toString()
        }
        LG.i(params.toString())
        // Request type 20 comes back in onSuccess, which confirms and closes the screen.
        shopPresenter.setStoreSettled(20, params)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LG.i("requestCode = $requestCode resultCode = $resultCode")
        // Results are read only on RESULT_OK, so backing out of a child screen leaves the form
        // unchanged.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                100 -> {
                    // A missing storeId extra gives 0, which the submit check treats as no store
                    // chosen.
                    storeId = data?.getIntExtra("storeId", 0)!!
                    inflate.etStoreShopClaimName.setText(data.getStringExtra("storeName").toString())
                    inflate.etStoreShopClaimAddress.setText(data.getStringExtra("storeAddress").toString())
                    inflate.etStoreShopClaimArea.setText(data.getStringExtra("storeCity").toString())
                    inflate.etStoreShopClaimCategory.setText(data.getStringExtra("category").toString())
                }
                101 -> {
                    Log.i("TAG", data?.getStringExtra("Category").toString())
                    Log.i("TAG", data?.getStringExtra("CategoryID").toString())
                    inflate.etStoreShopAddCategory.setText(data?.getStringExtra("Category").toString())
                    categoryId = data?.getStringExtra("CategoryID").toString()
                }
            }
        }
    }

    /**
     * Routes presenter results by request type: 10 and 11 are the image uploads, 20 the
     * submission, and 100 the address list.
     */
    override fun onSuccess(
        type: Int,
        data: Any?
    ) {
        when (type) {
            10 -> {
                // The upload result is kept as text and sent as businessImg; type 11 fills
                // storeTopImages the same way.
                imghttpsLicense = data.toString()
                isLicenseUpload=false
                LG.i("License ok")
            }
            11 -> {
                isDoorUpload=false
                imghttpsDoor = data.toString()
                LG.i("Door ok")
            }
            20 -> {
                ToastUtil.show(this, "提交成功")
                // The two-second delay leaves the success toast visible before the activity
                // closes.
                mHandler.postDelayed({ finish() }, 2000)
            }
            100 -> {
                // Cached app-wide so that later area clicks open the picker without another
                // request.
                MyApp.getInst().setprovinceListData(data as JsonArray)
                showCity()
            }
        }
    }

    /**
     * Both upload flags are cleared whatever the type, so a failure in either upload also unblocks
     * the other one.
     */
    override fun onFails(
        type: Int,
        msg: String
    ) {
        super.onFails(type, msg)
        isLicenseUpload = false
        isDoorUpload = false
    }

    override fun onError(
        type: Int,
        msg: String
    ) {
        super.onError(type, msg)
        isLicenseUpload = false
        isDoorUpload = false
    }

    /**
     * 选择城市
     */
    private fun showCity() {
        val decoration = DefaultCenterDecoration(this)
        decoration.setLineColor(Color.RED).setLineWidth(1f).setMargin(
            Util.dip2px(
                this,
                10f
            ), Util.dip2px(this, -3f), Util.dip2px(this, 10f), Util.dip2px(this, -3f)
        )
        // Three linked columns for province, city and district; confirming a choice calls
        // onOptionSelect on this activity.
        mPicker = OptionPicker.Builder(this, 3, this@StoreSettledActivity)
            .dialog(PickerDialog())
            .setInterceptor(object : BasePicker.Interceptor {
                // Applied to each column: three visible rows and text sizes of 15 and 20.
                override fun intercept(
                    p: PickerView<Any?>,
                    params: LinearLayout.LayoutParams
                ) {
                    p.setVisibleItemCount(3)
                    p.setCenterDecoration(decoration)
                    p.setTextSize(15, 20)
                }
            })
            .create()
        val verticalPadding = Util.dip2px(this, 20f)
        mPicker!!.setPadding(0, verticalPadding, 0, verticalPadding)
        // The cast holds because the builder above was given a PickerDialog.
        val pickerDialog = mPicker!!.dialog() as PickerDialog
        val dialog = pickerDialog.dialog
        val tvTitle = pickerDialog.titleView
        tvTitle.text = "请选择城市"
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        // Gravity BOTTOM anchors the dialog to the bottom of the screen.
        window!!.setGravity(Gravity.BOTTOM)
        mPicker!!.setData(MyApp.getInst().getProvinceListData())
        mPicker!!.show()
    }

    override fun onOptionSelect(
        picker: OptionPicker?,
        selectedPosition: IntArray?,
        selectedOptions: Array<OptionDataSet?>?
    ) {

        // Each column's option value is parsed as an Int, and a missing option gives 0.
        provinceId = selectedOptions?.get(0)?.getValue()?.toInt() ?: 0
        cityId = selectedOptions?.get(1)?.getValue()?.toInt() ?: 0
        cistrictId = selectedOptions?.get(2)?.getValue()?.toInt() ?: 0

        // The area field shows the three option labels joined by single spaces.
        inflate.etStoreShopAddArea.setText(
            "" + selectedOptions?.get(0)?.getCharSequence() + " " + selectedOptions?.get(
                1
            )?.getCharSequence() + " " + selectedOptions?.get(2)?.getCharSequence()
        )
    }

    /**
     * 相册选择
     */
    private fun getPicFromAlbum() {
        // multipleChoice is limited by selectCount(1), so the result holds one image and only
        // result[0] is used.
        Album.image(this) // Image selection.
            .multipleChoice()
            .camera(false)
            .columnCount(3)
            .selectCount(1)
            .widget(Widget.newDarkBuilder(this).title("选择图片").build())
            .onResult { result: ArrayList<AlbumFile> ->
                LG.i("images")
                for (file in result) {
                    val path = file.path
                    LG.i("path : $path")
                }
                // Any imgtype other than "license" fills the storefront slot.
                if ("license" == imgtype) {
                    // The local path is stored before compression, so the "image chosen" check
                    // passes even while the upload is still pending.
                    imgUriLicense = result[0].path
                    Glide.with(this)
                        .load(result[0].path)
                        .error(R.mipmap.company_pic_up)
                        .into(inflate.imgStoreLicense)
                    // Compression runs off the main thread. The pending flag is set only if the
                    // compressed file exists, so when no file is produced no upload starts and the
                    // previous result stays.
                    Thread {
                        val file = BitMapTools.bitmapCompress(
                            BitMapTools.getImageContentUri(this, File(result[0].path)),
                            this
                        )
                        if (file.exists()) {
                            isLicenseUpload = true
                            mPresenter.upload(10, file)
                        }
                    }.start()
                } else {
                    imgUriDoor = result[0].path
                    Glide.with(this)
                        .load(result[0].path)
                        .error(R.mipmap.company_pic_up)
                        .into(inflate.imgStoreDoor)
                    // Same steps as for the licence, with upload type 11 and the storefront
                    // fields.
                    Thread {
                        val file = BitMapTools.bitmapCompress(
                            BitMapTools.getImageContentUri(this, File(result[0].path)),
                            this
                        )
                        if (file.exists()) {
                            isDoorUpload = true
                            mPresenter.upload(11, file)
                        }
                    }.start()
                }
                Unit
            }
            .onCancel { result ->
                LG.i(
                    result
                )
            }
            .start()
    }

    /**
     * Releases both presenters when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        shopPresenter.despose()
        mPresenter.despose()
    }


}
