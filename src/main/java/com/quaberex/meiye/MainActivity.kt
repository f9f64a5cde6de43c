/*
 * Hosts the app's four bottom tabs, swaps their fragments inside one frame, and pops up coupon and
 * red packet offers sent back by the server. Tab changes arrive through the tab bar listener, the
 * menu callback or the back key, and all of them meet in setSelection. It opens a fresh
 * transaction and lets switchContent hide the old fragment and add or show the new one, while
 * mContent tracks the one on screen. Each selection also asks the server for the red packet of
 * scene index plus one, and replies reach onSuccess keyed by request type: 1 for the coupon check,
 * 200 for red packets.
 */
package com.quaberex.meiye

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jpeng.jptabbar.JPTabBar
import com.jpeng.jptabbar.OnTabSelectListener
import com.jpeng.jptabbar.anno.NorIcons
import com.jpeng.jptabbar.anno.SeleIcons
import com.jpeng.jptabbar.anno.Titles
import com.quaberex.meiye.Activity.KeepBeautifulDiaryActivity
import com.quaberex.meiye.Activity.MyOrderActivity
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Bean.CouponBean
import com.quaberex.meiye.Bean.RedPacketBean
import com.quaberex.meiye.Fragment.FindFragment
import com.quaberex.meiye.Fragment.LifeFragment
import com.quaberex.meiye.Fragment.MeFragment
import com.quaberex.meiye.Fragment.NewMessageFragment
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.Listener.MenuSelectListener
import com.quaberex.meiye.Tools.JsonUtil
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.views.PopWindows.RedPacketGetPopup
import com.quaberex.meiye.views.PopWindows.RedPacketPopupWindow
import com.tencent.map.geolocation.TencentLocationManager

class MainActivity : SlidingActivity(), MenuSelectListener {
    /**
     * The fragment now shown; null only until the first switchContent, which is how initData tells
     * a first build from a return.
     */
    var mContent: Fragment? = null
    /**
     * Must hold a transaction that has not yet been committed whenever switchContent runs, since
     * that method commits it.
     */
    var ft: FragmentTransaction? = null
    private var jp_tabbar: JPTabBar? = null
    /**
     * Last index reported by the tab bar listener; onBackPressed reads it to decide between going
     * to tab 0 and exiting.
     */
    private var itemPosition = 0
    /**
     * The title and both icon arrays are marked for the tab bar and line up by index with the
     * tabs, so entry 0 of each belongs to the same tab that setSelection(0) shows.
     */
    @Titles
    private val mTitles = arrayOf("生活", "发现", "消息", "我的")
    @SeleIcons
    private val mSeleIcons = intArrayOf(R.mipmap.menu_home_s, R.mipmap.menu_life_s, R.mipmap.menu_new_s, R.mipmap.menu_me_s)
    @NorIcons
    private val mNormalIcons = intArrayOf(R.mipmap.menu_home, R.mipmap.menu_life, R.mipmap.menu_news, R.mipmap.menu_me)
    private var main_frame: FrameLayout? = null
    private var mLocationManager: TencentLocationManager? = null

    /**
     * Turns off the sliding behaviour of the base class for this screen.
     */
    override fun enableSliding(): Boolean {
        return false
    }

    override fun setContentView(): Int {
        return R.layout.activity_main
    }

    /**
     * The view lookups and listeners run here, so the frame and tab bar are only ready after this
     * call.
     */
    override fun onResumeView() {
        mLocationManager = TencentLocationManager.getInstance(this)
        initView()
        initData()
        initJPBar()
    }

    /**
     * If the activity is reached again with showOrderList set to true, the order list opens at
     * index 0 on top of it.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.getBooleanExtra("showOrderList", false)) {
            val intent1 = Intent(this, MyOrderActivity::class.java)
            intent1.putExtra("index", 0)
            startActivity(intent1)
        }
    }

    override fun onResume() {
        super.onResume()

        // Request type 1 checks whether coupons can be received; its reply is handled under case 1
        // of onSuccess.
        mPresenter.getRequestAsJsonObject(1, NetWorkManager.URLJsonObjectKey.chekReceiveCoupon)
        getRedPacket(1)
    }

    override fun onStart() {
        super.onStart()
        MyApp.inst.showJMLink(this)
    }

    /**
     * The tab bar's middle view does not switch tabs; tapping it starts KeepBeautifulDiaryActivity
     * instead.
     */
    private fun initView() {
        main_frame = findViewById(R.id.main_frame)
        jp_tabbar = findViewById(R.id.jp_tabbar)
        jp_tabbar?.middleView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(this@MainActivity, KeepBeautifulDiaryActivity::class.java)
                startActivity(intent)
            }
        })
    }

    private fun initData() {
        // Only the first build (mContent still null) adds tab 0; when the screen comes back, the
        // tab showing stays.
        // The scene 1 red packet for tab 0 is asked for by onResume.
        if (mContent == null) {
            ft = supportFragmentManager.beginTransaction()
            switchContent(lifeFragment)
        }
    }

    /**
     * Returning false from onInterruptSelect lets every tap through, so each selected index
     * reaches setSelection.
     */
    private fun initJPBar() {
        jp_tabbar!!.setTabListener(object : OnTabSelectListener {
            override fun onInterruptSelect(index: Int): Boolean {
                return false
            }

            override fun onTabSelect(index: Int) {
                setSelection(index)
                itemPosition = index
            }
        })
    }

    /**
     * Created once with the activity and reused, so switching tabs hides and shows the same
     * instances and keeps their state.
     */
    private val findFragment = FindFragment()
    private val lifeFragment = LifeFragment()
    private val messageFragment = NewMessageFragment()
    private val meFragment = MeFragment()

    /**
     * 使用fragment
     */
    fun setSelection(index: Int?) {
        // A new transaction is needed each time because switchContent commits the one it is given.
        // The red packet scene is the index plus one, so index 2 shows the message tab and asks
        // for scene 3. An index outside 0 to 3 or null changes nothing.
        ft = supportFragmentManager.beginTransaction()
        when (index) {
            0 -> {
                switchContent(lifeFragment)
                getRedPacket(1)
            }
            1 -> {
                switchContent(findFragment)
                getRedPacket(2)
            }
            2 -> {
                switchContent(messageFragment)
                getRedPacket(3)
            }
            3 -> {
                switchContent(meFragment)
                getRedPacket(4)
            }
        }
    }

    /**
     * Selecting the tab already shown commits nothing and leaves mContent as it is.
     */
    private fun switchContent(to: Fragment) {
        if (mContent != null) {
            if (mContent != to) {
                if (!to.isAdded) { // 先判断是否被add过
                    ft!!.hide(mContent!!).add(R.id.main_frame, to).commit() // 隐藏当前的fragment，add下一个到Activity中
                } else {
                    ft!!.hide(mContent!!).show(to).commit() // 隐藏当前的fragment，显示下一个
                }
                mContent = to
            }
        } else {
            ft!!.add(R.id.main_frame, to).commit() // 添加fragment
            mContent = to
        }
    }

    /**
     * Selection from a menu also moves the tab bar highlight so the two stay in step.
     */
    override fun itemMenu(position: Int) {
        setSelection(position)
        jp_tabbar?.setSelectTab(position)
    }

    /**
     * On any tab but the first, back returns to tab 0; on tab 0 it exits the app and finishes.
     */
    override fun onBackPressed() {
        if (itemPosition != 0) {
            setSelection(0)
            jp_tabbar?.setSelectTab(0)
        } else {
            MyApp.inst.exitApp()
            finish()
        }
    }

    /**
     * The popup is centred over relative_main and receives the whole coupon list.
     */
    private fun showFirstCoupon(list: ArrayList<CouponBean>) {
        LG.i("showRedPacket")
        val redPacketPopupWindow = RedPacketPopupWindow(this)
        redPacketPopupWindow.setList(list)
        redPacketPopupWindow.showAtLocation(findViewById<View>(R.id.relative_main), Gravity.CENTER, 0, 0)
        LG.i("show " + redPacketPopupWindow.isShowing)
    }

    /**
     * Request type 200 routes the reply to the red packet branch of onSuccess.
     */
    private fun getRedPacket(sceneId: Int) {
        val hashMap = mutableMapOf<String, Any>("sceneId" to sceneId)
        mPresenter.getRequestAsJsonObject(200, NetWorkManager.URLJsonObjectKey.getRedPacketPopup, hashMap)
    }

    /**
     * Both branches cast the reply to JsonObject, so each request type must return a JSON object.
     */
    override fun onSuccess(type: Int, data: Any?) {
        when (type) {
            1 -> {
                val obj = data as JsonObject
                val receiver = obj.get("receiver").asString
                LG.i("receiver $receiver")
                // Only the string "1" counts as receivable, and an empty list shows no popup.
                if (receiver == "1") {
                    var items: ArrayList<CouponBean> = JsonUtil.fromJson(obj.getAsJsonArray("storeCouponVoList").toString(),
                            object : TypeToken<List<CouponBean>>() {}.type)
                    LG.i("items " + items.size)
                    if (items.size > 0)
                        showFirstCoupon(items)
                }
            }
            // The popup appears only when hasRedPacket is present and equals 1 and redPacket is
            // present too; any other reply is ignored.
            200 -> {
                var obj = data as JsonObject
                //返回是否有红包，=1有红包，=0无红包
                if (obj.has("hasRedPacket")) {
                    val hasRedPacket = obj.get("hasRedPacket").asInt
                    //红包信息
                    if (hasRedPacket == 1 && obj.has("redPacket")) {
                        val redPacket = JsonUtil.fromJson(obj.get("redPacket").toString(), RedPacketBean::class.java)
                        val rpgp = RedPacketGetPopup(this)
                        rpgp.setRedPacket(redPacket)
                        rpgp.showAtLocation(findViewById<View>(R.id.relative_main), Gravity.CENTER, 0, 0)
                    }
                }
            }
        }
    }

}
