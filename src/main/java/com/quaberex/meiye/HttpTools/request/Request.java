/*
 * Declares the app's backend HTTP API as a Retrofit service interface. Each abstract method maps
 * one server path to a POST request and returns an RxJava Observable of a Response wrapper. The
 * wrapper's type argument is the shape the payload is read into: Gson JsonObject or JsonArray,
 * String, Boolean, org.json JSONObject for forbidden, or a raw Response for getGive. Most methods
 * take a caller-built okhttp3 RequestBody, so encoding the JSON or form payload is the caller's
 * job. With Retrofit's RxJava adapter, no request is sent until the returned Observable is
 * subscribed.
 */
package com.quaberex.meiye.HttpTools.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quaberex.meiye.HttpTools.response.Response;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface Request {

    /**
     * This field is implicitly public static final because it sits in an interface. If it is used
     * as Retrofit's base URL, it must end in '/', since Retrofit rejects base URLs without a
     * trailing slash. A relative path such as "api/area/getAllAddress" is appended to this URL's
     * path. A path starting with '/', such as "/api/login/usersPhoneLogin", replaces the path and
     * resolves from the host root instead. Because this URL's path is just "/", both forms reach
     * the same address; a base URL with a deeper path would send the two forms to different
     * places.
     */
    String HOST = "https://api.shop.example/";//正式

    //地址列表
    @POST("api/area/getAllAddress")
    Observable<Response<JsonArray>> getAllAddress(@Body RequestBody body);

    //登录
    @POST("/api/login/usersPhoneLogin")
    Observable<Response<JsonObject>> getLogin(@Body RequestBody body);

    //验证码
    @POST("api/aliyun/zyhSms")
    Observable<Response<String>> getCode(@Body RequestBody body);

    //编辑
    @POST("api/userCraft/updateCraftDesc")
    Observable<Response<JsonObject>> updateCraftDesc(@Body RequestBody body);

    //上传图片
    @Multipart
    @POST("api/file/upload")
    Observable<Response<String>> upload(@Part MultipartBody.Part file);

    //批量上传图片
    @POST("api/file/batchUpload")
    Observable<Response<JsonArray>> batchUpload(@Body RequestBody body);

    //编辑
    @POST("api/userCraft/updateCraftHeadImage")
    Observable<Response<JsonObject>> updateCraftHeadImage(@Body RequestBody body);

    //编辑擅长项目
    @POST("api/userCraft/updateCraftGood")
    Observable<Response<JsonObject>> updateCraftGood(@Body RequestBody body);

    //编辑标签
    @POST("api/userCraft/updateTag")
    Observable<Response<JsonObject>> updateTag(@Body RequestBody body);

    //上传视频
    @POST("api/fileNew/uploadVideo")
    Observable<Response<JsonObject>> uploadVideo(@Body RequestBody body);


    //匠人-主页
    @POST("api/userCraft/craftHomePage")
    Observable<Response<JsonObject>> getCraftHomePage(@Body RequestBody body);

    //匠人-详情
    @POST("api/userCraft/craftDetail")
    Observable<Response<JsonObject>> getCraftDetail(@Body RequestBody body);

    //匠人-添加评论
    @POST("api/userCraft/addComments")
    Observable<Response<JsonObject>> addComments(@Body RequestBody body);

    //匠人-评论列表
    @POST("api/userCraft/queryCommentsInfo")
    Observable<Response<JsonObject>> getQueryCommentsInfo(@Body RequestBody body);

    //类目
    @POST("api/commonCategory/getCategory")
    Observable<Response<JsonArray>> getCategory(@Body RequestBody body);

    //匠人-苗圃
    @POST("api/commonMaterial/list")
    Observable<Response<JsonObject>> getCommonMaterial(@Body RequestBody body);

    //注册匠人
    @POST("api/userCraft/registerCraft")
    Observable<Response<JsonObject>> setRegisterCraft(@Body RequestBody body);

    //添加体验
    @POST("api/articleInfo/insertExperience/v3")
    Observable<Response<JsonObject>> insertExperience(@Body RequestBody body);

    //首页-banner
    @POST("api/indexLife/storeList")
    Observable<Response<JsonObject>> getStoreList(@Body RequestBody body);

    //首页-儿童模特
    @POST("api/indexLife/goodsTypeList")
    Observable<Response<JsonArray>> getGoodsTypeList(@Body RequestBody body);

    //标签
    @POST("api/systemTag/getTag")
    Observable<Response<JsonArray>> getTag(@Body RequestBody body);

    //首页-商品详细数据
    @POST("api/indexLife/goodsInfoList")
    Observable<Response<JsonObject>> getGoodsInfoList(@Body RequestBody body);

    //首页-状态
    @POST("api/staticContent/list")
    Observable<Response<JsonArray>> getStateList(@Body RequestBody body);

    //首页-渠道-全部渠道（一级目录）
    @POST("api/channel/allChannel")
    Observable<Response<JsonObject>> getAllChannel(@Body RequestBody body);

    //首页-渠道-子级渠道（二级目录）
    @POST("api/channel/childChannel")
    Observable<Response<JsonObject>> getChildChannel(@Body RequestBody body);

    //活动/手艺人列表
    @POST("api/indexLife/craftList")
    Observable<Response<JsonObject>> getChannelCraftList(@Body RequestBody body);

    //首页-渠道-渠道活动列表
    @POST("api/indexLife/channelList")
    Observable<Response<JsonObject>> getChannelActivityList(@Body RequestBody body);

    //作品/排行榜
    @POST("/api/articleInfo/list/v3")
    Observable<Response<JsonObject>> queryArticle(@Body RequestBody body);

    //首页-我的-二维码
    @POST("api/qrCode/queryNew")
    Observable<Response<String>> queryNew(@Body RequestBody body);

    //首页-我的-个人主页
    @POST("api/userInfo/userHomePage")
    Observable<Response<JsonObject>> getMyInfo(@Body RequestBody body);

    //首页-我的-编辑资料详情
    @POST("api/userInfo/editDetailUser")
    Observable<Response<JsonObject>> getEditDetailUser(@Body RequestBody body);

    //首页-我的-修改资料
    @POST("api/userInfo/editUserData")
    Observable<Response<JsonObject>> setEditUserData(@Body RequestBody body);

    //首页-我的-我的作品
    @POST("api/articleInfo/page")
    Observable<Response<JsonObject>> getMyDiary(@Body RequestBody body);

    //首页-我的-文章收藏
    @POST("api/articleInfo/userCollectArticle/v3")
    Observable<Response<String>> userCollectArticle(@Body RequestBody body);

    //首页-我的-关注文章列表
    @POST("api/articleInfo/userFollowAuthor/v3")
    Observable<Response<String>> userFollowAuthor(@Body RequestBody body);

    //首页-发现-渠道底部数据
    @POST("api/channel/goodsPageByChannel")
    Observable<Response<JsonObject>> getGoodsPageByChannel(@Body RequestBody body);

    //体验好货
    @POST("api/distribution/goods/v3")
    Observable<Response<JsonObject>> getDistributionGoods(@Body RequestBody body);

    //分销图片
    @POST("api/distribution/distributionImage/v3")
    Observable<Response<String>> getDistributionImage(@Body RequestBody body);

    //邀请好友
    @POST("api/distribution/invitationUsers/v3")
    Observable<Response<JsonObject>> getDistributionInvitationUsers(@Body RequestBody body);

    //小美豆兑优惠券
    @POST("api/userAccount/giveThirdCouponByUser")
    Observable<Response<JsonObject>> giveThirdCouponByUser(@Body RequestBody body);

    //获取美豆使用记录列表
    @POST("api/userAccount/useBeanList")
    Observable<Response<JsonObject>> getUseBeanList(@Body RequestBody body);

    //获取美豆列表
    @POST("api/userAccount/userBeanList")
    Observable<Response<JsonObject>> getUserBeanList(@Body RequestBody body);

    //抢优惠券
    @POST("api/userAccount/electronicCoupons")
    Observable<Response<JsonObject>> getElectronicCoupons(@Body RequestBody body);

    //领取优惠券
    @POST("api/userThirdCoupon/receiveCoupon/v3")
    Observable<Response<Boolean>> receiveCoupon(@Body RequestBody body);

    //首页-我的优惠券列表
    @POST("api/userThirdCoupon/list")
    Observable<Response<JsonObject>> getMyCouponList(@Body RequestBody body);

    //检查优惠券是否领取
    @POST("api/userThirdCoupon/chekReceiveCoupon/v3")
    Observable<Response<JsonObject>> chekReceiveCoupon(@Body RequestBody body);

    //新人专享
    @POST("api/couponInfo/getCoupon")
    Observable<Response<JsonObject>> getCoupon(@Body RequestBody body);

    //美容店
    @POST("api/meiye/customersAddress")
    Observable<Response<JsonObject>> getCustomersAddress(@Body RequestBody body);

    //美容店商品列表
    @POST("api/meiye/goodsSalonList")
    Observable<Response<JsonObject>> getGoodsSalonList(@Body RequestBody body);

    //美容店商品详细数据
    @POST("api/meiye/goodsInfoList")
    Observable<Response<JsonObject>> getMeiyeGoodsInfoList(@Body RequestBody body);

    //美容店商品分类
    @POST("api/meiye/goodsTypeList")
    Observable<Response<JsonArray>> getMeiyeGoodsTypeList(@Body RequestBody body);

    //附近店铺
    @POST("api/meiye/storeNearby")
    Observable<Response<JsonObject>> getStoreNearby(@Body RequestBody body);

    //搜索店家列表
    @POST("api/store/seekStore")
    Observable<Response<JsonObject>> getSeekStore(@Body RequestBody body);

    //获取标签列表
    @POST("api/report/typeList")
    Observable<Response<JsonArray>> getTypeList(@Body RequestBody body);

    //举报
    @POST("api/report/insert")
    Observable<Response<JsonObject>> getInsert(@Body RequestBody body);

    //美容店的文章
    @POST("api/meiye/article")
    Observable<Response<JsonObject>> getStoreArticle(@Body RequestBody body);

    //美容店的文章商品链接（好货优选）
    @POST("api/articleInfo/goodsArticle/v3")
    Observable<Response<JsonObject>> getGoodsArticle(@Body RequestBody body);

    //收藏商品
    @POST("api/goodsInfo/browseGoods")
    Observable<Response<JsonObject>> salonLike(@Body RequestBody body);

    //商店 - 作品详情
    @POST("api/meiye/salonDetails")
    Observable<Response<JsonObject>> myDetails(@Body RequestBody body);

    //优惠券列表
    @POST("api/meiye/searchSalonOrder")
    Observable<Response<JsonObject>> searchOrder(@Body RequestBody body);

    //店铺入住
    @POST("api/store/storeSettled")
    Observable<Response<JsonObject>> setStoreSettled(@Body RequestBody body);

    //店铺信息编辑  头像上传
    @POST("api/meiye/upHead")
    Observable<Response<JsonObject>> upHead(@Body RequestBody body);

    //店铺信息编辑  店铺编辑
    @POST("api/userCraft/updateStore")
    Observable<Response<JsonObject>> updateStore(@Body RequestBody body);

    //店铺信息编辑  店铺地址编辑
    @POST("api/userCraft/updateStoreAddress")
    Observable<Response<JsonObject>> updateStoreAddress(@Body RequestBody body);

    //商店 - 活动商品
    @POST("api/goodsInfo/goodActivity")
    Observable<Response<JsonArray>> shopMeiye();

    //商店 - 美容商品详情
    @POST("api/goodsInfo/goodsDetailed")
    Observable<Response<JsonObject>> detailedCard(@Body RequestBody body);

    //商店 - 购买商品-美容商品
    @POST("api/orderInfo/orderGenerate")
    Observable<Response<JsonObject>> subOrder(@Body RequestBody body);

    //商店 - 生成-美容商品微信
    @POST("api/orderInfo/payOrderApp")
    Observable<Response<JsonObject>> payOrderApp(@Body RequestBody body);

    //余额支付订单
    @POST("api/orderInfo/balancePayOrder/v3")
    Observable<Response<JsonObject>> setBalancePayOrder(@Body RequestBody body);

    //商店 - 热门卡片列表
    @POST("api/goodsInfo/hotCardList")
    Observable<Response<JsonObject>> hotCardList(@Body RequestBody body);

    //商店 - 商品预览
    @POST("api/orderInfo/orderPrelude")
    Observable<Response<JsonObject>> upOrder(@Body RequestBody body);

    //商店 - 购买商品
    @POST("api/channel/goodsNearbyChannel/v3")
    Observable<Response<JsonArray>> getGoodsNearbyChannel(@Body RequestBody body);

    //商店 - 编辑时间
    @POST("api/meiye/upTime")
    Observable<Response<JsonObject>> upTime(@Body RequestBody body);

    //获取小美豆明细
    @POST("api/userInfo/transactionMouth")
    Observable<Response<JsonObject>> getTransactionMouth(@Body RequestBody body);

    // 获取交易记录
    @POST("api/user/info/tradeRecordListMeiye")
    Observable<Response<JsonObject>> tradeRecord(@Body RequestBody body);

    //手艺人 - app推送
    @POST("api/beautyArticle/appPushArticle")
    Observable<Response<JsonObject>> pushArticle();

    //品味生活 - 点赞
    @POST("api/beautyArticle/giveALike")
    Observable<Response<JsonObject>> giveLike(@Body RequestBody body);

    //品味生活 - 分享
    @POST("api/beautyArticle/share")
    Observable<Response<JsonObject>> share(@Body RequestBody body);

    //品味生活 - 浏览量
    @POST("api/beautyArticle/browseArticle")
    Observable<Response<JsonObject>> articleLike(@Body RequestBody body);

    //商品筛选标签
    @POST("api/articleInfo/taglist/v3")
    Observable<Response<JsonArray>> articleType(@Body RequestBody body);

    //店铺 - 查询是否关注
    @POST("api/roomFollow/roomFollowWhether")
    Observable<Response<String>> roomFollowWhether(@Body RequestBody body);

    //美容卡优惠券可使用万能券
    @POST("api/couponInfo/beautyTransaction")
    Observable<Response<JsonObject>> beautyCoupon(@Body RequestBody body);

    //经营 - 经营版Banner
    @POST("api/beauty/index")
    Observable<Response<JsonObject>> getIndex(@Body RequestBody body);

    //店铺信息
    @POST("api/meiye/storeDetails")
    Observable<Response<JsonObject>> getStoreDetails(@Body RequestBody body);

    //品味生活信息
    @POST("api/meiye/beautySalonDetails")
    Observable<Response<JsonObject>> salonDetails(@Body RequestBody body);

    //临近商店
    @POST("api/goodsInfo/goodsNearbyList")
    Observable<Response<JsonObject>> nearbyList(@Body RequestBody body);

    //横幅 - 员工横幅显示
    @POST("api/beautySalonBanner/selectBanner")
    Observable<Response<JsonArray>> myBanner(@Body RequestBody body);

    //店铺 - 获取店铺所有申请
    @POST("api/goodsInfo/myBeautyGoods")
    Observable<Response<JsonObject>> myBeauty(@Body RequestBody body);

    //横幅 - 修改横幅
    @POST("api/beautySalonBanner/upBanner")
    Observable<Response<JsonObject>> upBanner(@Body RequestBody body);

    //类目
    @POST("api/goodsInfo/goodCategory")
    Observable<Response<JsonArray>> classMeiye(@Body RequestBody body);

    //首页 - 获取营销卡片
    @POST("api/goodsInfo/recommendGoods")
    Observable<Response<JsonObject>> recommendGoods(@Body RequestBody body);

    //商家可查看顾客美容卡
    @POST("api/beautyCard/myCard")
    Observable<Response<JsonArray>> myCard(@Body RequestBody body);

    //商品 - 查看店家信息
    @POST("api/goodsInfo/goodsNearby")
    Observable<Response<JsonObject>> querySalon(@Body RequestBody body);

    //作品 - 查看作品
    @POST("api/beautyArticle/lessaySelect")
    Observable<Response<JsonObject>> articleDetails(@Body RequestBody body);

    //品味生活 - 点击精选/老板帖输出接口
    @POST("api/beautyArticle/selectShopOrBoss")
    Observable<Response<JsonObject>> shopOrBoss(@Body RequestBody body);

    //首页轮播图
    @POST("api/adverInfo/bannerList/v3")
    Observable<Response<JsonArray>> getInBanner(@Body RequestBody body);

    //评论
    @POST("api/articleInfo/insertCommentArticle/v3")
    Observable<Response<JsonObject>> insertCommentArticle(@Body RequestBody body);

    //评论列表
    @POST("api/articleInfo/queryCommentsInfo/v3")
    Observable<Response<JsonObject>> queryCommentsInfo(@Body RequestBody body);

    //点赞评论
    @POST("api/articleInfo/userGiveComment/v3")
    Observable<Response<String>> setUserGiveComment(@Body RequestBody body);

    //点赞文章
    @POST("api/articleInfo/articleGive/v3")
    Observable<Response<JsonObject>> setArticleGive(@Body RequestBody body);

    //首页-发现-热门直播-直播首页
    @POST("api/liveRoom/roomIndex")
    Observable<Response<JsonArray>> getLiveRoomIndex(@Body RequestBody body);

    //文章精选-猜你喜欢
    @POST("api/articleInfo/articleDetail")
    Observable<Response<JsonObject>> getArticleDetail(@Body RequestBody body);

    //扫描二维码参与平台托管
    @POST("api/userInfo/addInvitation")
    Observable<Response<Boolean>> addInvitation(@Body RequestBody body);

    //检查邀请关系
    @POST("api/userInfo/checkInvitation")
    Observable<Response<JsonObject>> getCheckInvitation(@Body RequestBody body);

    //邀请好友
    @POST("api/userInfo/invitationFriend")
    Observable<Response<String>> getInvitationFriend(@Body RequestBody body);

    //我的邀请码
    @POST("api/userInfo/myInviteCode")
    Observable<Response<JsonObject>> getMyInviteCode(@Body RequestBody body);

    //水印图片请求
    @POST("api/recommend/recommendImage/v3")
    Observable<Response<String>> getRecommendImage(@Body RequestBody body);

    //查询店内设备是否直播
    @POST("api/livePlay/listByStoreId")
    Observable<Response<JsonObject>> getListByStoreId(@Body RequestBody body);

    //开始直播
    @POST("api/livePlay/startPlay")
    Observable<Response<JsonObject>> startPlay(@Body RequestBody body);

    //直播数据统计
    @POST("api/livePlay/endStatiscs")
    Observable<Response<JsonObject>> endStatiscs(@Body RequestBody body);

    //结束直播
    @POST("api/livePlay/endPlay")
    Observable<Response<JsonObject>> endPlay(@Body RequestBody body);

    //用户直播间商品列表
    @POST("api/liveGoods/goodsList")
    Observable<Response<JsonArray>> goodsList(@Body RequestBody body);

    //导入单个用户IM
    @POST("api/imUser/importOneUser")
    Observable<Response<JsonObject>> importOneUser(@Body RequestBody body);

    //群禁言
    @POST("api/imGroupUser/forbidden")
    Observable<Response<JSONObject>> forbidden(@Body RequestBody body);

    //加群接口
    @POST("api/imGroupUser/inGroup")
    Observable<Response<JsonObject>> inGroup(@Body RequestBody body);

    //用户发红包成功调用接口
    @POST("api/redPacket/receive")
    Observable<Response<JsonObject>> getRedPacketReceive(@Body RequestBody body);

    //红包详情
    @POST("api/redPacket/redPacketDetail")
    Observable<Response<JsonObject>> getRedPacketDetail(@Body RequestBody body);

    //判断用户是否推出过群
    @POST("api/imGroupUser/outGroup")
    Observable<Response<JsonObject>> outGroup(@Body RequestBody body);

    //修改群主
    @POST("api/imGroup/getImGroup")
    Observable<Response<JsonObject>> getImGroup(@Body RequestBody body);

    //直播用户信息
    @POST("api/livePlay/playDetails")
    Observable<Response<JsonObject>> getPlayDetails(@Body RequestBody body);

    //新增用户直播间粉丝接口
    @POST("api/liveRoom/myFollowPlayList")
    Observable<Response<JsonObject>> myFollowPlayList(@Body RequestBody body);

    //字符编号
    @POST("api/config/query")
    Observable<Response<String>> getLiveRecommendation(@Body RequestBody body);

    //后台新增直播
    @POST("api/liveRoom/insert")
    Observable<Response<JsonObject>> insertLiveRoom(@Body RequestBody body);

    //后台新增直播
    @POST("api/livePlay/insert")
    Observable<Response<JsonObject>> insertLivePlay(@Body RequestBody body);

    //查询用户关注直播间
    @POST("api/liveRoom/myFollow")
    Observable<Response<JsonObject>> getMyFollow(@Body RequestBody body);

    //查询用户关注的商品
    @POST("api/liveRoom/roomGoodsList")
    Observable<Response<JsonObject>> getRoomGoodsList(@Body RequestBody body);

    //用户是否购买了该商品-根据goodsSalonId判断
    @POST("api/liveGoods/isPull")
    Observable<Response<JsonArray>> isPull(@Body RequestBody body);

    //查询用户有返点的商品
    @POST("api/liveRoom/myStore")
    Observable<Response<JsonArray>> getMyStore(@Body RequestBody body);

    //查询用户关注主播信息
    @POST("api/liveRoom/myLiveUser")
    Observable<Response<JsonArray>> getMyLiveUser(@Body RequestBody body);

    //查询店铺已开播信息
    @POST("api/livePlay/listByPlayId")
    Observable<Response<JsonObject>> getListByPlayId(@Body RequestBody body);

    //送礼物
    @POST("api/livePlay/give")
    Observable<Response> getGive(@Body RequestBody body);

    //我的直播间
    @POST("api/liveRoom/myRoomList")
    Observable<Response<JsonObject>> getMyRoomList(@Body RequestBody body);

    //直播间优惠券列表
    @POST("api/couponInfo/liveRoomCouponList")
    Observable<Response<JsonArray>> liveRoomCouponList(@Body RequestBody body);

    //搜索销售店铺
    @POST("api/articleInfo/storeInfoListByName/v3")
    Observable<Response<JsonObject>> getStoreInfoListByName(@Body RequestBody body);

    //查看商品所有店铺
    @POST("api/articleInfo/address")
    Observable<Response<JsonObject>> getBeautifulDiaryAddress(@Body RequestBody body);

    //生成定金单
    @POST("api/orderInfo/affirmOrder/v3")
    Observable<Response<JsonObject>> affirmOrder(@Body RequestBody body);

    //发布作品返回作品列表
    @POST("api/articleInfo/addBeautiful")
    Observable<Response<Boolean>> addBeautiful(@Body RequestBody body);

    //内部优惠券查询
    @POST("api/goodsInfo/availableTransaction")
    Observable<Response<JsonObject>> chooseCoupon(@Body RequestBody body);

    //搜索商品状态审批
    @POST("api/articleInfo/goodsList")
    Observable<Response<JsonObject>> getBeautifulGoodsList(@Body RequestBody body);

    //检查是否为商户
    @POST("api/userInfo/checkBank")
    Observable<Response<JsonObject>> getCheckBank(@Body RequestBody body);

    //新增银行卡
    @POST("api/userInfo/addUserBank/v3")
    Observable<Response<Boolean>> addUserBank(@Body RequestBody body);

    //获取银行卡
    @POST("api/userInfo/userBankPage/v3")
    Observable<Response<JsonArray>> getUserBankPage(@Body RequestBody body);

    //我的账户
    @POST("api/userInfo/myAccount/v3")
    Observable<Response<JsonObject>> getMyAccount(@Body RequestBody body);

    //停用银行卡
    @POST("api/userInfo/stopBank/v3")
    Observable<Response<Boolean>> setStopBank(@Body RequestBody body);

    //获取银行卡
    @POST("api/userInfo/bankList/v3")
    Observable<Response<JsonArray>> getBankList(@Body RequestBody body);

    //银行卡设为默认
    @POST("api/userInfo/bankDefault/v3")
    Observable<Response<Boolean>> setBankDefault(@Body RequestBody body);

    //查询可提现金额
    @POST("api/userInfo/checkAvailableAmount")
    Observable<Response<JsonObject>> getCheckAvailableAmount(@Body RequestBody body);

    //提现
    @POST("api/userInfo/applyWithdrawal/v3")
    Observable<Response<Boolean>> applyWithdrawal(@Body RequestBody body);

    //申请提现
    @POST("api/userInfo/applyCash")
    Observable<Response<JsonObject>> setApplyCash(@Body RequestBody body);

    //我的账户/月账单
    @POST("api/userInfo/myAccountMonth/v3")
    Observable<Response<JsonObject>> getMyAccountMonth(@Body RequestBody body);

    //我的账户
    @POST("api/userInfo/accountCenter")
    Observable<Response<JsonObject>> getAccountCenter(@Body RequestBody body);

    //我的账户/判断是否绑定银行卡
    @POST("api/userInfo/checkUserAccount/v3")
    Observable<Response<JsonObject>> getCheckUserAccount(@Body RequestBody body);

    //实时获取状态
    @POST("api/userInfo/taskList/v3")
    Observable<Response<JsonObject>> getTaskList(@Body RequestBody body);

    //我的账户/钱包
    @POST("api/topImages/account")
    Observable<Response<String>> getAccountTopImage(@Body RequestBody body);

    //我的账户/立即进货显示
    @POST("api/goodsInfo/pickOfThe")
    Observable<Response<JsonObject>> pickWeek(@Body RequestBody body);

    //品味生活 - 查看更多
    @POST("api/articleInfo/getMoreByArticleId/v3")
    Observable<Response<JsonObject>> getMoreByArticleId(@Body RequestBody body);

    //我的分销活动
    @POST("api/distribution/statistics/v3")
    Observable<Response<JsonObject>> getDistributionStatistics(@Body RequestBody body);

    //获取红包分享的金额
    @POST("api/redPacket/shareExpand")
    Observable<Response<JsonObject>> getShareExpand(@Body RequestBody body);


    //获取领取红包的金额
    @POST("api/redPacket/popup")
    Observable<Response<JsonObject>> getRedPacketPopup(@Body RequestBody body);

    //用户红包列表
    @POST("api/user/userPacketRecord/userPacketList")
    Observable<Response<JsonArray>> getUserPacketList(@Body RequestBody body);

    //用户红包使用记录
    @POST("api/user/userPacketRecord/userUsePacketList")
    Observable<Response<JsonObject>> getUserUsePacketList(@Body RequestBody body);

    //微信支付 - 支付订单
    @POST("api/orderInfo/orderDetails")
    Observable<Response<JsonObject>> orderDetails(@Body RequestBody body);

    //福分 - 领分享的红包
    @POST("api/redPacket/welfareCentre")
    Observable<Response<JsonObject>> getWelfareCentre(@Body RequestBody body);

    //故事 -店铺 - 福分中心顶部引导图
    @POST("api/topImages/welfareCentre")
    Observable<Response<String>> getWelfareCentreTopImage(@Body RequestBody body);

    //我的手艺人
    @POST("api/orderSubDetailsOff/userCraftList")
    Observable<Response<JsonArray>> getUserCraftList(@Body RequestBody body);

    //我的账户 - 返点明细
    @POST("api/orderSubDetailsOff/offRecord")
    Observable<Response<JsonObject>> getOffRecord(@Body RequestBody body);

    //机构详情
    @POST("api/orderSubDetailsOff/details")
    Observable<Response<JsonObject>> getOffOrderDetails(@Body RequestBody body);

    //我的账户 - 月结算返点
    @POST("api/orderSubDetailsOff/offMonthsRecord")
    Observable<Response<JsonObject>> getOffMonthsRecord(@Body RequestBody body);

    //确认收货
    @POST("api/orderSubDetailsOff/confirmOff")
    Observable<Response<JsonObject>> setConfirmOff(@Body RequestBody body);

    //福分 - 红包弹窗
    @POST("api/redPacket/shareRedPacket")
    Observable<Response<JsonObject>> getShareRedPacket(@Body RequestBody body);

    //故事 -店铺 - 加载红包顶部图片
    @POST("api/topImages/myRedPacket")
    Observable<Response<String>> getRedPacketTopImage(@Body RequestBody body);

    //获取试用攒返点
    @POST("api/articleInfo/experienceDefaultInfo/v3")
    Observable<Response<JsonObject>> getExperienceDefaultInfo(@Body RequestBody body);

    //发币数量
    @POST("api/redPacket/bagWord")
    Observable<Response<JsonObject>> getBagWord(@Body RequestBody body);

    //判断该订单是否已评论过
    @POST("api/articleInfo/articleInfoTaskDetail/v3")
    Observable<Response<JsonObject>> getArticleInfoTaskDetail(@Body RequestBody body);

    //查看是否为派单
    @POST("api/articleInfo/articleInfoVideos/v3")
    Observable<Response<JsonObject>> getArticleInfoVideos(@Body RequestBody body);

    //所有订单 / 所有状态
    @POST("api/orderInfo/orderStateList")
    Observable<Response<JsonObject>> getAllOrder(@Body RequestBody body);

    //获取待付款中详情
    @POST("api/orderInfo/afterPaymentOrder/v3")
    Observable<Response<JsonObject>> getAfterPaymentOrder(@Body RequestBody body);

    //获取顶部图片
    @POST("api/topImages/coupon")
    Observable<Response<String>> getCouponTopImage(@Body RequestBody body);

    //获取顶部图片
    @POST("api/topImages/greenBean")
    Observable<Response<String>> getGreenBean(@Body RequestBody body);

    //手艺人 - 地址拼接（添加，删除，修改，查询）
    @POST("/api/userAddressInfo/insert")
    Observable<Response<JsonObject>> insertUserAddress(@Body RequestBody body);

    //手艺人 - 地址拼接（添加，删除，修改，查询）
    @POST("/api/userAddressInfo/list")
    Observable<Response<JsonArray>> getUserAddress(@Body RequestBody body);

    //手艺人 - 地址拼接（添加，删除，修改，查询）
    @POST("/api/userAddressInfo/update")
    Observable<Response<JsonObject>> updateUserAddress(@Body RequestBody body);

    //手艺人 - 地址拼接（添加，删除，修改，查询）
    @POST("/api/userAddressInfo/delete")
    Observable<Response<JsonObject>> deleteUserAddress(@Body RequestBody body);

    //获取版本信息
    @POST("system/systemUpdateVersion/checkVersion")
    Observable<Response<JsonObject>> getCheckVersion(@Body RequestBody body);

    //系统消息列表
    @POST("api/systemNews/systemNewsList")
    Observable<Response<JsonObject>> getSystemNewsList(@Body RequestBody body);

    //素材
    @POST("api/systemNews/materialList")
    Observable<Response<JsonObject>> getMaterialList(@Body RequestBody body);

    //商品对应相应的商店名称
    @POST("api/goodsInfo/communityShare/v3")
    Observable<Response<JsonArray>> getCommunityShare(@Body RequestBody body);

    //美丽日记的商店共享
    @POST("api/articleInfo/communityShareByArticle/v3")
    Observable<Response<JsonArray>> getCommunityShareByArticle(@Body RequestBody body);

    //文章精选 - 分享文章
    @POST("api/articleInfo/shareArticle/v3")
    Observable<Response<JsonObject>> getShareArticle(@Body RequestBody body);

    //商品精选 - 分享商品
    @POST("api/goodsInfo/shareGoods/v3")
    Observable<Response<JsonObject>> getShareGoods(@Body RequestBody body);

    //批量标记消息已读
    @POST("api/systemNews/readNewsList")
    Observable<Response<JsonObject>> setReadNewsList(@Body RequestBody body);

    //点击查看消息
    @POST("api/systemNews/readNews")
    Observable<Response<JsonObject>> setReadNews(@Body RequestBody body);

    //生成图片
    @POST("api/common/imagesUrl")
    Observable<Response<String>> imagesUrl(@Body RequestBody body);

    //获取分享购物金
    @POST("api/recommend/statistics/v3")
    Observable<Response<JsonObject>> recommendStatistics(@Body RequestBody body);

    //获取商店电码定价，商店金额，商品电码定价
    @POST("api/recommend/goods/v3")
    Observable<Response<JsonObject>> recommendPrice(@Body RequestBody body);

}
