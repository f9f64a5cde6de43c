/*
 * Provides a settings screen whose rows open the profile editor, the address list or agreement
 * pages, and whose logout row asks for confirmation first. onResumeView builds the view through
 * view binding and wires the top bar, while onClick routes taps by view id. Logout only happens
 * from the dialog's second button, which dismisses the dialog and hands control to
 * MyApp.inst.showLogin().
 */
package com.quaberex.meiye.Activity

import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.MyApp
import com.quaberex.meiye.R
import com.quaberex.meiye.databinding.ActivitySettingBinding

class SettingActivity : SlidingActivity() {

    private lateinit var inflate: ActivitySettingBinding
    override fun enableSliding(): Boolean {
        return false
    }

    /**
     * Each call inflates a fresh binding and replaces the content view, so the title text and back
     * listener are applied to the new views every time this runs.
     */
    override fun onResumeView() {
        inflate = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        inflate.includeTop.topTitle.text = "设置"
        inflate.includeTop.toBack.setOnClickListener {
            finish()

        }


    }

    override fun startForInt(): Boolean {
        return false
    }

    override fun setContentView(): Int {
        return R.layout.activity_setting
    }


    /**
     * Ids not listed in the when block are ignored. Both agreement rows open the same screen and
     * differ only by their extras.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.relat_update -> {
                startActivity(
                    Intent(
                        this,
                        EditUserDataActivity::class.java
                    )
                )

            }
            R.id.relat_address -> {
                startActivity(
                    Intent(
                        this,
                        MyAddressActivity::class.java
                    )
                )

            }
            R.id.relat_quit -> {
                showNormalDialogStyleOne()

            }
            R.id.relat_service -> {
                val intent = Intent(this, MyNotActivity::class.java)
                intent.putExtra("title", "服务协议")
                // The id is passed as a String, not an Int, so the receiver must read it with
                // getStringExtra.
                intent.putExtra("id", "3")
                startActivity(intent)
            }

            R.id.relat_privacy -> {
                val intent = Intent(this, MyNotActivity::class.java)
                intent.putExtra("title", "隐私协议")
                intent.putExtra("id", "2")
                startActivity(intent)
            }


        }
    }

    /**
     * The dialog has no title, a white background, 5f corner radius, centered content and 85%
     * width.
     */
    private fun showNormalDialogStyleOne() {
        val dialog = NormalDialog(this)
        dialog.content("是否登出账户?")
            .isTitleShow(false)
            .bgColor(ContextCompat.getColor(this, R.color.colorTextWhite))
            .cornerRadius(5f)
            .contentGravity(Gravity.CENTER)
            .widthScale(0.85f)
            .show()
        // Listeners are matched to buttons in order: the first only closes the dialog, the second
        // closes it and starts the login flow.
        dialog.setOnBtnClickL(
            OnBtnClickL {
                dialog.dismiss()

            },
            OnBtnClickL {

                dialog.dismiss()
                MyApp.inst.showLogin()

            }
        )

        dialog.show()
    }
}
