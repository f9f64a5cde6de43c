/*
 * Lets the user create or edit a delivery address: the form is filled from an address bean, taps
 * on the form change that bean, and the submit row sends the bean's fields to the presenter. The
 * "type" intent extra picks the mode: 0 starts from a new bean, and any other value loads the
 * "address" extra. Province, city and district come from a three-column picker whose data is
 * cached on the application object. When that cache is empty, the list is fetched first under
 * request code 100, and onSuccess opens the picker. Save results arrive in onSuccess under codes 1
 * and 2, after which the screen closes.
 */
package com.quaberex.meiye.Activity

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.gson.JsonArray
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Bean.UserAddressBean
import com.quaberex.meiye.MyApp
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.databinding.ActivityEditUserAddressBinding
import com.quaberex.meiye.mvp.presenter.MePresenter
import com.quaberex.meiye.views.Dialogs.PickerDialog
import org.jaaksi.pickerview.dataset.OptionDataSet
import org.jaaksi.pickerview.picker.BasePicker
import org.jaaksi.pickerview.picker.OptionPicker
import org.jaaksi.pickerview.util.Util
import org.jaaksi.pickerview.widget.DefaultCenterDecoration

class EditUserAddressActivity : SlidingActivity(), OptionPicker.OnOptionSelectListener {
    /**
     * View binding, created on first access; onResumeView installs its root as the content view,
     * and every other view lookup goes through it.
     */
    private val inflate : ActivityEditUserAddressBinding by lazy {
        ActivityEditUserAddressBinding.inflate(layoutInflater)
    }
    private lateinit var mePresenter: MePresenter
    /**
     * Set in onResumeView; onClick also reads it to decide whether submit inserts or updates.
     */
    private var type = 0//0 新建  1编辑
    /**
     * The address being edited; assigned in onResumeView, changed by the sex, default and area
     * handlers, and read when the form is submitted.
     */
    private lateinit var userAddressBean : UserAddressBean
    override fun setContentView(): Int {
        return R.layout.activity_edit_user_address
    }
    override fun startForInt(): Boolean {
        return false
    }

    fun initEnt() {

    }

    /**
     * Runs the whole setup in order: binding, presenter, back button, mode and title, bean, then
     * the form fill. In edit mode the "address" extra is cast without a check, so a missing or
     * wrongly typed extra throws here.
     */
    override fun onResumeView() {
        setContentView(inflate.root)
        mePresenter = MePresenter(this)
        inflate.includeTop.toBack.setOnClickListener {
            finish()
        }
        type = intent.getIntExtra("type",0)
        if (type == 0){
            inflate.includeTop.topTitle.text = "添加收货地址"
            userAddressBean = UserAddressBean()
            initData()
        }else{
            inflate.includeTop.topTitle.text = "编辑收货地址"
            userAddressBean = intent.getSerializableExtra("address") as UserAddressBean
            initData()
        }
        initEnt()
    }

    /**
     * Copies the bean into the form. The area line is filled only when a province name is present,
     * joined as "province,city,district". Both check icons get bounds from their minimum size,
     * since setCompoundDrawables needs bounds set on the drawable.
     */
    fun initData(){
        inflate.editUserAddressName.setText(userAddressBean.userName)
        inflate.editUserAddressPhone.setText(userAddressBean.userPhone)
        if (userAddressBean.provinceName != null){
            inflate.txtEditUserAddressArea.text = String.format("%s", userAddressBean.provinceName + "," + userAddressBean.cityName + "," + userAddressBean.districtName)
        }
        inflate.editUserAddressDetails.setText(userAddressBean.addressDetails)
        val drawableStart: Drawable? = ResourcesCompat.getDrawable(resources, R.mipmap.check_selected, null)
        val drawableEnd: Drawable? = ResourcesCompat.getDrawable(resources, R.mipmap.check_no_selected, null)
        drawableStart?.setBounds(0, 0, drawableStart.minimumWidth, drawableStart.minimumHeight)
        drawableEnd?.setBounds(0, 0, drawableEnd.minimumWidth, drawableEnd.minimumHeight)
        // Sex "1" checks the first option and "2" the second; any other value, including null,
        // leaves both unchecked.
        when(userAddressBean.userSex){
            "1" -> {
                inflate.editUserAddressSexBoy.setCompoundDrawables(drawableStart, null, null, null)
                inflate.editUserAddressSexGirl.setCompoundDrawables(drawableEnd, null, null, null)
            }
            "2" -> {
                inflate.editUserAddressSexBoy.setCompoundDrawables(drawableEnd, null, null, null)
                inflate.editUserAddressSexGirl.setCompoundDrawables(drawableStart, null, null, null)
            }
            else -> {
                inflate.editUserAddressSexBoy.setCompoundDrawables(drawableEnd, null, null, null)
                inflate.editUserAddressSexGirl.setCompoundDrawables(drawableEnd, null, null, null)
            }
        }
        // Only "1" means default; every other value shows the unchecked icon.
        if (userAddressBean.addressDefault == "1") {
            inflate.imgEditUserAddressDefault.setImageDrawable(drawableStart)
        } else {
            inflate.imgEditUserAddressDefault.setImageDrawable(drawableEnd)
        }
    }

    override fun enableSliding(): Boolean {
        return false
    }

    /**
     * Dispatches taps by view id. The sex, default and area rows change only the bean and the
     * icons; nothing is sent until the submit row is tapped.
     */
    fun onClick(view: View){
        when(view.id){
            R.id.edit_user_address_sex_boy -> {
                userAddressBean.userSex = "1"
                val drawableStart: Drawable? = ResourcesCompat.getDrawable(resources, R.mipmap.check_selected, null)
                val drawableEnd: Drawable? = ResourcesCompat.getDrawable(resources, R.mipmap.check_no_selected, null)
                drawableStart?.setBounds(0, 0, drawableStart.minimumWidth, drawableStart.minimumHeight)
                drawableEnd?.setBounds(0, 0, drawableEnd.minimumWidth, drawableEnd.minimumHeight)
                inflate.editUserAddressSexBoy.setCompoundDrawables(drawableStart, null, null, null)
                inflate.editUserAddressSexGirl.setCompoundDrawables(drawableEnd, null, null, null)
            }
            R.id.edit_user_address_sex_girl -> {
                userAddressBean.userSex = "2"
                val drawableStart: Drawable? = ResourcesCompat.getDrawable(resources, R.mipmap.check_selected, null)
                val drawableEnd: Drawable? = ResourcesCompat.getDrawable(resources, R.mipmap.check_no_selected, null)
                drawableStart?.setBounds(0, 0, drawableStart.minimumWidth, drawableStart.minimumHeight)
                drawableEnd?.setBounds(0, 0, drawableEnd.minimumWidth, drawableEnd.minimumHeight)
                inflate.editUserAddressSexBoy.setCompoundDrawables(drawableEnd, null, null, null)
                inflate.editUserAddressSexGirl.setCompoundDrawables(drawableStart, null, null, null)
            }
            // Opens the picker at once when provinces are cached. Otherwise it requests them with
            // code 100, and onSuccess opens the picker once they arrive.
            R.id.relat_edit_user_address_area -> {
                if (MyApp.getInst().provinceListData.size > 0){
                    showCity()
                }else{
                    mPresenter.getAllAddress(100)
                }
            }
            // Toggles between "1" (default) and "2" (not default); a bean holding neither value
            // becomes "1" on the first tap.
            R.id.relat_edit_user_address_default -> {
                if (userAddressBean.addressDefault == "1"){
                    inflate.imgEditUserAddressDefault.setImageResource(R.mipmap.check_no_selected)
                    userAddressBean.addressDefault =  "2"
                }else{
                    inflate.imgEditUserAddressDefault.setImageResource(R.mipmap.check_selected)
                    userAddressBean.addressDefault =  "1"
                }
            }
            R.id.txt_edit_user_address_sand -> {
                // Checks run in the order name, phone, area, details. The first empty field shows
                // its toast and stops the submit. Only emptiness is checked, not format.
                if (inflate.editUserAddressName.text.isEmpty()){
                    ToastUtil.show(this, "收货人不能为空")
                    return
                }
                if (inflate.editUserAddressPhone.text.isEmpty()){
                    ToastUtil.show(this, "手机号不能为空")
                    return
                }
                if (inflate.txtEditUserAddressArea.text.isEmpty()){
                    ToastUtil.show(this, "所在地不能为空")
                    return
                }
                if (inflate.editUserAddressDetails.text.isEmpty()){
                    ToastUtil.show(this, "详细地址不能为空")
                    return
                }
                val props = mutableMapOf<String, Any>()
                props["userName"] = inflate.editUserAddressName.text.toString()
                props["userPhone"] = inflate.editUserAddressPhone.text.toString()
                props["addressDetails"] = inflate.editUserAddressDetails.text.toString()
                // The ids come from the bean, so the area sent is whatever onOptionSelect or the
                // loaded address last set.
                props["provinceId"] = userAddressBean.provinceId
                props["cityId"] = userAddressBean.cityId
                props["districtId"] = userAddressBean.districtId
                // Any sex value other than "1" or "2" is sent as "0"; for example, a new address
                // where neither option was tapped.
                when(userAddressBean.userSex){
                    "1"-> props["userSex"] = "1"
                    "2"-> props["userSex"] = "2"
                    else ->props["userSex"] = "0"
                }
                if (userAddressBean.addressDefault == "1"){
                    props["addressDefault"] = "1"
                }else{
                    props["addressDefault"] = "2"
                }

                // New addresses use request code 1. Edits add addressId and use code 2, matching
                // the branches in onSuccess.
                if (type == 0){
                    mePresenter.insertUserAddress(1, props)
                }else{
                    props["addressId"] = userAddressBean.addressId
                    mePresenter.updateUserAddress(2, props)
                }
            }
        }
    }
    private var mPicker: OptionPicker? = null
    /**
     * Builds a new three-column picker on every call and gives each column the same center
     * divider. It shows the picker as a bottom dialog that an outside tap dismisses.
     */
    private fun showCity() {
        val decoration = DefaultCenterDecoration(this)
        decoration.setLineColor(Color.RED).setLineWidth(1f).setMargin(Util.dip2px(this, 10f), Util.dip2px(this, -3f), Util.dip2px(this, 10f), Util.dip2px(this, -3f))
        mPicker = OptionPicker.Builder(this, 3, this)
                .dialog(PickerDialog())
                .setInterceptor(BasePicker.Interceptor { pickerView, _ ->
                    //3列都采用同样的居中分隔线
                    pickerView.visibleItemCount = 3
                    pickerView.centerDecoration = decoration
                    pickerView.setTextSize(15, 20)
                })
                .create()
        val paddingV = Util.dip2px(this, 20f)
        mPicker?.setPadding(0, paddingV, 0, paddingV)
        // The cast relies on the PickerDialog passed to the builder above; its inner Dialog and
        // title view are then adjusted directly.
        val dialog = mPicker?.dialog() as PickerDialog
        val alertDialog: Dialog = dialog.dialog
        val tvTitle: TextView = dialog.titleView
        tvTitle.setText("请选择城市")
        alertDialog.setCanceledOnTouchOutside(true)
        val window: Window? = alertDialog.window
        window!!.setGravity(Gravity.BOTTOM)
        mPicker?.data = MyApp.getInst().provinceListData
        // Preselects options by value, so the current ids are turned into strings to match the
        // option values; the user's choice is reported to onOptionSelect.
        mPicker?.setSelectedWithValues(userAddressBean.provinceId.toString(),userAddressBean.cityId.toString(),userAddressBean.districtId.toString())
        mPicker?.show()
    }

    /**
     * Code 100 stores the fetched JsonArray on the app, so later area taps skip the request, then
     * opens the picker. Codes 1 and 2 show a toast and close the screen after 2000 ms, so the
     * message stays visible.
     */
    override fun onSuccess(type: Int, data: Any?) {
        when(type){
            100 -> {
                MyApp.getInst().setprovinceListData(data as JsonArray)
                showCity()
            }
            1 -> {
                ToastUtil.show(this,"新增成功")
                mHandler.postDelayed({
                    finish()
                }, 2000)
            }
            2 -> {
                ToastUtil.show(this,"修改成功")
                mHandler.postDelayed({
                    finish()
                }, 2000)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is a lateinit field assigned in onResumeView, so it must have run before
        // this call.
        mePresenter.despose()
    }

    /**
     * Copies the name and numeric id of each of the three selected options into the bean. Each
     * option value must parse as an Int, or toInt throws. For options A, B and C the area text
     * becomes "A,B,C".
     */
    override fun onOptionSelect(picker: OptionPicker?, selectedPosition: IntArray?, selectedOptions: Array<out OptionDataSet>?) {
        userAddressBean.provinceName = selectedOptions!![0].charSequence.toString()
        userAddressBean.provinceId = selectedOptions[0].value.toInt()
        userAddressBean.cityName = selectedOptions[1].charSequence.toString()
        userAddressBean.cityId = selectedOptions[1].value.toInt()
        userAddressBean.districtName = selectedOptions[2].charSequence.toString()
        userAddressBean.districtId = selectedOptions[2].value.toInt()
        inflate.txtEditUserAddressArea.text = String.format(selectedOptions[0].charSequence.toString() + "," + selectedOptions[1].charSequence.toString() + "," + selectedOptions[2].charSequence.toString())
    }
}
