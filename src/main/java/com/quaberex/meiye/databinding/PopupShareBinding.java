/*
 * Inflates the popup_share layout, or wraps a view already inflated from it, and holds typed
 * references to twenty-five of its views, one of which is the root itself. Both inflate overloads
 * end in bind. bind looks the views up by id in a fixed order and builds a binding only when every
 * lookup succeeds; otherwise it throws a NullPointerException naming the first id it could not
 * find. The root must be a RelativeLayout, because bind casts it and also stores it as
 * relativeMain. All references are final and set once in the private constructor.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;

/**
 * Implements ViewBinding, so code that handles bindings in general can reach the root through
 * getRoot without knowing this layout's fields.
 */
public final class PopupShareBinding implements ViewBinding {
    /**
     * Same object as relativeMain. It is kept private and exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final NiceImageView imgShareCode;

    @NonNull
    public final NiceImageView imgSharePic;

    @NonNull
    public final NiceImageView imgUserPic;

    @NonNull
    public final ImageView imgWordClose;

    /**
     * Filled from R.id.lineaar_share_view. The field and id spellings must stay in step with the
     * layout XML, because bind fails on any id the layout lacks.
     */
    @NonNull
    public final LinearLayout lineaarShareView;

    @NonNull
    public final LinearLayout linearCommunity;

    @NonNull
    public final LinearLayout linearGoodsPrice;

    @NonNull
    public final LinearLayout linearShareDownload;

    @NonNull
    public final LinearLayout linearWechatFriend;

    @NonNull
    public final LinearLayout linearWechatMoments;

    @NonNull
    public final RelativeLayout relativeBelow;

    @NonNull
    public final RelativeLayout relativeBelowShare;

    @NonNull
    public final RelativeLayout relativeBody;

    @NonNull
    public final RelativeLayout relativeClose;

    /**
     * Not found by id: bind sets it to the root view itself, so it is the same RelativeLayout that
     * getRoot returns.
     */
    @NonNull
    public final RelativeLayout relativeMain;

    @NonNull
    public final RelativeLayout relativeWord;

    @NonNull
    public final TextView txtDiaryGoodsTitle;

    @NonNull
    public final TextView txtGoodsCurrentPrice;

    @NonNull
    public final TextView txtGoodsName;

    @NonNull
    public final TextView txtGoodsOriginalPrice;

    @NonNull
    public final TextView txtInviteCode;

    @NonNull
    public final TextView txtUserName;

    @NonNull
    public final TextView txtWordNote;

    @NonNull
    public final TextView txtWordSand;

    @NonNull
    public final TextView txtWordTitle;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private PopupShareBinding(@NonNull RelativeLayout rootView, @NonNull NiceImageView imgShareCode,
            @NonNull NiceImageView imgSharePic, @NonNull NiceImageView imgUserPic,
            @NonNull ImageView imgWordClose, @NonNull LinearLayout lineaarShareView,
            @NonNull LinearLayout linearCommunity, @NonNull LinearLayout linearGoodsPrice,
            @NonNull LinearLayout linearShareDownload, @NonNull LinearLayout linearWechatFriend,
            @NonNull LinearLayout linearWechatMoments, @NonNull RelativeLayout relativeBelow,
            @NonNull RelativeLayout relativeBelowShare, @NonNull RelativeLayout relativeBody,
            @NonNull RelativeLayout relativeClose, @NonNull RelativeLayout relativeMain,
            @NonNull RelativeLayout relativeWord, @NonNull TextView txtDiaryGoodsTitle,
            @NonNull TextView txtGoodsCurrentPrice, @NonNull TextView txtGoodsName,
            @NonNull TextView txtGoodsOriginalPrice, @NonNull TextView txtInviteCode,
            @NonNull TextView txtUserName, @NonNull TextView txtWordNote, @NonNull TextView txtWordSand,
            @NonNull TextView txtWordTitle) {
        this.rootView = rootView;
        this.imgShareCode = imgShareCode;
        this.imgSharePic = imgSharePic;
        this.imgUserPic = imgUserPic;
        this.imgWordClose = imgWordClose;
        this.lineaarShareView = lineaarShareView;
        this.linearCommunity = linearCommunity;
        this.linearGoodsPrice = linearGoodsPrice;
        this.linearShareDownload = linearShareDownload;
        this.linearWechatFriend = linearWechatFriend;
        this.linearWechatMoments = linearWechatMoments;
        this.relativeBelow = relativeBelow;
        this.relativeBelowShare = relativeBelowShare;
        this.relativeBody = relativeBody;
        this.relativeClose = relativeClose;
        this.relativeMain = relativeMain;
        this.relativeWord = relativeWord;
        this.txtDiaryGoodsTitle = txtDiaryGoodsTitle;
        this.txtGoodsCurrentPrice = txtGoodsCurrentPrice;
        this.txtGoodsName = txtGoodsName;
        this.txtGoodsOriginalPrice = txtGoodsOriginalPrice;
        this.txtInviteCode = txtInviteCode;
        this.txtUserName = txtUserName;
        this.txtWordNote = txtWordNote;
        this.txtWordSand = txtWordSand;
        this.txtWordTitle = txtWordTitle;
    }

    /**
     * Returns the top-level RelativeLayout of the inflated tree, which is the view to add to a
     * window or parent container.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attachment. The root's layout parameters from the XML are therefore
     * not resolved against any container, and the view is left unattached.
     */
    @NonNull
    public static PopupShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view by hand afterwards. When
        // attaching, LayoutInflater.inflate would return the parent, but this way bind receives
        // the layout's own root. The parent is still passed so that the root's layout parameters
        // are generated for it.
        View root = inflater.inflate(R.layout.popup_share, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose top is a RelativeLayout and whose tree holds the required ids.
     * findViewById searches the root and all its descendants, so the views may be nested at any
     * depth.
     */
    @NonNull
    public static PopupShareBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Each step stores the id before its lookup, so a failed lookup leaves that view's id
            // in id for the error after the block. Example: if img_share_code and img_share_pic
            // are found but img_user_pic is not, the break leaves id equal to R.id.img_user_pic.
            id = R.id.img_share_code;
            NiceImageView imgShareCode = rootView.findViewById(id);
            if (imgShareCode == null) {
                break missingId;
            }

            id = R.id.img_share_pic;
            NiceImageView imgSharePic = rootView.findViewById(id);
            if (imgSharePic == null) {
                break missingId;
            }

            id = R.id.img_user_pic;
            NiceImageView imgUserPic = rootView.findViewById(id);
            if (imgUserPic == null) {
                break missingId;
            }

            id = R.id.img_word_close;
            ImageView imgWordClose = rootView.findViewById(id);
            if (imgWordClose == null) {
                break missingId;
            }

            id = R.id.lineaar_share_view;
            LinearLayout lineaarShareView = rootView.findViewById(id);
            if (lineaarShareView == null) {
                break missingId;
            }

            id = R.id.linear_community;
            LinearLayout linearCommunity = rootView.findViewById(id);
            if (linearCommunity == null) {
                break missingId;
            }

            id = R.id.linear_goods_price;
            LinearLayout linearGoodsPrice = rootView.findViewById(id);
            if (linearGoodsPrice == null) {
                break missingId;
            }

            id = R.id.linear_share_download;
            LinearLayout linearShareDownload = rootView.findViewById(id);
            if (linearShareDownload == null) {
                break missingId;
            }

            id = R.id.linear_wechat_friend;
            LinearLayout linearWechatFriend = rootView.findViewById(id);
            if (linearWechatFriend == null) {
                break missingId;
            }

            id = R.id.linear_wechat_moments;
            LinearLayout linearWechatMoments = rootView.findViewById(id);
            if (linearWechatMoments == null) {
                break missingId;
            }

            id = R.id.relative_below;
            RelativeLayout relativeBelow = rootView.findViewById(id);
            if (relativeBelow == null) {
                break missingId;
            }

            id = R.id.relative_below_share;
            RelativeLayout relativeBelowShare = rootView.findViewById(id);
            if (relativeBelowShare == null) {
                break missingId;
            }

            id = R.id.relative_body;
            RelativeLayout relativeBody = rootView.findViewById(id);
            if (relativeBody == null) {
                break missingId;
            }

            id = R.id.relative_close;
            RelativeLayout relativeClose = rootView.findViewById(id);
            if (relativeClose == null) {
                break missingId;
            }

            // The root is cast directly, with no lookup and no null check, and id keeps its
            // previous value. A root of another type throws ClassCastException here rather than
            // the missing-view error.
            RelativeLayout relativeMain = (RelativeLayout) rootView;

            id = R.id.relative_word;
            RelativeLayout relativeWord = rootView.findViewById(id);
            if (relativeWord == null) {
                break missingId;
            }

            id = R.id.txt_diary_goods_title;
            TextView txtDiaryGoodsTitle = rootView.findViewById(id);
            if (txtDiaryGoodsTitle == null) {
                break missingId;
            }

            id = R.id.txt_goods_current_price;
            TextView txtGoodsCurrentPrice = rootView.findViewById(id);
            if (txtGoodsCurrentPrice == null) {
                break missingId;
            }

            id = R.id.txt_goods_name;
            TextView txtGoodsName = rootView.findViewById(id);
            if (txtGoodsName == null) {
                break missingId;
            }

            id = R.id.txt_goods_original_price;
            TextView txtGoodsOriginalPrice = rootView.findViewById(id);
            if (txtGoodsOriginalPrice == null) {
                break missingId;
            }

            id = R.id.txt_invite_code;
            TextView txtInviteCode = rootView.findViewById(id);
            if (txtInviteCode == null) {
                break missingId;
            }

            id = R.id.txt_user_name;
            TextView txtUserName = rootView.findViewById(id);
            if (txtUserName == null) {
                break missingId;
            }

            id = R.id.txt_word_note;
            TextView txtWordNote = rootView.findViewById(id);
            if (txtWordNote == null) {
                break missingId;
            }

            id = R.id.txt_word_sand;
            TextView txtWordSand = rootView.findViewById(id);
            if (txtWordSand == null) {
                break missingId;
            }

            id = R.id.txt_word_title;
            TextView txtWordTitle = rootView.findViewById(id);
            if (txtWordTitle == null) {
                break missingId;
            }

            // Reached only when all twenty-four id lookups returned non-null. The root is cast
            // again for the private rootView, giving the same object as relativeMain.
            return new PopupShareBinding((RelativeLayout) rootView, imgShareCode, imgSharePic,
                    imgUserPic, imgWordClose, lineaarShareView, linearCommunity, linearGoodsPrice,
                    linearShareDownload, linearWechatFriend, linearWechatMoments, relativeBelow,
                    relativeBelowShare, relativeBody, relativeClose, relativeMain, relativeWord,
                    txtDiaryGoodsTitle, txtGoodsCurrentPrice, txtGoodsName, txtGoodsOriginalPrice,
                    txtInviteCode, txtUserName, txtWordNote, txtWordSand, txtWordTitle);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry form, such as com.quaberex.meiye:id/img_user_pic, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means inflate and bind never hand back a binding with
        // empty references.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
