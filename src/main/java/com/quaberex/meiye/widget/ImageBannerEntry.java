/*
 * Banner page that inflates layout_banner_item, rounds its CardView by the given radius, loads the
 * image URL with Glide and fills the title and subtitle text. The banner library calls
 * onCreateView to build the page and theSame to compare entries; getValue returns the title.
 */
package com.quaberex.meiye.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.kelin.banner.BannerEntry;
import com.quaberex.meiye.R;

public class ImageBannerEntry implements BannerEntry<String> {
    private String title;
    private String subTitle;
    private String imgUrl;
    private Context mContext;

    private int radius = 0;

    /**
     * The radius goes to CardView.setRadius, which takes a size in pixels.
     */
    public ImageBannerEntry(String imgUrl,
            int radius, Context context) {
        this.title = title;
        this.subTitle = subTitle;
        this.imgUrl = imgUrl;
        this.mContext = context;
        this.radius = radius;
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_banner_item, parent, false);
        ImageView imageview = itemView.findViewById(R.id.iv_image);
        CardView card = itemView.findViewById(R.id.card);
        card.setRadius(radius);
        TextView tvTitle = itemView.findViewById(R.id.tv_title);
        TextView tvSubTitle = itemView.findViewById(R.id.tv_sub_title);
        // only load while the hosting activity is still alive
        if (mContext instanceof AppCompatActivity) {
            Activity activity = (Activity) mContext;
            // Activity.isDestroyed exists only from API 17, so older devices check isFinishing
            // alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    Glide.with(mContext).load(imgUrl).into(imageview);
                }
            } else if (!activity.isFinishing()) {
                Glide.with(mContext).load(imgUrl).into(imageview);
            }
        }
        tvTitle.setText(title);
        tvSubTitle.setText(subTitle);
        return itemView;
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    /**
     * Private, yet theSame can call it on the other entry because Java access is per class.
     */
    private String getImgUrl() {
        return imgUrl;
    }

    @Override
    public CharSequence getSubTitle() {
        return subTitle;
    }

    @Override
    public String getValue() {
        return title;
    }

    @Override
    public boolean theSame(BannerEntry newEntry) {
        return newEntry instanceof ImageBannerEntry
                && TextUtils.equals(this.title, newEntry.getTitle())
                && TextUtils.equals(this.subTitle, newEntry.getSubTitle())
                && TextUtils.equals(this.imgUrl, ((ImageBannerEntry) newEntry).getImgUrl());
    }
}
