/*
 * Supplies the shop-opening application layout and sets its top title each time the view resumes.
 */
package com.quaberex.meiye.Activity

import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.R

/**
 * 申请开通店铺
 */
class OpenShopActivity : SlidingActivity() {
    override fun setContentView(): Int {
        return R.layout.activity_open_shop
    }

    override fun onResumeView() {
        top_title?.text = "申请开通店铺"
    }
}
