/*
 * Binds the item_diary_detail_tag layout, a LinearLayout root with one required TextView,
 * txt_tag_name. inflate creates the tree, adds it to the parent only on request, and calls bind.
 * bind fails with NullPointerException carrying the resource name when txt_tag_name cannot be
 * found under the root. The returned instance keeps both references for the life of that tree.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;

/**
 *
 * 描述：日记标签视图绑定类
 *
 */

public final class ItemDiaryDetailTagBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtTagName;

    /**
     * Private, so an instance exists only after bind has found txt_tag_name.
     */
    private ItemDiaryDetailTagBinding(@NonNull LinearLayout rootView, @NonNull TextView txtTagName) {
        this.rootView = rootView;
        this.txtTagName = txtTagName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiaryDetailTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiaryDetailTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the parent only shapes the root's layout parameters; the root
        // joins the parent solely through the addView call.
        View root = inflater.inflate(R.layout.item_diary_detail_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiaryDetailTagBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.txt_tag_name;
            TextView txtTagName = rootView.findViewById(id);
            if (txtTagName == null) {
                break missingId;
            }

            // Requires the layout root itself to be a LinearLayout; any other view type throws
            // ClassCastException here.
            return new ItemDiaryDetailTagBinding((LinearLayout) rootView, txtTagName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
