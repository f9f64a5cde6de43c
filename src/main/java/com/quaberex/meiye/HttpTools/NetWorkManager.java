package com.quaberex.meiye.HttpTools;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quaberex.meiye.HttpTools.request.Request;
import com.quaberex.meiye.HttpTools.response.Response;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service for Request and sends the keyed requests of CommonPresenter.
 * Each key constant is named exactly like the Request method (and so the path) it sends to.
 */
public class NetWorkManager {

    /**
     * The system property that overrides Request.HOST, e.g. to point the app at a local server.
     */
    private static final String HOST_PROPERTY = "meiye.api.host";

    private static Request request;
    private static String requestHost;

    /**
     * Requests answered with a JSON object (getRequestAsJsonObject).
     */
    public enum URLJsonObjectKey {
        affirmOrder, chekReceiveCoupon, getAccountCenter, getAfterPaymentOrder,
        getAllChannel, getArticleInfoTaskDetail, getArticleInfoVideos, getBagWord,
        getBeautifulDiaryAddress, getBeautifulGoodsList, getCheckAvailableAmount,
        getCheckBank, getCheckInvitation, getCheckUserAccount, getCheckVersion,
        getChildChannel, getCommonMaterial, getCoupon, getCustomersAddress,
        getDistributionGoods, getDistributionInvitationUsers, getDistributionStatistics,
        getExperienceDefaultInfo, getGoodsArticle, getGoodsInfoList,
        getGoodsPageByChannel, getListByStoreId, getMaterialList, getMeiyeGoodsInfoList,
        getMoreByArticleId, getMyAccount, getMyAccountMonth, getMyCouponList,
        getMyDiary, getMyInviteCode, getMyRoomList, getRedPacketDetail,
        getRedPacketPopup, getRedPacketReceive, getShareArticle, getShareExpand,
        getShareGoods, getShareRedPacket, getStoreArticle, getStoreDetails,
        getStoreInfoListByName, getStoreNearby, getSystemNewsList, getTaskList,
        getTransactionMouth, getUserUsePacketList, getWelfareCentre,
        insertCommentArticle, insertExperience, insertLivePlay, insertLiveRoom,
        queryCommentsInfo, querySalon, recommendPrice, recommendStatistics, salonLike,
        setApplyCash, setArticleGive, setBalancePayOrder, setReadNews, setReadNewsList
    }

    /**
     * Requests answered with a JSON array (getRequestAsJsonArray).
     */
    public enum URLJsonArrayKey {
        getBankList, getCommunityShare, getCommunityShareByArticle,
        getGoodsNearbyChannel, getMeiyeGoodsTypeList, getMyLiveUser, getMyStore, getTag,
        getUserBankPage, getUserPacketList
    }

    /**
     * Requests answered with a string (getRequestAsString).
     */
    public enum URLStringKey {
        getAccountTopImage, getCouponTopImage, getDistributionImage, getGreenBean,
        getInvitationFriend, getRecommendImage, getRedPacketTopImage,
        getWelfareCentreTopImage, setUserGiveComment, userCollectArticle,
        userFollowAuthor
    }

    /**
     * Requests answered with a boolean (getRequestAsBoolean).
     */
    public enum URLBooleanKey {
        addBeautiful, addInvitation, addUserBank, applyWithdrawal, receiveCoupon,
        setBankDefault, setStopBank
    }

    /**
     * The base URL is read from the meiye.api.host property (default Request.HOST) whenever the
     * service is built; a changed property builds a new service.
     */
    public static synchronized Request getRequest() {
        String host = System.getProperty(HOST_PROPERTY, Request.HOST);
        if (!host.endsWith("/")) {
            host = host + "/";
        }
        if (request == null || !host.equals(requestHost)) {
            OkHttpClient client = new OkHttpClient.Builder().build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(host)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                            .registerTypeAdapter(Response.class, new Response.Deserializer())
                            .create()))
                    .build();
            request = retrofit.create(Request.class);
            requestHost = host;
        }
        return request;
    }

    public static Observable<Response<JsonObject>> getRequestAsJsonObject(RequestBody body, URLJsonObjectKey key) {
        return send(key.name(), body);
    }

    public static Observable<Response<JsonArray>> getRequestAsJsonArray(RequestBody body, URLJsonArrayKey key) {
        return send(key.name(), body);
    }

    public static Observable<Response<String>> getRequestAsString(RequestBody body, URLStringKey key) {
        return send(key.name(), body);
    }

    public static Observable<Response<Boolean>> getRequestAsBoolean(RequestBody body, URLBooleanKey key) {
        return send(key.name(), body);
    }

    /**
     * Calls the Request method of that name with the body. A failure to call it arrives as the
     * Observable's error, like any other request failure.
     */
    @SuppressWarnings("unchecked")
    private static <T> Observable<Response<T>> send(String name, RequestBody body) {
        try {
            Method method = Request.class.getMethod(name, RequestBody.class);
            return (Observable<Response<T>>) method.invoke(getRequest(), body);
        } catch (InvocationTargetException e) {
            return Observable.error(e.getCause());
        } catch (Exception e) {
            return Observable.error(e);
        }
    }
}
