/*
 * Shows the layout bound by ActivityMeShareBinding with no further behaviour: onResumeView sets
 * the lazily inflated root as the content, and the other hooks are empty or return false.
 */
package com.quaberex.meiye.Activity

import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.R
import com.quaberex.meiye.databinding.ActivityMeShareBinding

class SubmitResultActivity : SlidingActivity() {
    /**
     * The binding is inflated lazily, on first access in onResumeView.
     */
    private val inflate :ActivityMeShareBinding by lazy {

        ActivityMeShareBinding.inflate(layoutInflater)

    }
    override fun onResumeView() {

        setContentView(inflate.root)

        initEnt()
        
    }

    fun initEnt() {

        
    }

    override fun onSuccess(type: Int, data: Any?) {

    }

    override fun setContentView(): Int {

        return R.layout.activity_me_share

    }

    override fun startForInt(): Boolean {

        return false
        
    }

    override fun enableSliding(): Boolean {
        return false
    }
}
