/*
 * Binds the popwindow_off_craft layout to three TextViews, a RelativeLayout and a RecyclerView
 * found under a RelativeLayout root. Inflation always goes through bind. bind looks up the five
 * ids in order and throws a NullPointerException naming the first one missing, so a returned
 * binding holds no null reference. The root is reached through getRoot, and none of the public
 * fields points to it.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;

public final class PopwindowOffCraftBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView offCraftCancel;

    @NonNull
    public final TextView offCraftOk;

    @NonNull
    public final TextView offCraftTitle;

    /**
     * Here popwindow_top is a RelativeLayout. Its declared type must match the view in the layout
     * XML, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout popwindowTop;

    @NonNull
    public final RecyclerView recyclerOffCraft;

    /**
     * Only bind calls this, after checking each view.
     */
    private PopwindowOffCraftBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView offCraftCancel, @NonNull TextView offCraftOk,
            @NonNull TextView offCraftTitle, @NonNull RelativeLayout popwindowTop,
            @NonNull RecyclerView recyclerOffCraft) {
        this.rootView = rootView;
        this.offCraftCancel = offCraftCancel;
        this.offCraftOk = offCraftOk;
        this.offCraftTitle = offCraftTitle;
        this.popwindowTop = popwindowTop;
        this.recyclerOffCraft = recyclerOffCraft;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopwindowOffCraftBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, so nothing is attached and no container
        // shapes the root's layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopwindowOffCraftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is forced to false so that bind gets the inflated root itself. The view is then
        // added by hand when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.popwindow_off_craft, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopwindowOffCraftBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Setting id before each lookup means a break leaves the id of the view just not
            // found.
            id = R.id.off_craft_cancel;
            TextView offCraftCancel = rootView.findViewById(id);
            if (offCraftCancel == null) {
                break missingId;
            }

            id = R.id.off_craft_ok;
            TextView offCraftOk = rootView.findViewById(id);
            if (offCraftOk == null) {
                break missingId;
            }

            id = R.id.off_craft_title;
            TextView offCraftTitle = rootView.findViewById(id);
            if (offCraftTitle == null) {
                break missingId;
            }

            id = R.id.popwindow_top;
            RelativeLayout popwindowTop = rootView.findViewById(id);
            if (popwindowTop == null) {
                break missingId;
            }

            id = R.id.recycler_off_craft;
            RecyclerView recyclerOffCraft = rootView.findViewById(id);
            if (recyclerOffCraft == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The root is cast here, with no null
            // check, and a root that is not a RelativeLayout throws ClassCastException.
            return new PopwindowOffCraftBinding((RelativeLayout) rootView, offCraftCancel,
                    offCraftOk, offCraftTitle, popwindowTop, recyclerOffCraft);
        }
        // Example: if recycler_off_craft is absent, the four earlier lookups pass, and the message
        // carries that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
