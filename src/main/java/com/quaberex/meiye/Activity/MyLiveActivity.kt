/*
 * Runs a live room screen that either plays a stream for a viewer or previews and pushes the
 * camera for the host, with chat through the Tencent IM SDK. Each start checks permissions, binds
 * views, recreates the pusher and player, registers the message listener and asks the presenter
 * for the room and its coupons. Every presenter answer returns through onSuccess keyed by type: 1
 * brings room details, which make initViewData pick the viewer or host layout and then request
 * goods and IM credentials. Type 4 brings credentials, leading to SDK init, login and group join;
 * 6 and 7 start and end the push, and 8 and 9 bring goods and coupons. Player events switch
 * between the blurred background and the video view, and onDestroy releases the message listener,
 * pusher, player and video view.
 */
package com.quaberex.meiye.Activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.quaberex.meiye.ActivityTools.SlidingActivityUpdate
import com.quaberex.meiye.Adapter.LiveShopListPop
import com.quaberex.meiye.Bean.CustomInfoBean
import com.quaberex.meiye.Bean.GoodsListBean
import com.quaberex.meiye.Bean.IMBean
import com.quaberex.meiye.Bean.LiveBean
import com.quaberex.meiye.Bean.LiveRoomCouponBean
import com.quaberex.meiye.MyApp
import com.quaberex.meiye.R
import jp.wasabeef.glide.transformations.BlurTransformation
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.LiveUtils
import com.quaberex.meiye.Tools.MEIZU
import com.quaberex.meiye.Tools.MIUI
import com.quaberex.meiye.Tools.PermissionUtils
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.Tools.V2TIMGroupManage
import com.quaberex.meiye.mvp.presenter.MyLivePresenter
import com.quaberex.meiye.views.Dialogs.TCInputTextMsgDialog
import com.quaberex.meiye.widget.NiceImageView
import com.quaberex.meiye.widget.heartfloat.HeartFloatLayout
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.liteav.demo.beauty.view.BeautyPanel
import com.tencent.rtmp.ITXLivePlayListener
import com.tencent.rtmp.ITXLivePushListener
import com.tencent.rtmp.TXLivePlayConfig
import com.tencent.rtmp.TXLivePlayer
import com.tencent.rtmp.TXLivePusher
import com.tencent.rtmp.ui.TXCloudVideoView

import java.util.ArrayList

/**
 * The activity is its own play listener, so the player's events arrive in onPlayEvent and
 * onNetStatus below.
 */
class MyLiveActivity : SlidingActivityUpdate(), ITXLivePlayListener {
    override fun setContentView(): Int = R.layout.activity_live_broadcast_details


    private var iv_left_black: ImageView? = null
    private var ll_meiyan: LinearLayout? = null
    private var mBtnStartPush: TextView? = null
    private var ll_xiangji: LinearLayout? = null
    private var ll_sheny: LinearLayout? = null
    private var img_meygan: ImageView? = null
    private var img_xiangji: ImageView? = null
    private var img_sheny: ImageView? = null
    private var mTXLivePusher: TXLivePusher? = null
    private var mTextNetBusyTips: TextView? = null
    private var img_shop_log: ImageView? = null
    private var shop_title: TextView? = null
    private var shop_price: TextView? = null
    private var ed_edtext: EditText? = null
    private var mBeautyControl: BeautyPanel? = null
    private var img_share: ImageView? = null
    private var mPresenter: MyLivePresenter? = null
    /**
     * Read from the "playId" intent extra, 0 when absent. It keys the room, coupon, like, start
     * and end requests.
     */
    private var playId = 0

    private var iv_left_blacks: ImageView? = null
    private var iv_shop_log: NiceImageView? = null
    private var tv_shop_title: TextView? = null
    private var iv_shop_logs: NiceImageView? = null
    private var img_play_back: ImageView? = null
    private var tv_guanzhu: TextView? = null
    private var tv_dianzhan_number: TextView? = null
    private var tv_shar_number: TextView? = null
    private var tv_reporp: TextView? = null
    private var img_shop_list: ImageView? = null
    private var ll_tools: LinearLayout? = null
    private var rl_showEdMsg: RelativeLayout? = null
    private var img_more: ImageView? = null
    /**
     * Mirrors the follow state, 1 followed and 0 not. It is set both from the room details and
     * from the follow answer, type 2.
     */
    private var mTagGNumber: Int = 0
    private var tv_watch: TextView? = null
    /**
     * Room details parsed from answer type 1. They stay null until then, and sharing, the follow
     * tap, group join, push and playback all read them.
     */
    private var mListBean: LiveBean? = null
    private var layout_live_pusher_info: View? = null
    private var layout_live_info: View? = null
    /**
     * IM credentials from answer type 4. They are kept in a field so the connect callback in
     * initIM can log in once the SDK reports a connection.
     */
    private var mImBean: IMBean? = null
    private var mInputTextMsgDialog: TCInputTextMsgDialog? = null
    private var mTXCloudVideoView: TXCloudVideoView? = null
    private var mTXLivePlayer: TXLivePlayer? = null
    private var heartFloatLayout: HeartFloatLayout? = null
    private var img_give_the_thumbsup: ImageView? = null
    private var tv_shibo: TextView? = null
    private var im_msg_listview: ListView? = null
    private var rl_shop_card: RelativeLayout? = null
    /**
     * Like count beside the heart. It is seeded from the room's giveNum and raised by one on each
     * like answer, type 3, which pre-increments it, so 10 shows and keeps 11.
     */
    private var giveNum: Int = 0


    private var close_live: LinearLayout? = null
    private var tool_bar: RelativeLayout? = null
    private var mLiveShopListPopup:LiveShopListPop? =null
    private var rl_zhubo:RelativeLayout? = null
    private val IMSDK = 0 // Tencent IM SDKAppID


    /**
     * checkPublishPermission only sends the request and its result is not checked here, so the
     * following steps run at once, whatever the user answers.
     */
    override fun onResumeView() {
        checkPublishPermission()
        initView()
        initEvent()
        initLiveMessage()
        initData()
    }


    private fun initView() {
        // A new presenter on each start; its answers come back to this activity's onSuccess.
        mPresenter = MyLivePresenter(this)
        iv_left_black = findViewById(R.id.iv_left_black)
        iv_left_blacks = findViewById(R.id.iv_left_blacks)
        mTextNetBusyTips = findViewById(R.id.livepusher_tv_net_error_warning)
        iv_shop_log = findViewById(R.id.iv_shop_log)
        iv_shop_logs = findViewById(R.id.iv_shop_logs)

        tool_bar = findViewById(R.id.tool_bar)
        close_live = findViewById(R.id.close_live)

        tv_shop_title = findViewById(R.id.tv_shop_title)
        tv_watch = findViewById(R.id.tv_watch)
        tv_guanzhu = findViewById(R.id.tv_guanzhu)
        img_more = findViewById(R.id.img_more)
        img_share = findViewById(R.id.img_share)
        img_give_the_thumbsup = findViewById(R.id.img_give_the_thumbsup)
        heartFloatLayout = findViewById(R.id.divergeView)
        tv_dianzhan_number = findViewById(R.id.tv_dianzhan_number)
        tv_shar_number = findViewById(R.id.tv_shar_number)
        tv_reporp = findViewById(R.id.tv_reporp)
        heartFloatLayout?.setFloatSpeed(DecelerateInterpolator())

        // The screen is built again on each start: the last start's player, push and camera stop
        // before new ones take over, so one stream plays or pushes and the camera is free.
        stopPlay()
        mTXLivePusher?.stopPusher()
        mTXLivePusher?.stopCameraPreview(true)
        // The pusher is new, but its camera preview starts only once the room details mark this
        // user as the host, with isPullOrPush "2" or "3".
        mTXLivePusher = TXLivePusher(this)


        // The player is also new and gets this activity as its listener again, because stopPlay
        // above cleared the old one's listener.
        mTXLivePlayer = TXLivePlayer(this)
        mTXLivePlayer?.setPlayListener(this)
        mTXCloudVideoView = findViewById(R.id.anchor_video_view)
        mTXCloudVideoView?.setLogMargin(10f, 10f, 45f, 55f)
        ll_meiyan = findViewById(R.id.ll_meiyan)
        mBtnStartPush = findViewById(R.id.livepusher_btn_start)
        ll_xiangji = findViewById(R.id.ll_xiangji)
        ll_sheny = findViewById(R.id.ll_sheny)

        img_meygan = findViewById(R.id.img_meygan)
        img_play_back = findViewById(R.id.img_play_back)
        img_sheny = findViewById(R.id.img_sheny)
        img_xiangji = findViewById(R.id.img_xiangji)

        im_msg_listview = findViewById(R.id.im_msg_listview)
        img_shop_log = findViewById(R.id.img_shop_log)
        rl_shop_card = findViewById(R.id.rl_shop_card)
        shop_title = findViewById(R.id.shop_title)
        shop_price = findViewById(R.id.shop_price)
        img_shop_list = findViewById(R.id.img_shop_list)
        ed_edtext = findViewById(R.id.ed_edtext)
        tv_shibo = findViewById(R.id.tv_shibo)

        layout_live_pusher_info = findViewById(R.id.layout_live_pusher_info)
        layout_live_info = findViewById(R.id.layout_live_info)
        ll_tools = findViewById(R.id.ll_tools)

        // Missing extras default to 0, so a start without "livetype" takes the non-trial host path
        // in initViewData.
        playId = intent.getIntExtra("playId", 0)
        livetype = intent.getIntExtra("livetype", 0)
        end = intent.getIntExtra("end", 0)
        // The room details come back as answer type 1 and drive the rest of the setup.
        mPresenter?.getListByStoreId(playId)

    }

    /**
     * A livetype of 1 gives the trial flow: the host sees a start button and the "试播中" label, and
     * nothing is pushed until the button is tapped.
     */
    private var livetype: Int = 0
    private var end: Int = 0
    private fun initData() {
        // Coupons come back as type 9 and are only stored for the goods popup.
        mPresenter?.liveRoomCouponList(playId)

    }

    private fun initEvent() {

        // Back stops only the camera preview before finishing; onDestroy then stops the pusher,
        // the player and the video view.
        iv_left_black?.setOnClickListener {
            if (mTXCloudVideoView != null) {
                mTXLivePusher?.stopCameraPreview(true)
            }
            finish()
        }


        iv_left_blacks?.setOnClickListener {
            if (mTXCloudVideoView != null) {
                mTXLivePusher?.stopCameraPreview(true)
            }
            finish()
        }

        // The heart animation plays at once, but the counter only rises when the like answer, type
        // 3, arrives.
        img_give_the_thumbsup?.setOnClickListener {
            mPresenter?.getGive(playId)
            heartFloatLayout?.launchHeart()

        }

        // The report label toggles: GONE becomes VISIBLE, and any other state becomes GONE.
        img_more?.setOnClickListener {
            if (tv_reporp != null && tv_reporp?.visibility == View.GONE) {
                tv_reporp?.visibility = View.VISIBLE
            } else {
                tv_reporp?.visibility = View.GONE
            }
        }

        // The room details go to the sharing screen as a Parcelable extra, which is null if they
        // have not arrived yet.
        img_share?.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    LiveSharingActivity::class.java
                ).putExtra("data", mListBean as Parcelable?)
            )
        }

        // Reporting needs a login. For a logged-in user, showLiveWindow runs before the report
        // screen opens, and it either sends the user to the overlay settings or calls
        // LiveUtils.initLive and finishes.
        tv_reporp?.setOnClickListener {

            if (MyApp.inst.isLogin()) {
                showLiveWindow()
                startActivity(Intent(this, ReportActivity::class.java))
            } else
                MyApp.inst.showLogin()

        }

        // The flag lives in the click closure and is set back to true on every start. Each tap
        // only swaps the icon between mwand and no_mwand.
        var flagsxiaguan = true
        ll_meiyan?.setOnClickListener {
            if (flagsxiaguan) {
                img_meygan!!.background = ResourcesCompat.getDrawable(resources, R.mipmap.mwand, null)
                flagsxiaguan = false
            } else {
                img_meygan!!.background = ResourcesCompat.getDrawable(resources, R.mipmap.no_mwand, null)
                flagsxiaguan = true
            }
        }


        // Each tap swaps the camera icon and, once the video view is bound, calls switchCamera to
        // flip between the front and back camera.
        var flagsPushCamera = true
        ll_xiangji?.setOnClickListener {
            if (flagsPushCamera) {
                img_xiangji!!.background = ResourcesCompat.getDrawable(resources, R.mipmap.camera, null)
                flagsPushCamera = false
            } else {
                img_xiangji!!.background = ResourcesCompat.getDrawable(resources, R.mipmap.no_camera, null)
                flagsPushCamera = true
            }

            if (mTXCloudVideoView != null) {
                mTXLivePusher?.switchCamera()
            }
        }

        // Only the voice icon changes here; no call reaches the pusher.
        var flagsP = true
        ll_sheny?.setOnClickListener {
            if (flagsP) {
                img_sheny!!.background = ResourcesCompat.getDrawable(resources, R.mipmap.voice, null)
                flagsP = false
            } else {
                img_sheny!!.background = ResourcesCompat.getDrawable(resources, R.mipmap.no_voice, null)
                flagsP = true
            }
        }


        // A null and an empty goods list give the same toast. Otherwise a new popup is built on
        // every tap with the current goods and coupon lists.
        img_shop_list?.setOnClickListener {

            if (mListShopBean != null) {
                if (mListShopBean!!.isNotEmpty()) {
                    mLiveShopListPopup = LiveShopListPop(this,mListShopBean)
                    mLiveShopListPopup?.setListCoupon(mListCoupon)
                    // dimEnabled is called twice, and the later call, true, is the one that
                    // counts.
                    mLiveShopListPopup!!.offset(
                        -10f, 5f
                    )
                        .gravity(Gravity.BOTTOM)
                        .dimEnabled(false)
                        .dimEnabled(true)
                        .show()
                } else
                    ToastUtil.show(this, "暂时没有商品")
            } else
                ToastUtil.show(this, "暂时没有商品")
        }


        rl_showEdMsg?.setOnClickListener {
        }

        // Start push goes through the presenter; answer type 6 then starts the pusher with the
        // room's push URL.
        mBtnStartPush?.setOnClickListener {
            mPresenter?.startPlay(playId)
        }

        // Ending asks the presenter first, and answer type 7 stops the preview and the push and
        // finishes. If nothing is being pushed, it only shows a toast.
        close_live?.setOnClickListener {
            if (mTXCloudVideoView != null) {
                if (mTXLivePusher != null && mTXLivePusher!!.isPushing()) {
                    mPresenter?.endPlay(playId)
                } else
                    ToastUtil.show(this, "没有推流信息")
            }

        }

        ed_edtext?.setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_ENTER -> {
                    // With no room details, groupImId.toString() gives the text "null". Returning
                    // true consumes Enter so the EditText does not handle it; one press sends once,
                    // on key down.
                    if (event.action == KeyEvent.ACTION_DOWN) mPresenter?.forbidden(mListBean?.groupImId.toString())
                    true
                }
                else -> false
            }
        })

        tv_guanzhu?.setOnClickListener {
            /*关注*/
            if (mPresenter != null) {
                // Requires the room details from type 1; before they arrive the tap does nothing.
                // The answer comes back as type 2.
                mListBean?.let { mPresenter?.roomFollowWhether(it.roomId) }
            }
        }
        TXLivePlayer(this)
    }


    /**
     * Kept in a field so it can be removed. Removing the previous listener before adding a new one
     * stops repeated starts from stacking listeners that would each log every message.
     */
    private var mSimpleMsgListener: V2TIMSimpleMsgListener? = null
    private fun initLiveMessage() {/*创建 IM 监听器*/
        mSimpleMsgListener?.let { V2TIMManager.getInstance().removeSimpleMsgListener(it) }
        mSimpleMsgListener =
            object : V2TIMSimpleMsgListener() {
                // Both callbacks only log the sender. Incoming text and custom data are not added
                // to the message list.
                override fun onRecvGroupTextMessage(
                    msgID: String?,
                    groupID: String?,
                    sender: V2TIMGroupMemberInfo?,
                    text: String?
                ) {
                    Log.e("-----to-message", "onRecvGroupTextMessage: " + sender.toString())
                }

                override fun onRecvGroupCustomMessage(
                    msgID: String?,
                    groupID: String?,
                    sender: V2TIMGroupMemberInfo?,
                    customData: ByteArray?
                ) {
                    Log.e("-----to-message", "onRecvGroupTextMessage: " + sender.toString())
                }
            }
        V2TIMManager.getInstance().addSimpleMsgListener(mSimpleMsgListener)
    }


    /**
     * initIM runs only while isLogn is false. The connect callbacks keep that flag current, and a
     * successful connect logs in straight away if the credentials are already held.
     */
    private fun initIM() {
        val config = V2TIMSDKConfig()
        config.logLevel = 0
        //初始化 SDK 并设置 通信监听器
        V2TIMManager.getInstance().initSDK(this, IMSDK, config, object :
            V2TIMSDKListener() {
            override fun onConnecting() {
                /*正在连接到腾讯云服务器 */
                LG.i("正在连接到腾讯云服务器: ")
                isLogn = false
            }

            override fun onConnectSuccess() {
                /*已经成功连接到腾讯云服务 */
                LG.i("已经成功连接到腾讯云服务器: ")
                isLogn = true
                if (mImBean != null)
                    initLog(mImBean!!)

            }

            override fun onConnectFailed(code: Int, error: String) {
                /*连接腾讯云服务失败 */
                LG.i("连接腾讯云服务器失败: ")
                isLogn = false
            }

            override fun onKickedOffline() {
                /*当前用户被踢下线 */
                LG.i("用户被踢下线 ")
            }

            override fun onUserSigExpired() {
               /*当前用户的 UserSig 已过期 */
                LG.i("登录票据已经过期")
            }
            override fun onSelfInfoUpdated(info: V2TIMUserFullInfo?) {
              /*当前用户的资料发生了更新 */
                LG.i("当前用户的资料发生了更新")
            }
        })
    }


    /**
     * True only between a successful connect and the next connecting or failed state. Answer type
     * 4 uses it to choose between initialising the SDK and asking to join the group directly.
     */
    private var isLogn: Boolean = false
    /**
     * Logs in with the credentials' identifier and userSig. On success the presenter's inGroup
     * request follows, and a failure is only logged.
     */
    private fun initLog(mImBean: IMBean) {

        V2TIMManager.getInstance().login(mImBean.identifier, mImBean.userSig, object :
            V2TIMCallback {
            override fun onSuccess() {
                /*成功*/
                Log.e("-----直播间IM", "---用户登录成功")
                // Credentials are only requested from initViewData after mListBean is set, so the
                // room's groupId is already there.
                mPresenter?.inGroup(mImBean.identifier,mListBean!!.groupId)
            }
            override fun onError(code: Int, desc: String) {
                /* 错误*/
                Log.e("-----直播间IM", desc)
            }

        })
    }


    /**
     * Runs once the group join succeeds. It installs the group listener, then stores the user's
     * follow state as member info on the room's group; both results of that call are ignored.
     */
    private fun initSetGroupInfoBena() {
        initJoinGroup()
        var bean = CustomInfoBean(mListBean?.isFollow)
        var manage = V2TIMGroupManage()
        manage.setGroupMemberInfo(mListBean?.groupImId.toString(), bean, object : V2TIMCallback {
            override fun onError(code: Int, desc: String?) {

            }

            override fun onSuccess() {
            }

        })
    }

    /**
     * setGroupListener sets the SDK-wide group listener and replaces any earlier one. Only member
     * entries are logged.
     */
    private fun initJoinGroup() {
        V2TIMManager.getInstance().setGroupListener(object : V2TIMGroupListener() {

            override fun onGroupDismissed(groupID: String, opUser: V2TIMGroupMemberInfo) {

            }

            /*MemberEnter：有用户加入群。
             */
            override fun onMemberEnter(groupID: String, memberList: List<V2TIMGroupMemberInfo>) {
                Log.e("0-----","---有人加入" + "${memberList.size}${memberList.get(0)}")

            }

            override fun onMemberLeave(groupID: String, member: V2TIMGroupMemberInfo) {

            }
        })
    }


    /**
     * Goods from answer type 8. Null means no list has come yet, and an empty list means there is
     * nothing to sell.
     */
    private var mListShopBean : List<GoodsListBean>? = null

    private var mListCoupon: List<LiveRoomCouponBean>? = null

    /**
     * With a non-empty list, the card and toolbar are shown and filled from every item whose
     * isPull is "2", so with several such items the last one stays on screen. A null list hides
     * both, and an empty list leaves them as they were.
     */
    private fun initPopuWindShop() {
        if (mListShopBean != null) {
            if (mListShopBean!!.size > 0) {

                rl_shop_card?.visibility = View.VISIBLE
                tool_bar?.visibility = View.VISIBLE

                for (i in mListShopBean!!) {
                    if ("2" == i.isPull) {

                        img_shop_log?.let {
                            Glide.with(this)
                                .load(i.goodsImg)
                                .error(R.mipmap.login_log)
                                .into(it)
                        }

                        // The price is shown as the yuan sign plus its text, so 9.9 gives "¥9.9".
                        shop_price?.text = "¥" + i.goodsPrice.toString()
                        shop_title?.text = i.goodsName

                    }
                }


            }
        } else {

            tool_bar?.visibility = View.GONE
            rl_shop_card?.visibility = View.GONE
        }
    }


    /**
     * Chooses the screen mode from isPullOrPush: "1" gives the viewer layout with a blurred
     * background and the stream, while "2" and "3" give the host layout with a camera preview. Any
     * other value changes no mode, but goods and credentials are still requested.
     */
    private fun initViewData(mListBean: LiveBean?) {

        if (mListBean != null) {

            // The like counter starts from the server's count each time the details are loaded.
            giveNum = mListBean!!.giveNum
            iv_shop_log?.let {
                Glide.with(this)
                    .load(mListBean!!.roomHeadImg)
                    .error(R.mipmap.ic_find)
                    .into(it)
            }
            tv_shop_title?.text = mListBean!!.groupUserNum.toString()

            // A groupUserNum of 12 gives "12人观看".
            tv_watch?.text = String.format(mListBean!!.groupUserNum.toString() + "人观看")

            iv_shop_logs?.let {
                Glide.with(this)
                    .load(mListBean!!.roomHeadImg)
                    .error(R.mipmap.ic_find)
                    .into(it)
            }

            tv_dianzhan_number?.text = mListBean!!.giveNum.toString()

//            初始化关注状态
            if (mListBean!!.isFollow == "1") {
                // Only the text "1" counts as followed. A null or any other value shows the plain
                // follow button.
                mTagGNumber = 1
                tv_guanzhu?.background = ResourcesCompat.getDrawable(resources, R.drawable.ed_shape, null)
                tv_guanzhu?.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
                tv_guanzhu?.text = "已关注"
            } else {

                mTagGNumber = 0
                tv_guanzhu?.background = ResourcesCompat.getDrawable(resources, R.drawable.shope_live_more_list, null)
                tv_guanzhu?.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
                tv_guanzhu?.text = "关注"
            }
//            初始化播放状态

            if ("1" == mListBean!!.isPullOrPush) {

                // Viewer mode: the host controls, close button and start button are hidden.
                rl_zhubo?.visibility = View.GONE
                ll_tools?.visibility = View.GONE
                close_live?.visibility = View.GONE
                mBtnStartPush?.visibility = View.GONE
                img_play_back?.visibility = View.VISIBLE

                // The video view stays hidden until onPlayEvent reports that playback has started;
                // until then the blurred background covers it.
                mTXCloudVideoView?.visibility = View.GONE

                layout_live_pusher_info?.visibility = View.GONE
                layout_live_info?.visibility = View.VISIBLE
                tv_shibo?.text = "直播中"

                img_play_back?.let {
                    // The blur uses radius 25 and sampling 8, so the image is shrunk eightfold
                    // before it is blurred.
                    Glide.with(this)
                        .load(mListBean.backGroundImg)
                        .error(R.mipmap.ic_find)
                        .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 8))).into(
                            it
                        )
                }

                // Playback starts only after the layers are set, so the events that follow only
                // switch which layer shows.
                initStartLive()
            } else if ("2" == mListBean!!.isPullOrPush) {

                rl_zhubo?.visibility = View.GONE
                ll_tools?.visibility = View.VISIBLE
                img_play_back?.visibility = View.GONE
                layout_live_info?.visibility = View.GONE
                layout_live_pusher_info?.visibility = View.VISIBLE

                // In trial mode only the preview runs. Otherwise the preview starts, the close
                // button shows and the push is requested at once.
                if (livetype == 1) {

                    mBtnStartPush?.visibility = View.VISIBLE

                    mTXLivePusher?.startCameraPreview(mTXCloudVideoView)
                    tv_shibo?.text = "试播中"
                    close_live?.visibility = View.GONE

                } else {
                    mBtnStartPush?.visibility = View.GONE
                    mTXLivePusher?.startCameraPreview(mTXCloudVideoView)
                    close_live?.visibility = View.VISIBLE
                    // Answer type 6 then starts the pusher with the room's push URL.
                    mPresenter?.startPlay(playId)

                }

            } else if ("3" == mListBean!!.isPullOrPush) {

                // Like "2", except that outside trial mode only the preview starts: no push is
                // requested and close_live keeps its current visibility.
                rl_zhubo?.visibility = View.GONE
                ll_tools?.visibility = View.VISIBLE
                img_play_back?.visibility = View.GONE
                layout_live_info?.visibility = View.GONE
                layout_live_pusher_info?.visibility = View.VISIBLE

                if (livetype == 1) {
                    mBtnStartPush?.visibility = View.VISIBLE

                    mTXLivePusher?.startCameraPreview(mTXCloudVideoView)
                    tv_shibo?.text = "试播中"

                    close_live?.visibility = View.GONE

                } else {
                    mBtnStartPush?.visibility = View.GONE
                    mTXLivePusher?.startCameraPreview(mTXCloudVideoView)
                }

            }
            // Goods are keyed by the room id rather than playId and come back as type 8.
            mPresenter?.goodsList(mListBean!!.roomId)
            // The IM credentials (type 4) start the chat: connect, log in, join the room's group.
            mPresenter?.getImportOneUser()

        }
    }


    /**
     * The listener is cleared before stopping, so no late event reaches onPlayEvent.
     * stopPlay(true) also clears the last frame from the view.
     */
    private fun stopPlay() {
        if (mTXLivePlayer != null) {
            mTXLivePlayer?.stopRecord()
            mTXLivePlayer?.setPlayListener(null)
            mTXLivePlayer?.stopPlay(true)
        }
    }

    /**
     * The message listener is removed first so no callback reaches the finished screen. Then the
     * pusher, the player and the video view are released and their fields cleared.
     */
    override fun onDestroy() {
        super.onDestroy()
        mSimpleMsgListener?.let { V2TIMManager.getInstance().removeSimpleMsgListener(it) }
        mSimpleMsgListener = null
        mTXLivePusher?.stopPusher()
        mTXLivePusher?.stopCameraPreview(true)
        if (mTXLivePlayer != null) {
            mTXLivePlayer?.stopPlay(true)
            mTXLivePlayer = null
        }
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView?.onDestroy()
            mTXCloudVideoView = null
        }

    }


    /**
     * The cache adjusts itself between 1 and 5 seconds, which trades delay against stalls. The
     * player renders into the same video view that onPlayEvent shows and hides.
     */
    private fun initStartLive() {

        val config = TXLivePlayConfig()
        //设置自动调整缓存
        config.setAutoAdjustCacheTime(true)
        config.setMinAutoAdjustCacheTime(1f)
        config.setMaxAutoAdjustCacheTime(5f)

        mTXLivePlayer?.setPlayerView(mTXCloudVideoView)

        mTXLivePlayer?.setConfig(config)
        mTXLivePlayer?.startPlay(mListBean?.pullUrl, 1)

    }

    /**
     * Only JSON parse errors are caught. Any other exception from a branch propagates out of
     * onSuccess.
     */
    override fun onSuccess(type: Int, data: Any?) {
        try {
            if (type == 1) {
                // These details feed initViewData, and through it the goods and credential
                // requests.
                mListBean = JSONObject.parseObject(data.toString(), LiveBean::class.java)
                initViewData(mListBean)

            } else if (type == 2) {
                // The follow answer is compared as text: "1" means followed and anything else
                // means not followed.
                if (data.toString() == "1") {
                    mTagGNumber = 1
                    tv_guanzhu?.background = resources.getDrawable(R.drawable.ed_shape)
                    tv_guanzhu?.setTextColor(resources.getColor(R.color.white))
                    tv_guanzhu?.text = "已关注"
                } else {
                    mTagGNumber = 0
                    tv_guanzhu?.background = resources.getDrawable(R.drawable.shope_live_more_list)
                    tv_guanzhu?.setTextColor(resources.getColor(R.color.white))
                    tv_guanzhu?.text = "关注"
                }


            } else if (type == 3) {
//                直播点赞
                tv_dianzhan_number!!.text = "${++giveNum}"
            } else if (type == 4) {
//                创建IM

                val parseObject = JSONObject.parseObject(data.toString(), IMBean::class.java)
                // The credentials are stored first so the connect callback can use them. When
                // already connected, the group request goes out at once with the room's groupId.
                mImBean = parseObject
                if (!isLogn)
                    initIM()
                else
                    mPresenter?.inGroup(mImBean!!.identifier , mListBean!!.groupId)

            } else if (type == 5) {
                /*加入群聊*/
                V2TIMManager.getInstance().joinGroup(mListBean?.groupImId.toString(), "", object :
                    V2TIMCallback {
                    override fun onSuccess() {
                        /*成功*/
                        Log.e("-----直播间IM", "---用户加入群组成功")
                        // The join succeeded, so the group listener and the user's member info are
                        // set up next.
                        initSetGroupInfoBena()
                    }

                    override fun onError(code: Int, desc: String) {
                        /* 错误*/
                        Log.e("-----直播间IM", "---用户加入群组失败")
                        if (code == 10010) {
                            toast(
                                "聊天不存在，或者曾经存在过，但是目前已经被解散。",
                                Toast.LENGTH_LONG
                            )
                        }

                    }

                })
            } else if (type == 6) {
                /*推流*/
                close_live?.visibility = View.VISIBLE
                // The start button is hidden and the close button is already shown, so the host
                // can end the push but not start it twice from this screen.
                mBtnStartPush?.visibility = View.GONE
                // The push goes to the room's pushUrl; the listener set below only logs push
                // events and network status.
                mTXLivePusher?.startPusher(mListBean?.pushUrl)

                mTXLivePusher!!.setPushListener(object : ITXLivePushListener {
                    override fun onPushEvent(p0: Int, p1: Bundle) {
                        Log.e("----GGG", "${p0.toString() + p1.keySet()}")
                    }

                    override fun onNetStatus(p0: Bundle) {
                        Log.e("----GGG", "${p0.keySet()}")
                    }
                })

            } else if (type == 7) {
                /*关闭直播*/
                mTXLivePusher?.stopCameraPreview(true)

                // The preview stops, then the push, then the screen finishes; onDestroy stops both
                // again without harm.
                mTXLivePusher?.stopPusher()

                finish()

            } else if (type == 8) {
//                新增商品列表
                if (!TextUtils.isEmpty(data.toString())) {
                    // Each goods answer replaces the whole list and refreshes the card.
                    mListShopBean = JSONArray.parseArray(data.toString(), GoodsListBean::class.java)
                    initPopuWindShop() }
            }else if (type == 9) {

                //                优惠


                if (!TextUtils.isEmpty(data.toString())) {
                    // The coupons are only stored; the goods popup reads them when it is opened.
                    mListCoupon =
                        JSONArray.parseArray(data.toString(), LiveRoomCouponBean::class.java)
                } }else if (type == 11) {
                /*测试群内发消息*/
                V2TIMManager.getInstance().sendGroupTextMessage(ed_edtext?.text.toString().trim(), mListBean?.groupImId.toString(), 2, object : V2TIMValueCallback<V2TIMMessage>{
                    // The message is the trimmed input text sent to the room's IM group, and both
                    // outcomes are only logged.
                    override fun onSuccess(p0: V2TIMMessage?) {
                        Log.e("-----to-Message", "onSuccess: " + p0)

                    }
                    override fun onError(code: Int, desc: String?) {
                        Log.e("-----to-Message", "onSuccess: " + desc)

                    }

                })
            } else if (type == 20) {
//                直播间禁言
                ToastUtil.show(this, data.toString())

            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * On Android 6.0 and later the overlay permission decides the path. Without it, the settings
     * screen opens and this screen stays; with it, LiveUtils.initLive runs and this screen
     * finishes. Below 6.0, MIUI needs its own permission check, and other systems go straight to
     * initLive.
     */
    private fun showLiveWindow() {
        //大于等于6.0动态权限判断
        if (Build.VERSION.SDK_INT >= 23) {
            if (!Settings.canDrawOverlays(this)) {
                //启动Activity让用户授权
                Toast.makeText(applicationContext, "请开启悬浮窗权限", Toast.LENGTH_LONG).show()
                // On Flyme the settings intent is sent without the package URI; elsewhere it
                // points at this app's package.
                if (!MEIZU.isMeizuFlymeOS()) {
                    startActivityForResult(
                        Intent(
                            "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                            Uri.parse("package:$packageName")
                        ), 0
                    )
                } else {
                    val intent_one = Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION")
                    startActivityForResult(intent_one, 0)
                }
                return
            } else {
                    LiveUtils.initLive(this)
                finish()
            }
        }
        //小米的适配
        else if (MIUI.rom()) {
            // Without the MIUI permission, MIUI.req asks for it and this screen stays open.
            if (PermissionUtils.hasPermission(this)) {
                LiveUtils.initLive(this)
                finish()
            } else {
                MIUI.req(this)
            }
        }
        else {
            LiveUtils.initLive(this)
            finish()
        }

    }

    /**
     * The background image covers the video until playback starts, and it comes back when the
     * connection drops or playback ends.
     */
    override fun onPlayEvent(p0: Int, p1: Bundle?) {
        val parh = p1?.getString("EVT_MSG")
        // Events without a non-empty EVT_MSG are ignored whatever their code.
        if (parh != null && parh.isNotEmpty())
            when (p0) {
                -2301 -> {
                    // 网络断连
                    ToastUtil.show(this, "网络断连，正在重试")
                    mTXCloudVideoView?.visibility = View.GONE
                    img_play_back?.visibility = View.VISIBLE
                    // stopPlay also removes this activity as the listener, so no further events
                    // arrive until the next start recreates the player.
                    stopPlay()
                }
                2001 -> {
                    // 已连接服务器
                    mTXCloudVideoView?.visibility = View.GONE
                    img_play_back?.visibility = View.VISIBLE
                }
                2004 -> {
                    // 开始播放
                    img_play_back?.visibility = View.GONE
                    mTXCloudVideoView?.visibility = View.VISIBLE
                }
                2006 -> {
                    // 播放结束
                    ToastUtil.show(this, "播放已结束")
                    mTXCloudVideoView?.visibility = View.GONE
                    img_play_back?.visibility = View.VISIBLE
                    stopPlay()
                }

                else -> {
                }
            }
    }

    override fun onNetStatus(p0: Bundle?) {

    }

    /**
     * Gathers whichever of the storage, camera, microphone and phone-state permissions are not yet
     * granted and asks for them in one request with code 100. It returns false when a request was
     * sent, and true on versions below 6.0 or when all four are granted.
     */
    private fun checkPublishPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= 23) {
            val permissions: MutableList<String> = ArrayList()
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissions.add(Manifest.permission.CAMERA)
            }
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.RECORD_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissions.add(Manifest.permission.RECORD_AUDIO)
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED
            ) {
                permissions.add(Manifest.permission.READ_PHONE_STATE)
            }
            // An empty list means all four are granted, so no request is made.
            if (permissions.size != 0) {
                ActivityCompat.requestPermissions(
                    this,
                    permissions.toTypedArray(),
                    100
                )
                return false
            }
        }
        return true
    }


}

/**
 * A toast shorthand for this activity that defaults to a short duration; the group-join error
 * message uses it with LENGTH_LONG.
 */
inline fun MyLiveActivity.toast(message: CharSequence, duration:Int = Toast.LENGTH_SHORT) {
    android.widget.Toast.makeText(this, message, duration).show()
}
