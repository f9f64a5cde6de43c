/*
 * Entry screen for write-offs. It gets a code in one of two ways and hands it to
 * StoreWriteOffGoodsActivity as the "code" extra. The code can be typed into a field or read by
 * scanning a QR code with CaptureActivity. The scan result comes back through onActivityResult
 * under request code 1001. The top-right button opens the write-off record list.
 */
package com.quaberex.meiye.Activity

import android.content.Intent
import android.view.View

import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.databinding.ActivityWriteOffManagementBinding
import com.skateboard.zxinglib.CaptureActivity

class StoreWriteOffManagementActivity: SlidingActivity() {
    private lateinit var inflate: ActivityWriteOffManagementBinding

    override fun setContentView(): Int = R.layout.activity_write_off_management

    override fun startForInt(): Boolean = false

    override fun enableSliding(): Boolean = false


    override fun onResumeView() {
        inflate = ActivityWriteOffManagementBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        inflate.includeTop.topTitle.text = "核销管理"
        inflate.includeTop.topRight.text = "核销记录"
        inflate.includeTop.topRight.visibility = View.VISIBLE
        inflate.includeTop.toBack.setOnClickListener { finish() }
        inflate.includeTop.topRight.setOnClickListener {
            val intent = Intent(this, StoreWriteOffRecordActivity::class.java)
            startActivity(intent)
        }
    }

    fun onClick(view: View) {
        when (view.id){
            R.id.relative_write_off_scan_code ->{
                // Request code 1001 must match the check in onActivityResult for the scan result
                // to be used.
                startActivityForResult(Intent(this, CaptureActivity::class.java), 1001)
            }
            R.id.txt_write_off_code_send -> {
                // An empty field does nothing, so the goods screen is never opened without a typed
                // code.
                if (inflate.txtWriteOffCode.text.length > 0){
                    val intent = Intent(this, StoreWriteOffGoodsActivity::class.java)
                    intent.putExtra("code", "${inflate.txtWriteOffCode.text}")
                    startActivity(intent)
                }
            }
        }

    }

    /**
     * No presenter requests are made here, so there are no replies to handle.
     */
    override fun onSuccess(type: Int, data: Any?) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled scan or any other request is ignored.
        if (requestCode == 1001 && resultCode == RESULT_OK){
            // The value is null if no data or key came back; the goods screen then reads the code
            // as "null".
            val tmp: String? = data?.getStringExtra(CaptureActivity.KEY_DATA)
            ToastUtil.show(this,"qrcode result is $tmp")
            val intent = Intent(this, StoreWriteOffGoodsActivity::class.java)
            intent.putExtra("code", tmp)
            startActivity(intent)
        }
    }
}
