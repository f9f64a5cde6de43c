/*
 * Wraps the item_diary_no_show layout, whose RelativeLayout root has no child views referenced
 * here. bind performs no id lookups, and the binding carries only the root.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;

/**
 *
 * 描述：日记不展示绑定类
 *
 */

public final class ItemDiaryNoShowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ItemDiaryNoShowBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiaryNoShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiaryNoShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_diary_no_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiaryNoShowBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so without this check bind could build a binding with a null
        // root. Instead it throws NullPointerException with message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not a RelativeLayout.
        return new ItemDiaryNoShowBinding((RelativeLayout) rootView);
    }
}
