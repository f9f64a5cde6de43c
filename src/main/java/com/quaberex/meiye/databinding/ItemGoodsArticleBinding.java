/*
 * Holds the views of the item_goods_article layout: a LinearLayout root with six required
 * children, among them the RecyclerView recyclerPic, which is only located here and gets no
 * adapter or layout manager. The inflate methods create the tree and always finish in bind. bind
 * looks up each child id once and throws NullPointerException with the first absent id's resource
 * name. Otherwise it returns an instance whose final fields keep the references for that one tree.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;

/**
 *
 * 描述：商品文章视图绑定类
 *
 */
public final class ItemGoodsArticleBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgArticleLike;

    @NonNull
    public final NiceImageView imgUserImg;

    @NonNull
    public final RecyclerView recyclerPic;

    @NonNull
    public final TextView txtArticleNote;

    @NonNull
    public final TextView txtArticleTitle;

    @NonNull
    public final TextView txtUserName;

    /**
     * Private so that only bind creates instances, after all six lookups succeed.
     */
    private ItemGoodsArticleBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgArticleLike, @NonNull NiceImageView imgUserImg,
            @NonNull RecyclerView recyclerPic, @NonNull TextView txtArticleNote,
            @NonNull TextView txtArticleTitle, @NonNull TextView txtUserName) {
        this.rootView = rootView;
        this.imgArticleLike = imgArticleLike;
        this.imgUserImg = imgUserImg;
        this.recyclerPic = recyclerPic;
        this.txtArticleNote = txtArticleNote;
        this.txtArticleTitle = txtArticleTitle;
        this.txtUserName = txtUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodsArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach; the root joins parent only through addView when
     * attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static ItemGoodsArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_goods_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsArticleBinding bind(@NonNull View rootView) {
        // Tracks the id currently searched, so a break leaves the failing view's id here.
        int id;
        // Lookups stop at the first missing view. If img_article_like and img_user_img are found
        // but recycler_pic is not, id holds R.id.recycler_pic and the last three lookups are
        // skipped.
        missingId: {
            id = R.id.img_article_like;
            ImageView imgArticleLike = rootView.findViewById(id);
            if (imgArticleLike == null) {
                break missingId;
            }

            id = R.id.img_user_img;
            NiceImageView imgUserImg = rootView.findViewById(id);
            if (imgUserImg == null) {
                break missingId;
            }

            id = R.id.recycler_pic;
            RecyclerView recyclerPic = rootView.findViewById(id);
            if (recyclerPic == null) {
                break missingId;
            }

            id = R.id.txt_article_note;
            TextView txtArticleNote = rootView.findViewById(id);
            if (txtArticleNote == null) {
                break missingId;
            }

            id = R.id.txt_article_title;
            TextView txtArticleTitle = rootView.findViewById(id);
            if (txtArticleTitle == null) {
                break missingId;
            }

            id = R.id.txt_user_name;
            TextView txtUserName = rootView.findViewById(id);
            if (txtUserName == null) {
                break missingId;
            }

            // Runs only when every child was found. The cast throws ClassCastException if the root
            // is not a LinearLayout.
            return new ItemGoodsArticleBinding((LinearLayout) rootView, imgArticleLike, imgUserImg,
                    recyclerPic, txtArticleNote, txtArticleTitle, txtUserName);
        }
        // Builds a message from the name of the form package:id/recycler_pic for the id that
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
