/*
 * Binds the popwindow_red_packet layout to an ImageView, a RecyclerView and three RelativeLayouts,
 * one of which is the root itself. inflate always hands its root to bind. bind finds the other
 * views by id in order and throws a NullPointerException naming the first missing one. The root
 * must be a RelativeLayout, because bind casts it both for relativeMain and for the private
 * rootView.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;

public final class PopwindowRedPacketBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final RecyclerView recyclerRedPacket;

    /**
     * Filled from the root rather than by id, so it is the same object that getRoot returns.
     */
    @NonNull
    public final RelativeLayout relativeMain;

    @NonNull
    public final RelativeLayout relativeRedPacketBg;

    @NonNull
    public final RelativeLayout relativeRedPacketGet;

    /**
     * Private, so every instance comes from bind, after each lookup has been checked for null.
     */
    private PopwindowRedPacketBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
            @NonNull RecyclerView recyclerRedPacket, @NonNull RelativeLayout relativeMain,
            @NonNull RelativeLayout relativeRedPacketBg,
            @NonNull RelativeLayout relativeRedPacketGet) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.recyclerRedPacket = recyclerRedPacket;
        this.relativeMain = relativeMain;
        this.relativeRedPacketBg = relativeRedPacketBg;
        this.relativeRedPacketGet = relativeRedPacketGet;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopwindowRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopwindowRedPacketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so bind receives the layout's root and not the parent. When
        // attachToParent is true, the root is then added to parent, which must be non-null.
        View root = inflater.inflate(R.layout.popwindow_red_packet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopwindowRedPacketBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // id is set before each lookup, so after a break it holds the id of the view that was
            // not found.
            id = R.id.img_close;
            ImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.recycler_red_packet;
            RecyclerView recyclerRedPacket = rootView.findViewById(id);
            if (recyclerRedPacket == null) {
                break missingId;
            }

            // No lookup and no null check here, and id stays unchanged. A root of another type
            // fails with ClassCastException instead of the missing-view error.
            RelativeLayout relativeMain = (RelativeLayout) rootView;

            id = R.id.relative_red_packet_bg;
            RelativeLayout relativeRedPacketBg = rootView.findViewById(id);
            if (relativeRedPacketBg == null) {
                break missingId;
            }

            id = R.id.relative_red_packet_get;
            RelativeLayout relativeRedPacketGet = rootView.findViewById(id);
            if (relativeRedPacketGet == null) {
                break missingId;
            }

            // Reached only when all four id lookups returned non-null. relativeMain and rootView
            // end up as the same object.
            return new PopwindowRedPacketBinding((RelativeLayout) rootView, imgClose,
                    recyclerRedPacket, relativeMain, relativeRedPacketBg, relativeRedPacketGet);
        }
        // Example: if relative_red_packet_get is missing, every earlier step passes, and the
        // message names that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
