/*
 * Binds the item_diary_detail_tag_auto layout, whose LinearLayout root must contain a TextView
 * with id txt_tag_name. The inflate methods create the tree and pass it to bind. bind finds that
 * one view and throws NullPointerException naming txt_tag_name when it is absent. Otherwise it
 * wraps the root and the text view in a new instance whose fields never change.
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
 * ItemDiaryDetailTagAutoBinding
 * 日记详情标签视图绑定类
 */
public final class ItemDiaryDetailTagAutoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtTagName;

    private ItemDiaryDetailTagAutoBinding(@NonNull LinearLayout rootView, @NonNull TextView txtTagName) {
        this.rootView = rootView;
        this.txtTagName = txtTagName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiaryDetailTagAutoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiaryDetailTagAutoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attaching, when requested, is done by addView below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_diary_detail_tag_auto, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiaryDetailTagAutoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.txt_tag_name;
            TextView txtTagName = rootView.findViewById(id);
            if (txtTagName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
            return new ItemDiaryDetailTagAutoBinding((LinearLayout) rootView, txtTagName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
