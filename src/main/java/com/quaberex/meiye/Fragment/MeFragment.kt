/*
 * Shows the signed-in user's profile page: a presenter loads the user's info and an article, and
 * the results come back through the IView callbacks onSuccess, onFails and onError, keyed by an
 * integer type. A type 1 response is parsed into MeInfoBean and stored in bean. initData then
 * fills in the texts and images and chooses which creator, craftsman, store and community entries
 * are visible, and click handlers later read the same bean for ids and review statuses.
 * onCreateView builds the binding and presenter and wires the listeners through initEnt, and
 * loading starts from onViewCreated, onResume or a pull-to-refresh with the spinner on. Most
 * entries open their activity only after a login check and otherwise show the login screen.
 */
package com.quaberex.meiye.Fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.flyco.animation.BounceEnter.BounceTopEnter
import com.flyco.animation.SlideExit.SlideBottomExit
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import com.quaberex.meiye.Activity.CraftCommentActivity
import com.quaberex.meiye.Activity.CraftJoinActivity
import com.quaberex.meiye.Activity.CraftsOneHTActivity
import com.quaberex.meiye.Activity.EditUserDataActivity
import com.quaberex.meiye.Activity.MeShareActivity
import com.quaberex.meiye.Activity.MyAccountActivity
import com.quaberex.meiye.Activity.MyBeanActivity
import com.quaberex.meiye.Activity.MyCardActivity
import com.quaberex.meiye.Activity.MyCraftActivity
import com.quaberex.meiye.Activity.MyDiaryActivity
import com.quaberex.meiye.Activity.MyDistributionActivity
import com.quaberex.meiye.Activity.MyLiveBroadcastActivity
import com.quaberex.meiye.Activity.MyOrderActivity
import com.quaberex.meiye.Activity.MyRebateActivity
import com.quaberex.meiye.Activity.MyRedPacketActivity
import com.quaberex.meiye.Activity.MyTaskActivity
import com.quaberex.meiye.Activity.MyWelfareActivity
import com.quaberex.meiye.Activity.SettingActivity
import com.quaberex.meiye.Activity.ShopCoreActivity
import com.quaberex.meiye.Activity.StoreAccountCenterActivity
import com.quaberex.meiye.Activity.StoreSettledActivity
import com.quaberex.meiye.Activity.StoreWriteOffManagementActivity
import com.quaberex.meiye.Bean.MeInfoBean
import com.quaberex.meiye.Listener.MenuSelectListener
import com.quaberex.meiye.MyApp
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.Tools.Utils
import com.quaberex.meiye.databinding.FragmentMeBinding
import com.quaberex.meiye.mvp.contract.IView
import com.quaberex.meiye.mvp.presenter.MePresenter
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * Acts as the view half of an MVP pair: MePresenter receives this fragment and reports back
 * through the IView methods, so every UI update here is driven by a presenter callback.
 */
class MeFragment : Fragment(), IView {
    /**
     * Rebuilt in every onCreateView, so each view lifetime has its own presenter. The safe calls
     * make presenter calls no-ops before the first onCreateView.
     */
    private var mPresenter: MePresenter? = null
    /**
     * Set in onCreateView and read by nearly every method here, so none of them may run before
     * onCreateView.
     */
    private lateinit var inflate: FragmentMeBinding
    /**
     * Holds the last parsed type 1 response and stays null until one arrives. Until then, handlers
     * that read it pass null extras, and the join handlers fall to their else branch and open the
     * application form directly.
     */
    var bean:MeInfoBean?=null
    /**
     * Set in onAttach and read only by meunStart.
     */
    private var menuListener:MenuSelectListener?=null
    /**
     * Together with articleId, filled from the type 2 response requested by pushArticle. They keep
     * the last parsed values or their defaults.
     */
    private var title: String? = null
    private var articleId:Int=0
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as cast throws ClassCastException when the host activity does not implement
        // MenuSelectListener, so this fragment can only be attached to such an activity.
        menuListener = activity as MenuSelectListener
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        inflate = FragmentMeBinding.inflate(inflater, container, false)
        // Created after the binding is inflated, so any callback it delivers can reach inflate.
        // initEnt runs next, and its listeners read mPresenter only when clicked.
        mPresenter = MePresenter(this)
        initEnt()
        return inflate.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LG.i("pushArticle 1")
        // The article is requested even when no one is logged in, before the login branch below.
        mPresenter?.pushArticle()

        // A signed-out user gets the login screen, and the host activity is finished, so this page
        // is never shown without a session.
        if (MyApp.inst.isLogin()) {
            // The spinner is turned on by hand because a programmatic load does not trigger the
            // refresh gesture. initData, onFails or onError turns it off again.
            inflate.refreshLayout.setRefreshing(true)
            mPresenter?.getMyInfo()
        } else {
            MyApp.inst.showLogin()
            activity?.finish()
        }
    }
    override fun onResume() {
        super.onResume()
        // onResume runs after onViewCreated and again each time the page returns to the
        // foreground, so the info is refetched and edits made in the activities opened from here
        // appear on return.
        inflate.refreshLayout.setRefreshing(true)
        mPresenter?.getMyInfo()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Called when the view is torn down, while the fragment itself may survive. The next
        // onCreateView builds a fresh presenter.
        mPresenter?.despose()
    }

    /**
     * The type decides the parser and target: 1 is user info parsed with fastjson into a bean, and
     * 2 is an article parsed with org.json into title and articleId. Any other type is ignored.
     */
    override fun onSuccess(type: Int, data: Any?) {
        try {
            if (type==1){
                // If parsing yields null, initData is skipped, so the page keeps its previous
                // contents.
                bean= JSONObject.parseObject(data.toString(),MeInfoBean::class.java)
                Log.d("TAG",data.toString())
                if (bean!=null){
                    initData()
                }

            }else if (type == 2) {
                val jsonObject = org.json.JSONObject(data.toString())
                // optString gives an empty string and optInt gives 0 when the key is absent, so a
                // response without these fields leaves title empty and articleId at 0 rather than
                // throwing.
                title = jsonObject.optString("articleTitle")
                articleId = jsonObject.optInt("id")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            if (type == 1) onFails(type, e.message)
        } catch (e: org.json.JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the same fixed message whatever the type or msg, and stops the refresh spinner.
     */
    override fun onFails(type: Int, msg: String?) {
        ToastUtil.show(activity,"服务器链接失败，请稍后再试！")
        inflate.refreshLayout.isRefreshing=false
    }

    /**
     * Unlike onFails, this shows the message supplied by the presenter.
     */
    override fun onError(type: Int, msg: String?) {
        LG.i("onError = $msg")
        ToastUtil.show(activity,msg)
        inflate.refreshLayout.isRefreshing=false
    }

    /**
     * Applies every field of bean to the views, and it is the only place a successful load stops
     * the spinner. Each visibility block sets both its shown and hidden state, so a refresh with
     * changed flags updates the page correctly.
     */
    private fun initData(){
        // A null or empty nickname falls back to a fixed placeholder text.
        if (bean?.userNickName != null && bean!!.userNickName !="") {
            inflate.userName.text = bean?.userNickName
        } else {
            inflate.userName.text = "昵称"
        }

        val user_id=String.format("用户ID："+bean?.userId+"")
        inflate.userNo.setText(user_id)
        inflate.userLevel.setText(bean?.levelName)
        inflate.txtUserDesc.setText(bean?.userDesc)

        //手艺人等级
        if (bean?.craftLevel!=null){
            inflate.userCraftLevel.setText(bean?.craftLevel?.levelName)
            inflate.userCraftLevel.setVisibility(View.VISIBLE)
        }else{
            inflate.userCraftLevel.setVisibility(View.GONE)
        }
        //创客等级
        if (bean?.creatorLevel!=null){
            inflate.userCreatorLevel.setText(bean?.creatorLevel?.levelName)
            inflate.userCreatorLevel.setVisibility(View.VISIBLE)
        }else{
            inflate.userCreatorLevel.setVisibility(View.GONE)
        }

        // CircleCrop makes the avatar round. If the image fails to load, the fallback mipmap is
        // shown instead.
        Glide.with(this).load(bean?.userHeadImages).apply(RequestOptions.bitmapTransform(
            CircleCrop())).error(R.mipmap.ic_find).into(inflate.userImg)

        val imageView: ImageView = inflate.userBackImage
        // A blur with radius 50 is applied to the background image, and me_default_bg replaces it
        // if loading fails. Glide.with(this) ties both requests to this fragment's lifecycle.
        val options = RequestOptions.bitmapTransform(BlurTransformation(50))
        Glide.with(this).load(bean?.userBackGroundImages)
            .apply(options).error(R.mipmap.me_default_bg)
            .into(imageView)

        // Each counter is shown as its number followed by a fixed label, for example followNum 12
        // gives "12  关注" with two spaces.
        val guanzhu = String.format("" + bean?.followNum + "  关注")
        inflate.txtFollow.setText(guanzhu)
        val huozan = String.format("" + bean?.giveNum + "  获赞")
        inflate.txtGive.setText(huozan)
        val shouchang = String.format("" + bean?.collectNum + "  收藏")
        inflate.txtCollect.setText(shouchang)
        //创客 加入和分润
        if ("1" == bean?.creator) {
            inflate.meCreator.meCreatorJon.setVisibility(View.GONE)
            inflate.meCreator.meCreatorProfit.setVisibility(View.VISIBLE)
            inflate.meCreator.meCreatorGrow.setVisibility(View.VISIBLE)
        } else {
            inflate.meCreator.meCreatorJon.setVisibility(View.VISIBLE)
            inflate.meCreator.meCreatorProfit.setVisibility(View.GONE)
            inflate.meCreator.meCreatorGrow.setVisibility(View.GONE)
        }
        //手艺人 加入和评论和作品和成长
        if ("1" == bean?.craftsMan && "2" == bean?.craftCheckStatus) { //手艺人
            inflate.meCraftsman.meCraftsmanJoin.setVisibility(View.GONE)
            inflate.meCraftsman.meCraftsmanComment.setVisibility(View.VISIBLE)
            inflate.meCraftsman.meCraftsmanData.setVisibility(View.VISIBLE)
            inflate.meCraftsman.meCraftsmanGrow.setVisibility(View.VISIBLE)
            inflate.meCraftsman.meCraftSalesCenter.setVisibility(View.VISIBLE)
            inflate.meCraftsman.meCraftsmanOneTh.setVisibility(View.VISIBLE)
        } else {
            inflate.meCraftsman.meCraftsmanJoin.setVisibility(View.VISIBLE)
            inflate.meCraftsman.meCraftsmanComment.setVisibility(View.GONE)
            inflate.meCraftsman.meCraftsmanData.setVisibility(View.GONE)
            inflate.meCraftsman.meCraftsmanGrow.setVisibility(View.GONE)
            inflate.meCraftsman.meCraftSalesCenter.setVisibility(View.GONE)
            inflate.meCraftsman.meCraftsmanOneTh.setVisibility(View.GONE)
        }
        //店铺 加入和管理和直播
        if ("1" == bean?.store && "2" == bean?.storeCheckStatus) {
            inflate.meStore.meStoreJoin.setVisibility(View.GONE)
            inflate.meStore.meStoreManage.setVisibility(View.VISIBLE)
            inflate.meStore.meStoreLive.setVisibility(View.VISIBLE)
            inflate.meStore.meStoreAccountCenter.setVisibility(View.VISIBLE)
            inflate.meStore.meStoreFranchiseManagement.setVisibility(View.VISIBLE)
            inflate.meStore.meStoreWriteOffManagement.setVisibility(View.VISIBLE)
        } else {
            inflate.meStore.meStoreJoin.setVisibility(View.VISIBLE)
            inflate.meStore.meStoreManage.setVisibility(View.GONE)
            inflate.meStore.meStoreLive.setVisibility(View.GONE)
            inflate.meStore.meStoreAccountCenter.setVisibility(View.GONE)
            inflate.meStore.meStoreFranchiseManagement.setVisibility(View.GONE)
            inflate.meStore.meStoreWriteOffManagement.setVisibility(View.GONE)
        }
        // The icon is made visible first, and only an unknown value hides it. context!! throws if
        // a response arrives after the fragment has detached.
        inflate.imgUserSex.setVisibility(View.VISIBLE)
        // "1" and "2" select the two icons, and any other value, including null, leaves the icon
        // invisible but still taking up its space.
        when (bean?.sex) {
            "1" -> {
                inflate.imgUserSex.setImageDrawable(ContextCompat.getDrawable(context!!,R.mipmap.me_boy))
            }
            "2" -> {
                inflate.imgUserSex.setImageDrawable(ContextCompat.getDrawable(context!!,R.mipmap.me_girl))
            }
            else -> {
                inflate.imgUserSex.setVisibility(View.INVISIBLE)
            }
        }
        // The spinner stops here, before the wallet section, and the rest of this method only sets
        // text and visibility.
        inflate.refreshLayout.isRefreshing=false
        //钱包米豆优惠券红包
        val str = String.format( "¥" + Utils.format2(bean?.availableAmount)+"")
        inflate.txtMyPriceNum.setText(str)
        val doustrng = String.format(Utils.format0(bean?.availableBean)+"个")
        inflate.txtMyBeanNum.setText(doustrng)
        val str3 = String.format(""+ bean?.couponNum+"张")
        inflate.txtMyCardNum.setText(str3)
        val str4 = String.format(""+ bean?.redPacketNum+"个")
        inflate.txtMyRedPacketNum.setText(str4)

        // Being either a partner or a chief reveals the distribution and rebate entries. The
        // partner icon set here is decided again by the next block.
        if (bean?.userPartner == "1" || bean?.userChief == "1") {
            inflate.meCommunity.meDistribution.setVisibility(View.VISIBLE)
            inflate.meCommunity.meRebate.setVisibility(View.VISIBLE)
            inflate.imgPartnerIcon.setVisibility(View.VISIBLE)
        } else {
            inflate.meCommunity.meDistribution.setVisibility(View.GONE)
            inflate.meCommunity.meRebate.setVisibility(View.GONE)
            inflate.imgPartnerIcon.setVisibility(View.GONE)
        }

        // This overrides the partner icon visibility set above, so it ends up depending only on
        // userPartner. For example, userChief "1" with userPartner "0" shows the chief icon alone.
        if ("1" == bean?.userPartner) {
            inflate.imgPartnerIcon.setVisibility(View.VISIBLE)
        } else {
            inflate.imgPartnerIcon.setVisibility(View.GONE)
        }
        if ("1" == bean?.userChief) {
            inflate.imgChiefIcon.setVisibility(View.VISIBLE)
        } else {
            inflate.imgChiefIcon.setVisibility(View.GONE)
        }
    }

    /**
     * Wires every listener once per view. The settings entry, the three profile views and the
     * three order items open their activity directly, and every other entry first checks
     * MyApp.inst.isLogin() and otherwise shows the login screen.
     */
    private fun initEnt() {
        // A pull gesture already shows the spinner, so this only starts the request. The spinner
        // is cleared by initData, onFails or onError.
        inflate.refreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
               mPresenter?.getMyInfo()
            }
        })
        inflate.txtSetting.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                LG.i("inflate.imgExit setOnClickListener")
                startActivity(Intent(context, SettingActivity::class.java))
            }
        })
        inflate.imgMeRebate.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                if (MyApp.inst.isLogin()) {
                    startActivity(Intent(context, MyRebateActivity::class.java))
                } else {
                    MyApp.inst.showLogin()
                }
            }
        })
        // The avatar, the name and the description icon all lead to the same profile editing
        // activity.
        inflate.userImg.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                startActivity(Intent(context, EditUserDataActivity::class.java))
            }
        })
        inflate.userName.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                startActivity(Intent(context, EditUserDataActivity::class.java))
            }
        })
        inflate.imgUserDesc.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                startActivity(Intent(context, EditUserDataActivity::class.java))
            }
        })
        // The share icon and the invitation text both open MeShareActivity.
        inflate.imgShare.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                if (MyApp.inst.isLogin()) {
                    //开始分享
                    startActivity(Intent(context, MeShareActivity::class.java))
                } else {
                    MyApp.inst.showLogin()
                }
            }
        })
        inflate.txtInvitation.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                if (MyApp.inst.isLogin()) {
                    //邀请
                    startActivity(Intent(context, MeShareActivity::class.java))
                } else {
                    MyApp.inst.showLogin()
                }
            }
        })
        //订单itemLayout
        inflate.meOrder.order1.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                // The three order items differ only in the index extra, 1, 2 or 3, that they pass
                // to MyOrderActivity.
                val intent = Intent(activity, MyOrderActivity::class.java)
                intent.putExtra("index", 1)
                startActivity(intent)
            }
        })
        inflate.meOrder.order2.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(activity, MyOrderActivity::class.java)
                intent.putExtra("index", 2)
                startActivity(intent)
            }
        })
        inflate.meOrder.order3.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(activity, MyOrderActivity::class.java)
                intent.putExtra("index", 3)
                startActivity(intent)
            }
        })
        //我的社区Item
        inflate.meCommunity.meLive.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                if (MyApp.inst.isLogin()) {
                    // Opened here without a storeId, unlike the store live entry further down,
                    // which passes bean?.storeId.
                    startActivity(Intent(context, MyLiveBroadcastActivity::class.java))
                } else {
                    MyApp.inst.showLogin()
                }
            }
        })

        inflate.meCommunity.meDiary.setOnClickListener(object : OnClickListener{
            override fun onClick(v: View?) {
                if (MyApp.inst.isLogin()) startActivity(Intent(context, MyDiaryActivity::class.java)) else MyApp.inst.showLogin()
            }
        })
        inflate.meCommunity.meDistribution.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                if (MyApp.inst.isLogin()) {
                    startActivity(Intent(context, MyDistributionActivity::class.java))
                } else {
                    MyApp.inst.showLogin()
                }
            }
        })
        inflate.linearMyCard.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {

                if (MyApp.inst.isLogin()) {
                    startActivity(Intent(context, MyCardActivity::class.java))
                } else {
                    MyApp.inst.showLogin()
                }
            }
        })
        inflate.linearMyRedPacket.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {

                if (MyApp.inst.isLogin()) {
                    startActivity(Intent(context, MyRedPacketActivity::class.java))
                } else {
                    MyApp.inst.showLogin()
                }
            }
        })
        inflate.linearMyPrice.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                if (MyApp.inst.isLogin()) {
                    startActivity(Intent(context, MyAccountActivity::class.java))
                } else {
                    MyApp.inst.showLogin()
                }
            }
        })
        inflate.linearMyBean.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                if (MyApp.inst.isLogin()) {
                    startActivity(Intent(context, MyBeanActivity::class.java))
                } else {
                    MyApp.inst.showLogin()
                }
            }
        })

        inflate.meCommunity.meTask.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                if (MyApp.inst.isLogin()) {
                    startActivity(Intent(context, MyTaskActivity::class.java))
                } else {
                            MyApp.inst.showLogin()
                }
            }
        })

        inflate.meCommunity.meRebate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (MyApp.inst.isLogin()) {
                    startActivity(Intent(context, MyRebateActivity::class.java))
                } else {
                    MyApp.inst.showLogin()
                }
            }
        })
        inflate.meCommunity.meWelfare.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (MyApp.inst.isLogin()) {
                    startActivity(Intent(context, MyWelfareActivity::class.java))
                } else {
                    MyApp.inst.showLogin()
                }
            }
        })
        //手艺人加入作品评论
        inflate.meCraftsman.meCraftsmanJoin.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (MyApp.inst.isLogin()) {
                    // This entry is only visible when the user is not an approved craftsman.
                    // Status "1" gives an information-only dialog, "3" gives a dialog whose button
                    // closes it and opens the application form, and any other value, null
                    // included, opens the form at once.
                    when (bean?.craftCheckStatus) {
                        "1" -> {
                            val bounceTopEnter = BounceTopEnter()
                            val slideBottomExit = SlideBottomExit()
                            // The dialog is built with one button and a top bounce entry and
                            // bottom slide exit animation. The button handler is set just below.
                            val dialog = NormalDialog(getActivity())
                            dialog.content("手艺人申请已提交，请耐心等待审核结果")
                                .showAnim(bounceTopEnter)
                                .dismissAnim(slideBottomExit)
                                .style(1)
                                .btnNum(1)
                                .show()
                            dialog.setOnBtnClickL(OnBtnClickL {
                                dialog.dismiss()
                            })
                        }
                        "3" -> {
                            val bounceTopEnter = BounceTopEnter()
                            val slideBottomExit = SlideBottomExit()
                            val dialog = NormalDialog(getActivity())
                            dialog.content("抱歉，您的申请被拒绝，请重新提交")
                                .showAnim(bounceTopEnter)
                                .dismissAnim(slideBottomExit)
                                .btnNum(1)
                                .style(1)
                                .show()
                            // For the rejected case the button first dismisses the dialog and then
                            // starts the form, so the dialog does not remain over the new
                            // activity.
                            dialog.setOnBtnClickL(OnBtnClickL {
                                dialog.dismiss()
                                startActivity(Intent(context, CraftJoinActivity::class.java))
                            })
                        }
                        else -> startActivity(Intent(context, CraftJoinActivity::class.java))
                    }
                } else {
                    MyApp.inst.showLogin()
                }
            }
        })
        inflate.meCraftsman.meCraftsmanData.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                if (MyApp.inst.isLogin()) {
                    val intent = Intent(context, MyCraftActivity::class.java)
                    // MyCraftActivity receives the craft id under the key craftId, while the
                    // comment entry below sends the same value under the key id.
                    intent.putExtra("craftId", bean!!.craftId)
                    startActivity(intent)
                } else {
                    MyApp.inst.showLogin()
                }
            }
        })
        inflate.meCraftsman.meCraftsmanOneTh.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                if (MyApp.inst.isLogin()) {
                    val intent = Intent(context, CraftsOneHTActivity::class.java)
                    startActivity(intent)
                } else {
                    MyApp.inst.showLogin()
                }
            }
        })
        //进入店铺入驻页面
        inflate.meStore.meStoreJoin.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (MyApp.inst.isLogin()) {
                    // Uses the same status scheme as the craftsman join handler, but checks
                    // storeCheckStatus and leads to StoreSettledActivity.
                    when (bean?.storeCheckStatus) {
                        "1" -> {
                            val bounceTopEnter = BounceTopEnter()
                            val slideBottomExit = SlideBottomExit()
                            val dialog = NormalDialog(getActivity())
                            dialog.content("店铺申请已提交，请耐心等待审核结果")
                                .showAnim(bounceTopEnter)
                                .dismissAnim(slideBottomExit)
                                .style(1)
                                .btnNum(1)
                                .show()
                            dialog.setOnBtnClickL(OnBtnClickL {
                                dialog.dismiss()
                            })
                        }
                        "3" -> {
                            val bounceTopEnter = BounceTopEnter()
                            val slideBottomExit = SlideBottomExit()
                            val dialog = NormalDialog(getActivity())
                            dialog.content("抱歉，您的申请被拒绝，请重新提交")
                                .showAnim(bounceTopEnter)
                                .dismissAnim(slideBottomExit)
                                .btnNum(1)
                                .style(1)
                                .show()
                            dialog.setOnBtnClickL(OnBtnClickL {
                                dialog.dismiss()
                                startActivity(Intent(context, StoreSettledActivity::class.java))
                            })
                        }
                        else -> startActivity(Intent(context, StoreSettledActivity::class.java))
                    }
                } else {
                    MyApp.inst.showLogin()
                }
            }
        })
        //进入评论页面
        inflate.meCraftsman.meCraftsmanComment.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                if (MyApp.inst.isLogin()) {
                    val intent = Intent(activity, CraftCommentActivity::class.java)
                    // The craft id is read from bean at click time, so it reflects the latest
                    // loaded info.
                    intent.putExtra("id", bean?.craftId)
                    startActivity(intent)
                } else {
                    MyApp.inst.showLogin()
                }
            }
        })
        //直播
        inflate.meStore.meStoreLive.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                if (MyApp.inst.isLogin()) {
                    val intent = Intent(context, MyLiveBroadcastActivity::class.java)
                    // The account center entry below receives the store id under the same storeId
                    // key.
                    intent.putExtra("storeId", bean?.storeId)
                    startActivity(intent)
                } else {
                    MyApp.inst.showLogin()
                }
            }
        })
        //店铺账户中心
        inflate.meStore.meStoreAccountCenter.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                if (MyApp.inst.isLogin()) {
                    val intent = Intent(context, StoreAccountCenterActivity::class.java)
                    intent.putExtra("storeId", bean?.storeId)
                    startActivity(intent)
                } else {
                    MyApp.inst.showLogin()
                }
            }
        })
        //店铺管理
        inflate.meStore.meStoreManage.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                if (MyApp.inst.isLogin()) {
                    val intent = Intent(context, ShopCoreActivity::class.java)
                    // ShopCoreActivity receives the store id under the key salonId rather than
                    // storeId.
                    intent.putExtra("salonId", bean?.storeId)
                    startActivity(intent)
                } else {
                    MyApp.inst.showLogin()
                }
            }
        })
        //核销管理
        inflate.meStore.meStoreWriteOffManagement.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                if (MyApp.inst.isLogin()) {
                    // Unlike the other store entries, no extra is passed, so this activity gets no
                    // id from this page.
                    val intent = Intent(context, StoreWriteOffManagementActivity::class.java)
                    startActivity(intent)
                } else {
                    MyApp.inst.showLogin()
                }
            }
        })
    }

    /**
     * Does nothing when no listener is attached. Otherwise it stores the index in MyApp and then
     * calls itemMenu with the fixed value 2, whatever the index is.
     */
    private fun meunStart(index: Int) {
        if (menuListener != null) {
            MyApp.inst.setMenu(index)
            menuListener?.itemMenu(2)
        }
    }

    /**
     * Only delegates to the superclass, so no result from an activity started here is handled by
     * this fragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

}
