/*
 * Shows the signed-in user's followed entries in a RecyclerView fed by MyConcernsPresenter. On
 * each onResume, a signed-in user gets a freshly attached adapter and a follow-list request;
 * anyone else is sent to the login screen. Results come back through onSuccess, keyed by type.
 * Type 1 carries JSON with "total" and "list", and type 2 arrives after an item click toggles a
 * follow and triggers a reload. The presenter is released in onDestroy.
 */
package com.quaberex.meiye.Activity

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONException
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Adapter.MyConcernsAdapter
import com.quaberex.meiye.Bean.MyConcernsBean
import com.quaberex.meiye.MyApp
import com.quaberex.meiye.R
import com.quaberex.meiye.mvp.presenter.MyConcernsPresenter
import org.json.JSONObject

/**
 * 我的关注
 */
class MyConcernsActivity : SlidingActivity() {

    private var ry_myconcerns: RecyclerView? = null
    private var txt_empty: LinearLayout? = null
    private var txt_isLogin: LinearLayout? = null

    /**
     * One manager instance is created with the activity as context and reattached by every
     * initAdapter call.
     */
    private val layoutManager = LinearLayoutManager(this)
    private var adapter: MyConcernsAdapter? = null

    private var myConcernsPresenter: MyConcernsPresenter? = null

    private var list: ArrayList<MyConcernsBean>? = null

    /**
     * Only onSuccess reads this, and nothing here moves it off 1, so each type 1 result replaces
     * list instead of appending to it.
     */
    private var page:Int = 1


    override fun setContentView(): Int {
        return R.layout.activity_my_live_broadcast
    }

    override fun onResumeView() {
        initView()
        initData()
        initEnt()
    }

    private fun initData() {

        myConcernsPresenter = MyConcernsPresenter(this)


    }



    override fun onResume() {
        super.onResume()
        // Checked on every resume, so coming back from the login screen loads the list without
        // restarting the activity.
        if (MyApp.inst.isLogin){

            txt_empty?.visibility=View.GONE
            ry_myconcerns?.visibility=View.VISIBLE

            // A new adapter is attached before the request, so stale rows from an earlier resume
            // are dropped.
            initAdapter()

            myConcernsPresenter?.getMyFollow()

        }else{
            MyApp.inst.showLogin()
        }
    }


    private fun initView() {


        top_title?.text="我的关注"

        ry_myconcerns = findViewById(R.id.ry_myconcerns)
        txt_empty = findViewById(R.id.txt_empty)
        txt_isLogin = findViewById(R.id.txt_isLogin)

    }

    private fun initEnt() {

        txt_isLogin?.setOnClickListener({
            MyApp.inst.showLogin()
        })

    }

    override fun onSuccess(type: Int, data: Any?) {
        try {
            if (type == 1) {
                val json = JSONObject(data.toString())
                // The total is kept on MyApp.inst.count and compared below. For example, with
                // total 3 and 3 parsed rows, the adapter gets state 101.
                MyApp.inst.count = json.getInt("total")
                val parsed = com.alibaba.fastjson.JSONObject.parseArray(
                    json.getJSONArray("list").toString(),
                    MyConcernsBean::class.java)

                // The result is held as an ArrayList so that later pages could addAll into it.
                val newList = parsed as ArrayList<MyConcernsBean>
                if (page <= 1) {
                    txt_empty?.visibility=View.GONE
                    ry_myconcerns?.visibility=View.VISIBLE

                    list = newList
                } else {
                    list?.addAll(newList)
                }

                // list is non-null here because the first-page branch has just assigned it.
                if (list!!.size > 0) {

                    adapter?.setDataNotify(list)

                    if (list!!.size >= MyApp.inst.count) {
                        adapter!!.setState(101)
                    }
                } else {
                    // The login prompt is hidden too, since an empty result only comes back for a
                    // signed-in user.
                    txt_empty?.visibility=View.VISIBLE
                    txt_isLogin?.visibility=View.GONE
                    ry_myconcerns?.visibility=View.GONE

                    adapter?.notifyDataSetChanged()
                }
            }else if(type==2){
                // A type 2 result means the follow state changed, so the whole list is fetched
                // again.
                myConcernsPresenter?.getMyFollow()
            }
        }catch (e: JSONException){
            e.printStackTrace()
        }catch (e: org.json.JSONException){
            e.printStackTrace()
        }
    }




    private fun initAdapter() {
        ry_myconcerns?.layoutManager=layoutManager

        adapter = MyConcernsAdapter(this)
        ry_myconcerns?.adapter=adapter
        adapter?.setItemClick(object : MyConcernsAdapter.ItemClicksListener{
            override fun OnItemsClick(view: View, myPosition: Int, roomNo: Int) {
                // Only the room number reaches the presenter, and its answer comes back as type 2.
                myConcernsPresenter!!.roomFollowWhether(roomNo)
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        myConcernsPresenter?.despose()
    }


}
