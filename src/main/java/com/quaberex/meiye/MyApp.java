package com.quaberex.meiye;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quaberex.meiye.Activity.ChannelActivity;
import com.quaberex.meiye.Activity.LoginActivity;
import com.quaberex.meiye.Activity.MeikaDetailsActivity;
import com.quaberex.meiye.Activity.MessageDetailsActivity;
import com.quaberex.meiye.Activity.StoreDetailsActivity;
import com.quaberex.meiye.Tools.Province;
import com.quaberex.meiye.Tools.SpfUtils;
import com.quaberex.meiye.views.Dialogs.PickerDialog;

import org.jaaksi.pickerview.picker.BasePicker;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: the logged-in session (kept across restarts), the last known location, the
 * state screens share, the deep link that opened the app, and the pages a link can open.
 */
public class MyApp extends Application {

    public static MyApp inst;

    /**
     * Set when a deep link arrives; showJMLink opens its page once and clears it.
     */
    public boolean jMLinkShow;
    /** The inviter's code carried by the deep link; sent at login and with the linked order. */
    public String jMLinkInviteCode;
    /** The deep link's page type: "g" = a goods card. */
    public String jMLinkType;
    /** The deep link's id, e.g. the goods card id. */
    public Integer jMLinkId;

    /** The list page size the paged requests ask for. */
    private static final int LIMIT_SIZE = 10;

    // The session, saved through SpfUtils under these keys.
    private static final String KEY_LOGIN = "user_isLogin";
    private static final String KEY_USER_ID = "user_userId";
    private static final String KEY_TOKEN = "user_token";
    private static final String KEY_INVITE_CODE = "user_inviteCode";
    private static final String KEY_EXPIRE = "user_expire";
    private static final String KEY_USER_NAME = "user_userName";
    private static final String KEY_NICK_NAME = "user_userNickName";
    private static final String KEY_HEAD_IMAGES = "user_userHeadImages";

    private boolean login;
    /** The one user id: userId and userId_2 are both this value. */
    private int userId;
    private String token;
    private String inviteCode;
    /** When the session ends, in milliseconds since 1970 (as the login reply gives it). */
    private String expire;
    private String userName;
    private String userNickName;
    private String userHeadImages;

    private Double lat;
    private Double lng;
    private String province;
    private String city;
    private String district;

    private int salonId;
    private int menu;
    private int count;
    private boolean jump;
    private List<Province> provinceListData = new ArrayList<>();

    /** Every activity still alive, oldest first, so exitApp can close them all. */
    private final List<Activity> activities = new ArrayList<>();

    public static MyApp getInst() {
        return inst;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        inst = this;
        restoreUser();
        // Pickers built without a dialog of their own use the app's bottom picker dialog.
        BasePicker.sDefaultDialogCreator = context -> new PickerDialog();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    /**
     * Reads the saved session. A session whose expiry has passed is dropped, so the user logs in
     * again.
     */
    private void restoreUser() {
        SpfUtils spf = SpfUtils.getInstance();
        login = (Boolean) spf.getParam(KEY_LOGIN, false);
        userId = (Integer) spf.getParam(KEY_USER_ID, 0);
        token = (String) spf.getParam(KEY_TOKEN, null);
        inviteCode = (String) spf.getParam(KEY_INVITE_CODE, null);
        expire = (String) spf.getParam(KEY_EXPIRE, null);
        userName = (String) spf.getParam(KEY_USER_NAME, null);
        userNickName = (String) spf.getParam(KEY_NICK_NAME, null);
        userHeadImages = (String) spf.getParam(KEY_HEAD_IMAGES, null);
        if (login && isExpired()) {
            clearUser();
        }
    }

    private boolean isExpired() {
        if (TextUtils.isEmpty(expire)) return false;
        try {
            return Long.parseLong(expire.trim()) < System.currentTimeMillis();
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Saves the session fields just set (after login), so it survives a restart.
     */
    public void updateUser() {
        SpfUtils spf = SpfUtils.getInstance();
        spf.setParam(KEY_LOGIN, login);
        spf.setParam(KEY_USER_ID, userId);
        spf.setParam(KEY_TOKEN, token);
        spf.setParam(KEY_INVITE_CODE, inviteCode);
        spf.setParam(KEY_EXPIRE, expire);
        spf.setParam(KEY_USER_NAME, userName);
        spf.setParam(KEY_NICK_NAME, userNickName);
        spf.setParam(KEY_HEAD_IMAGES, userHeadImages);
    }

    private void clearUser() {
        login = false;
        userId = 0;
        token = null;
        inviteCode = null;
        expire = null;
        userName = null;
        userNickName = null;
        userHeadImages = null;
        updateUser();
    }

    /**
     * Ends the session (it is also the logout), closes the screens it leaves (exitApp) and opens the
     * login screen, which goes on to a new main screen after a login.
     */
    public void showLogin() {
        clearUser();
        exitApp();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Opens the page of a deep link that arrived, once: type "g" is a goods card (its id).
     */
    public void showJMLink(Activity activity) {
        if (!jMLinkShow) return;
        jMLinkShow = false;
        if ("g".equals(jMLinkType) && jMLinkId != null) {
            Intent intent = new Intent(activity, MeikaDetailsActivity.class);
            intent.putExtra("id", jMLinkId.intValue());
            activity.startActivity(intent);
        }
    }

    /**
     * Opens the page a banner or channel setting links to. linkType says what url holds:
     * "1" a web page (the URL), "2" a goods card, "3" a store, "4" a channel (each its id).
     * Any other type opens url as a web page when it is one, and otherwise nothing.
     */
    public void showNextPage(Context context, String linkType, String url) {
        Intent intent = null;
        int id = parseId(url);
        if ("2".equals(linkType) && id > 0) {
            intent = new Intent(context, MeikaDetailsActivity.class).putExtra("id", id);
        } else if ("3".equals(linkType) && id > 0) {
            intent = new Intent(context, StoreDetailsActivity.class).putExtra("id", id);
        } else if ("4".equals(linkType) && id > 0) {
            intent = new Intent(context, ChannelActivity.class).putExtra("id", id);
        } else if ("1".equals(linkType) || (url != null && (url.startsWith("http://") || url.startsWith("https://")))) {
            if (!TextUtils.isEmpty(url)) {
                intent = new Intent(context, MessageDetailsActivity.class).putExtra("url", url);
            }
        }
        if (intent == null) return;
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static int parseId(String url) {
        if (url == null) return 0;
        try {
            return Integer.parseInt(url.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Closes every screen of the app.
     */
    public void exitApp() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * The logged-in user's id (0 when logged out), as the requests send it.
     */
    public int getUserId_2() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserHeadImages() {
        return userHeadImages;
    }

    public void setUserHeadImages(String userHeadImages) {
        this.userHeadImages = userHeadImages;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * The salon (store) being managed.
     */
    public int getSalonId() {
        return salonId;
    }

    public void setSalonId(int salonId) {
        this.salonId = salonId;
    }

    /**
     * The tab a list screen opens on, chosen on the "me" page.
     */
    public int getMenu() {
        return menu;
    }

    public void setMenu(int menu) {
        this.menu = menu;
    }

    /**
     * The total of the last paged list that reported one.
     */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getLimitSize() {
        return LIMIT_SIZE;
    }

    /**
     * Marks that the app is handing over to a payment app (true) or back from one (false).
     */
    public void setJump(boolean jump) {
        this.jump = jump;
    }

    public String getJMLinkInviteCode() {
        return jMLinkInviteCode;
    }

    public String getJMLinkType() {
        return jMLinkType;
    }

    public Integer getJMLinkId() {
        return jMLinkId;
    }

    /**
     * The province → city → district tree for the address pickers; empty until
     * setprovinceListData is given the server's list.
     */
    public List<Province> getProvinceListData() {
        return provinceListData;
    }

    /**
     * Builds the tree from api/area/getAllAddress: an array of {"id", "name", "list"} areas,
     * where list holds the next level in the same form.
     */
    public void setprovinceListData(JsonArray array) {
        provinceListData = toProvinces(array);
    }

    private static List<Province> toProvinces(JsonArray array) {
        List<Province> list = new ArrayList<>();
        if (array == null) return list;
        for (JsonElement element : array) {
            if (!element.isJsonObject()) continue;
            JsonObject object = element.getAsJsonObject();
            Province province = new Province(text(object, "id"), text(object, "name"));
            JsonElement children = object.get("list");
            if (children != null && children.isJsonArray()) {
                province.list = toProvinces(children.getAsJsonArray());
            }
            list.add(province);
        }
        return list;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
