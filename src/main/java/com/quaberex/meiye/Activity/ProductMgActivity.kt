/*
 * Sets up the product management screen: on each resume it titles the page, finds mg_recycler,
 * gives it a vertical layout and attaches a new ProductMgAdapter.
 */
package com.quaberex.meiye.Activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Adapter.ProductMgAdapter
import com.quaberex.meiye.R
import com.quaberex.meiye.widget.LinearDividerDecoration

class ProductMgActivity : SlidingActivity() {

    private var mg_recycler: RecyclerView? = null

    override fun setContentView(): Int {
        return R.layout.activity_product_mg
    }

    private var adapter: ProductMgAdapter? = null
    override fun onResumeView() {
        top_title?.text = "商品管理"
        mg_recycler = findViewById(R.id.mg_recycler)
        val ldd = LinearDividerDecoration(LinearLayoutManager.VERTICAL, 20)
        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mg_recycler?.layoutManager = manager
        // The screen is set up again on each resume; the count check adds the divider only once,
        // so repeated resumes do not stack extra gaps.
        if (mg_recycler?.itemDecorationCount == 0) mg_recycler?.addItemDecoration(ldd)
        adapter = ProductMgAdapter(this)
        mg_recycler?.adapter = adapter
    }
}
