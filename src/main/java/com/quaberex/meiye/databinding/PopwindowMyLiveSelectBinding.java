/*
 * Binds the popwindow_my_live_select layout, giving typed access to a LinearLayout, a RecyclerView
 * and three TextViews under a RelativeLayout root. Both inflate overloads finish in bind. bind
 * checks the five ids in turn and throws a NullPointerException naming the first absent one, so it
 * never returns a partial binding. Only the private rootView refers to the root, and it is reached
 * through getRoot.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;

public final class PopwindowMyLiveSelectBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout popWindowTop;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView txtCancel;

    @NonNull
    public final TextView txtOk;

    @NonNull
    public final TextView txtTitle;

    /**
     * Private, so every instance comes from bind, where each reference has already been checked
     * for null.
     */
    private PopwindowMyLiveSelectBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout popWindowTop, @NonNull RecyclerView recyclerView,
            @NonNull TextView txtCancel, @NonNull TextView txtOk, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.popWindowTop = popWindowTop;
        this.recyclerView = recyclerView;
        this.txtCancel = txtCancel;
        this.txtOk = txtOk;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopwindowMyLiveSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopwindowMyLiveSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false and added afterwards, so bind always receives this layout's
        // root and never the parent. attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.popwindow_my_live_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopwindowMyLiveSelectBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // id is written before each lookup, so the code after the block can name whichever
            // view was missing.
            id = R.id.pop_window_top;
            // findViewById searches the whole subtree, so pop_window_top may sit at any depth, but
            // it must be a LinearLayout for this assignment to succeed.
            LinearLayout popWindowTop = rootView.findViewById(id);
            if (popWindowTop == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.txt_cancel;
            TextView txtCancel = rootView.findViewById(id);
            if (txtCancel == null) {
                break missingId;
            }

            id = R.id.txt_ok;
            TextView txtOk = rootView.findViewById(id);
            if (txtOk == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only after all five lookups succeeded. The cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new PopwindowMyLiveSelectBinding((RelativeLayout) rootView, popWindowTop,
                    recyclerView, txtCancel, txtOk, txtTitle);
        }
        // Example: if txt_ok is absent, the three earlier lookups pass, id is left at R.id.txt_ok,
        // and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
