/*
 * Holds the views of the item_distribution_tatistics layout: a LinearLayout root with five
 * required children, one ImageView img_get_finish and four TextViews for card name, time, price
 * and user name. The inflate methods build the tree and pass it to bind. bind finds each child by
 * id once and throws NullPointerException naming the first absent id. Otherwise it stores the
 * references in the final fields of a new instance, tied to that tree.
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
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;

/**
 * ItemDistributionTatisticsBinding
 * 分销统计视图绑定类
 */
public final class ItemDistributionTatisticsBinding implements ViewBinding {
    /**
     * The same view bind was given, returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgGetFinish;

    @NonNull
    public final TextView txtCardName;

    @NonNull
    public final TextView txtGetTime;

    @NonNull
    public final TextView txtPrice;

    @NonNull
    public final TextView txtUserName;

    /**
     * Private, so references are stored only after bind has found all five children.
     */
    private ItemDistributionTatisticsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgGetFinish, @NonNull TextView txtCardName,
            @NonNull TextView txtGetTime, @NonNull TextView txtPrice,
            @NonNull TextView txtUserName) {
        this.rootView = rootView;
        this.imgGetFinish = imgGetFinish;
        this.txtCardName = txtCardName;
        this.txtGetTime = txtGetTime;
        this.txtPrice = txtPrice;
        this.txtUserName = txtUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDistributionTatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root itself; addView does so only when attachToParent is
     * true, and then parent must not be null.
     */
    @NonNull
    public static ItemDistributionTatisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_distribution_tatistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDistributionTatisticsBinding bind(@NonNull View rootView) {
        // Set before each lookup so the message after a break names the view that was not found.
        int id;
        // The first null ends the search. If img_get_finish itself is absent, id holds
        // R.id.img_get_finish and the four later lookups never run.
        missingId: {
            id = R.id.img_get_finish;
            ImageView imgGetFinish = rootView.findViewById(id);
            if (imgGetFinish == null) {
                break missingId;
            }

            id = R.id.txt_card_name;
            TextView txtCardName = rootView.findViewById(id);
            if (txtCardName == null) {
                break missingId;
            }

            id = R.id.txt_get_time;
            TextView txtGetTime = rootView.findViewById(id);
            if (txtGetTime == null) {
                break missingId;
            }

            id = R.id.txt_price;
            TextView txtPrice = rootView.findViewById(id);
            if (txtPrice == null) {
                break missingId;
            }

            id = R.id.txt_user_name;
            TextView txtUserName = rootView.findViewById(id);
            if (txtUserName == null) {
                break missingId;
            }

            // Only reached with all five views found. The cast throws ClassCastException unless
            // the root is a LinearLayout.
            return new ItemDistributionTatisticsBinding((LinearLayout) rootView, imgGetFinish,
                    txtCardName, txtGetTime, txtPrice, txtUserName);
        }
        // Resolves the saved id to its full resource name, for example package:id/img_get_finish,
        // for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
