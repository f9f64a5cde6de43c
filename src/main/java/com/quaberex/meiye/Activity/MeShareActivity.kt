/*
 * Shows the user's invite screen, with a share image, their invite code and their inviter, and
 * lets them bind an inviter. Each server call goes through mPresenter with an integer type, and
 * onSuccess handles the reply under that same type. Type 1 loads the invite info, 2 checks a typed
 * code, 3 saves it after the dialog is confirmed, and 4 fetches text for the share popup. The
 * fields carry the checked code and nickname from step 2 to step 3.
 */
package com.quaberex.meiye.Activity

import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import com.bumptech.glide.Glide
import com.githang.statusbar.StatusBarCompat
import com.google.gson.JsonObject
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.KeybordS
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.Tools.Utils
import com.quaberex.meiye.databinding.ActivityMeShareBinding
import com.quaberex.meiye.views.Dialogs.ShareInviteSureDialog
import com.quaberex.meiye.views.PopWindows.ShareToFriendPopupWindow

class MeShareActivity : SlidingActivity(){

    /**
     * Created on first access, so onResumeView and every listener work on the same view tree.
     */
    private val inflate : ActivityMeShareBinding by lazy { ActivityMeShareBinding.inflate(layoutInflater) }

    /**
     * Filled by the type 2 reply so the confirm dialog and the type 3 reply reuse the server's
     * code and nickname.
     */
    private var invitationUserNickName : String? = null
    private var invitationInviteCode : String? = null

    override fun startForInt(): Boolean {
        return false
    }

    override fun setContentView(): Int {
        return R.layout.activity_me_share
    }

    override fun onResumeView() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#dffcfc"))
        setContentView(inflate.root)
        initEnt()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so returning to the screen reloads the invite data, which arrives
        // in onSuccess as type 1.
        mPresenter.getRequestAsJsonObject(1,NetWorkManager.URLJsonObjectKey.getMyInviteCode)
    }


    fun initEnt(){
        inflate.linearBack.setOnClickListener{finish()}

        inflate.imgShare.setOnLongClickListener {
            // A long press does nothing until the type 1 reply sets isLoaded; after that the whole
            // root layout, not only the image, is saved.
            if (isLoaded) {
                //将当前布局转换成一张图片
                val loadBitmapFromView = Utils.loadBitmapFromView(inflate.root)
                Utils.saveImageToAlbum(this, loadBitmapFromView);
                ToastUtil.show(this, "已保存到相册")
            }

            // Returning true consumes the long press so no click follows it.
            return@setOnLongClickListener true

        }

        inflate.txtSend.setOnClickListener {
            mPresenter.getRequestAsString(4,NetWorkManager.URLStringKey.getInvitationFriend)
        }

        // Called on every layout pass; the flag makes the hide branch run once per keyboard close,
        // collapsing the input panel and dropping focus.
        inflate.relativeMain.getViewTreeObserver().addOnGlobalLayoutListener {
            if(isKeyboardShown(inflate.relativeMain)){
                // 软键盘显示
                isSoftKeyboardOpened = true
            }else{
                if (isSoftKeyboardOpened) {
                    // 软键盘隐藏
                    isSoftKeyboardOpened = false
                    inflate.editPhone.clearFocus()
                    inflate.relativeComment.visibility = View.GONE
                    KeybordS.closeKeybord(inflate.editPhone,this)
                }

            }
        }

        inflate.txtSand.setOnClickListener {


            // Any non-empty text is sent, spaces included; empty input only shows an error.
            if(inflate.editPhone.text.length > 0){
                val params: MutableMap<String, Any> = mutableMapOf()
                params["inviteCode"] = "${inflate.editPhone.text}"
                mPresenter.getRequestAsJsonObject(2,NetWorkManager.URLJsonObjectKey.getCheckInvitation,params)
            }else{
                inflate.editPhone.setError("请输入内容！")
            }
        }

    }



    override fun onSuccess(type: Int,data: Any?) {
        if(type==1){
            var jsonObject : JsonObject = data as JsonObject
            Glide.with(this).load(jsonObject.get("inviteCodeUrl").asString).into(inflate.imgShare)
            inflate.txtCode.text = jsonObject.get("inviteCode").asString
            // A non-empty inviter is shown as is; otherwise a prompt appears and tapping the row
            // opens the input panel with the keyboard.
            if(jsonObject.get("myInvitees").asString.length >0){
                inflate.txtInviter.text = jsonObject.get("myInvitees").asString
            }else{
                inflate.txtInviter.text = "输入邀请码或手机号"
                inflate.relativeInviter.setOnClickListener {
                    inflate.relativeComment.visibility =View.VISIBLE
                    KeybordS.openKeybord(inflate.editPhone,this)
                }
            }
            isLoaded = true
        }else if(type==2){
            var jsonObject : JsonObject = data as JsonObject
            invitationInviteCode = jsonObject.get("inviteCode").asString
            invitationUserNickName = jsonObject.get("userNickName").asString
            ShareInviteSureDialog(this).setTitle("提示")
                .setInviteCode(invitationInviteCode)
                .setUserNickName(invitationUserNickName)
                .setOnClickListener {
                    if(it.id == R.id.txt_dialog_sure){
                        val params: MutableMap<String, Any> = mutableMapOf()
                        // Sends the code the server returned in step 2, not the raw typed text.
                        params["inviteCode"] = "$invitationInviteCode"
                        mPresenter.getRequestAsBoolean(3,NetWorkManager.URLBooleanKey.addInvitation,params)
                    }
                }.show()
        }else if(type==3){
            inflate.txtInviter.text = invitationUserNickName
            // The empty listener keeps the input panel from reopening once an inviter is saved.
            inflate.relativeInviter.setOnClickListener{}
            ToastUtil.show(this,"保存成功！")
        }else if(type==4){
            val shareToFriendPopupWindow = ShareToFriendPopupWindow(this)
            shareToFriendPopupWindow.setData(data.toString())
            shareToFriendPopupWindow.showAtLocation(inflate.relativeMain, Gravity.CENTER,0,0)
        }
    }

    private var isSoftKeyboardOpened = false

    /**
     * Treats the keyboard as shown when the root view ends more than 100 dp below the visible
     * frame; at density 3 that is 300 px, so a root bottom of 2000 and a frame bottom of 1200 (gap
     * 800) counts as shown.
     */
    private fun isKeyboardShown(rootView: View): Boolean {
        /* Minimum soft keyboard height in dp */
        val SOFT_KEY_BOARD_MIN_HEIGHT = 100
        val r = Rect()

        rootView.getWindowVisibleDisplayFrame(r)

        val dm = rootView.resources.displayMetrics
        /* heightDiff = rootView height - status bar height
     * (r.top) - visible frame height (r.bottom - r.top)
     */
        val heightDiff = rootView.bottom - r.bottom
        /* Threshold size: dp to pixels,  multiply with display density */
        return heightDiff > SOFT_KEY_BOARD_MIN_HEIGHT * dm.density

    }



    override fun enableSliding(): Boolean {
        return false
    }

}
