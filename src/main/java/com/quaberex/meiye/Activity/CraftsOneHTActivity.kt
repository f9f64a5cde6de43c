/*
 * Shows a static screen with a fixed heading and a back button that closes it; the layout comes
 * from a view binding whose root is set as content, and no data is loaded.
 */
package com.quaberex.meiye.Activity

import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.R
import com.quaberex.meiye.databinding.ActivityOneHundredThousandCraftsBinding

class CraftsOneHTActivity : SlidingActivity() {
    private lateinit var inflate: ActivityOneHundredThousandCraftsBinding

    override fun onResumeView() {
        inflate = ActivityOneHundredThousandCraftsBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        inflate.includeTop.topTitle.text = "十万手艺人"
        inflate.includeTop.toBack.setOnClickListener {
            finish()
        }


    }

    /**
     * Both base hooks return false, as in CraftCommentActivity.
     */
    override fun enableSliding(): Boolean {
        return false
    }

    override fun startForInt(): Boolean {
        return false
    }

    override fun setContentView(): Int {
        return R.layout.activity_one_hundred_thousand_crafts
    }


}
